/*
 * Loads 001_Bench3 from target/classes into a fresh stub server for each run, replays
 * semicolon-separated console lines and compares the console log, then one player's log, with the
 * expected text. Both runs in one test share the temp folder, so plugins/001_Bench3 and its config
 * survive into the second run.
 */
package com.Telvilio.me.Bench3;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import stub.StubServer;

class FirstPluginTest {
    @TempDir
    File dir;

    String run(String lines, String player) throws Exception {
        StubServer server = new StubServer(dir);
        server.load(new File("target/classes"));
        // Steve, Alex and Bob join, and only Steve is made op before the case's own lines run.
        for (String line : ("join Steve 1 2 3;join Alex 4 5 6;join Bob 7 8 9;op Steve;" + lines).split(";")) {
            server.line(line);
        }
        server.console.log.addAll(server.getPlayer(player).log);
        return String.join(", ", server.console.log);
    }

    /**
     * Only the first part of each case gets the "Steve /" prefix, so later parts such as tick 1199
     * stay console lines. Quoting the miner expectation keeps its trailing empty entry, which
     * unquoted CsvSource values would trim.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', quoteCharacter = '"', value = {
        "heal | [health 20.0], [food 20], [saturation 8.0], §6You have been healed!",
        "regen | [REGENERATION 100 1], §dYou have regen 2 now for 5 seconds!",
        "beserk | [INCREASE_DAMAGE 200 3], [DAMAGE_RESISTANCE 200 3], [SPEED 200 3], [FIRE_RESISTANCE 200 3], §6You now are going beserk!",
        "miner;tick 1199;Steve /etp;tick 1 | \"[FAST_DIGGING 1200 5], [NIGHT_VISION 1200 1], §6You are now in miner state for 1 minute!, , §4TO LITTLE ARGUMENTS!, \"",
        "hades | [FIRE_RESISTANCE 1200 1], [HEALTH_BOOST 1200 3], [INCREASE_DAMAGE 1200 2], [REGENERATION 1200 3], §You now have Hade's powers!",
        "etp Alex Bob;Steve /etp Alex;Steve /etp X;Steve /etp X Bob | [Location[x=7.0, y=8.0, z=9.0]], §4PLAYER NOT FOUND!, §4PLAYER NOT FOUND!",
        "poseidon | [WATER_BREATHING 1200 1], [HEALTH_BOOST 1200 3], [FAST_DIGGING 1200 9], §3You now have the power of poseidon",
        "ares | [INCREASE_DAMAGE 1200 2], [DAMAGE_RESISTANCE 1200 1], [JUMP 1200 3], §4You now are full of hate and ready for battle!",
        "highjumper | [JUMP 100 9], [DAMAGE_RESISTANCE 100 1], §6You now take almost no DMG and jump super high for 5 seconds!",
        "superkid | [INVISIBILITY 1200 5], [SPEED 1200 2], §8You now are invisible and fast for one minute!"})
    void commandGivesWhatTheCodeSays(String lines, String log) throws Exception {
        assertEquals(log, run("Steve /" + lines, "Steve"));
    }

    @Test
    void consoleGetsUsageAndWithoutPermissionOnlyMotdAnswers() throws Exception {
        // Each ";" becomes ";Alex /", so every command below comes from Alex, who is not op.
        String lines = "heal;regen;beserk;miner;hades;etp Bob;poseidon;ares;highjumper;superkid;motd".replace(";", ";Alex /");
        assertEquals("/motd, §9Welcome to our lovely server, §l§bDon't forget to thank your amazing owner!",
                run("/motd;Alex /" + lines + ";tick 1200", "Alex"));
    }

    @Test
    void configIsWrittenOnceAndAnEditedOneIsKept() throws Exception {
        // This run creates plugins/001_Bench3, which Files.writeString needs because it makes no
        // folders. The edited file then sets only duration, so 2 seconds should give 40 just as 5
        // gave 100.
        run("", "Steve");
        Files.writeString(dir.toPath().resolve("plugins/001_Bench3/config.yml"), "regen:\n  duration: 2\n");
        assertEquals("[REGENERATION 40 0], §dYou have regen 2 now for 5 seconds!", run("Steve /regen", "Steve"));
    }
}
