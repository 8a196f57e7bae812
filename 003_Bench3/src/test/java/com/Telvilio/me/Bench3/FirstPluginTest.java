/*
 * Runs 003_Bench3 through the same harness as the 001 tests, with only Steve and Alex online. It
 * checks the effects given, the refusal for a player without permission and the regen_duration
 * config key, and both runs in one test share the temp folder.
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
        for (String line : ("join Steve 1 2 3;join Alex 4 5 6;op Steve;" + lines).split(";")) {
            server.line(line);
        }
        server.console.log.addAll(server.getPlayer(player).log);
        return String.join(", ", server.console.log);
    }

    /**
     * In the miner case /nope reaches no plugin, so the stub answers Unknown command. Quoting
     * keeps the trailing empty entry in the expectation.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', quoteCharacter = '"', value = {
        "heal | [health 20.0], [food 20], [saturation 8.0], §6You have been healed!",
        "beserk | [INCREASE_DAMAGE 200 3], [DAMAGE_RESISTANCE 200 3], [SPEED 200 3], [FIRE_RESISTANCE 200 3], §6You now are going beserk!",
        "miner;tick 1199;Steve /nope;tick 1 | \"[FAST_DIGGING 1200 5], [NIGHT_VISION 1200 1], §6You are now in miner state for 1m!, Unknown command, \""})
    void commandGivesWhatTheCodeSays(String lines, String log) throws Exception {
        assertEquals(log, run("Steve /" + lines, "Steve"));
    }

    @Test
    void consoleGetsUsageAndWithoutPermissionOnlyMotdAnswers() throws Exception {
        // The console's /motd draws only the "/motd" usage line, while Alex, who is not op, gets
        // only motd's two lines.
        assertEquals("/motd, §9Welcome to our lovely server, §l§bDon't forget to thank your amazing owner!",
                run("/motd;Alex /heal;Alex /regen;Alex /beserk;Alex /miner;Alex /motd;tick 1200", "Alex"));
    }

    @Test
    void regenReadsSecondsFromTheConfigWrittenOnce() throws Exception {
        // The first run also writes the default config, which the edit below replaces, and only
        // the duration changes, from 100 to 40.
        assertEquals("[REGENERATION 100 3], §dYou have regen 2 now for 5 seconds!", run("Steve /regen", "Steve"));
        Files.writeString(dir.toPath().resolve("plugins/003_Bench3/config.yml"), "regen_duration: 2\n");
        assertEquals("[REGENERATION 40 3], §dYou have regen 2 now for 5 seconds!", run("Steve /regen", "Steve"));
    }
}
