/*
 * Runs the main screen initialization with Jemmy's output captured. From the printed text it
 * checks whether the startup safety confirmation was confirmed or skipped. When a confirmation
 * shows, the test also checks which button was pushed and that the dialog panel is gone.
 */
package com.ur.polyscope.driver.g5.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.driver.api.MainScreenInitialization;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.netbeans.jemmy.JemmyProperties;
import org.netbeans.jemmy.TestOut;

import polyscope.standin.PolyScopeWindow;

public class MainScreenInitializationTest extends StandInTest {

    private String initialize() {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Sends Jemmy's current output into a buffer, with the PrintStream flushing on each
        // println. The previous output is kept for restoring.
        TestOut previous = JemmyProperties.setCurrentOutput(new TestOut(System.in, new PrintStream(output, true), null));
        try {
            builder.get(MainScreenInitialization.class).initialize();
        } finally {
            // Restoring in finally keeps a failing initialize from leaving Jemmy's output
            // redirected for later tests.
            JemmyProperties.setCurrentOutput(previous);
        }
        return output.toString();
    }

    @Test
    public void confirmsTheStartupSafetyDialogWhenItShows() {
        window.showStartupSafetyConfirmation();
        assertTrue(initialize().contains("Safety confirmed"));
        assertEquals(PolyScopeWindow.CONFIRM, window.pushedInDialog("Confirm Safety Configuration"));
        // Both checks are made after confirming: isShowing must be false and isNotShowing true.
        assertFalse(new ConfirmMultiPaneMessageDialogPanelDriver(polyScope).isShowing());
        assertTrue(new ConfirmMultiPaneMessageDialogPanelDriver(polyScope).isNotShowing());
    }

    @Test
    public void skipsTheConfirmationWhenNoneShows() {
        assertTrue(initialize().contains("Safety confirmation skipped"));
    }
}
