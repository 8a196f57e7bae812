/*
 * Enables 002_Bench3 from target/classes in a stub server and checks three things: a single enable
 * log line, the banner Steve gets for /g, and that the console's /g gets only the usage line.
 */
package com.Telvilio.me.Bench3;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stub.StubServer;

class FirstPluginTest {
    Logger logger = Logger.getLogger("002_Bench3");

    @Test
    void enableLogsAndGShowsAPlayerTheBannerAndTheConsoleItsUsage(@TempDir File dir) throws Exception {
        List<String> logged = new ArrayList<>();
        // The filter collects each record that passes the logger's level check and returns true,
        // so the record is still logged.
        logger.setFilter(record -> logged.add(record.getMessage()));
        StubServer server = new StubServer(dir);
        server.load(new File("target/classes"));
        for (String line : List.of("join Steve 1 2 3", "Steve /g", "/g")) {
            server.line(line);
        }
        assertEquals(List.of("002_Bench3 version 1.0 is on!"), logged);
        assertEquals("[§3=================================, §bG§eifts§5On§cKick, §bG§eifts§5On§cKick]",
                server.getPlayer("Steve").log.toString());
        assertEquals(List.of("/g"), server.console.log);
    }
}
