/*
 * Tests DashBoardServerDriver against one DashboardServer that is started once for the whole class
 * and closed after it. Before each test the server's safety mode is set back to NORMAL. Each test
 * then changes the mode on the server and checks the driver's safety mode assertions, and the
 * driver's connection is closed after each test.
 */
package com.ur.polyscope.driver.g5.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ur.view.constants.dev.SafetyMode;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import polyscope.standin.DashboardServer;

public class DashBoardServerDriverTest {
    private static DashboardServer server;
    private final DashBoardServerDriver driver = new DashBoardServerDriver();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new DashboardServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.close();
    }

    @Before
    public void normalMode() {
        // Resetting the mode here keeps one test's REDUCED or PROTECTIVE_STOP from leaking into
        // the next.
        server.setSafetyMode(SafetyMode.NORMAL);
    }

    @After
    public void closeConnection() {
        driver.closeConnection();
    }

    @Test
    public void assertsEachSafetyModeTheServerReports() {
        driver.assertNormalSafetyMode();
        server.setSafetyMode(SafetyMode.REDUCED);
        driver.assertReducedSafetyMode();
        server.setSafetyMode(SafetyMode.PROTECTIVE_STOP);
        driver.assertProtectiveStopSafetyMode();
    }

    @Test
    public void aSafetyModeMismatchThrows() {
        server.setSafetyMode(SafetyMode.REDUCED);
        // A mismatch surfaces as a RuntimeException whose message names the expected mode and the
        // mode the server reported.
        RuntimeException mismatch = assertThrows(RuntimeException.class, driver::assertNormalSafetyMode);
        assertEquals("expected NORMAL mode, but was REDUCED", mismatch.getMessage());
    }

    @Test
    public void loadsAnInstallationAfterTheGreetingIsConsumed() throws Exception {
        // The greeting is consumed before the load command is sent. Afterwards a raw "safetymode"
        // message is sent, and the mode must still read NORMAL.
        driver.consumeMessage();
        driver.loadInstallation("palletizing.installation");
        assertEquals("palletizing.installation", server.getLoadedInstallation());
        driver.sendMessage("safetymode");
        driver.assertNormalSafetyMode();
    }
}
