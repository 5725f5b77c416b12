package com.ur.polyscope.driver.g5.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ur.view.constants.dev.SafetyMode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import polyscope.standin.DashboardServer;

public class DashBoardServerDriverTest {
    private DashboardServer server;
    private DashBoardServerDriver driver;

    @Before
    public void startServer() throws Exception {
        server = new DashboardServer();
        driver = new DashBoardServerDriver();
    }

    @After
    public void stopServer() throws Exception {
        driver.closeConnection();
        server.close();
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
        RuntimeException mismatch = assertThrows(RuntimeException.class, driver::assertNormalSafetyMode);
        assertEquals("expected NORMAL mode, but was REDUCED", mismatch.getMessage());
    }

    @Test
    public void loadsAnInstallationAfterTheGreetingIsConsumed() throws Exception {
        driver.consumeMessage();
        driver.loadInstallation("palletizing.installation");
        assertEquals("palletizing.installation", server.getLoadedInstallation());
        driver.sendMessage("safetymode");
        driver.assertNormalSafetyMode();
    }
}
