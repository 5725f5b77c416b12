/*
 * Checks the password settings as the window stores them. The safety password is set only while
 * none is set. The mode password can be set and cleared, and clearing it again does no harm. The
 * remote control item can be reached and left through the Settings screen.
 */
package com.ur.polyscope.driver.g5.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.driver.g5.driver.settings.EnableRemoteControlDriver;
import com.ur.polyscope.driver.g5.driver.settings.OldSettingsScreenDriver;

import org.junit.Test;

public class PasswordsTest extends StandInTest {

    @Test
    public void theSafetyPasswordIsSetOnceAndThenSkipped() {
        polyScope.setSafetyPassword("first");
        assertEquals("first", window.getSafetyPassword());
        polyScope.setSafetyPassword("second");
        // The second call leaves "first" in place because a safety password is already set, and
        // the run screen shows afterwards.
        assertEquals("first", window.getSafetyPassword());
        assertTrue(polyScope.isShowingRunScreen());
    }

    @Test
    public void theModePasswordIsSetAndClearedAndClearingNoneIsSkipped() {
        polyScope.setOperationalModePassword("mode");
        assertEquals("mode", window.getModePassword());
        polyScope.clearOperationalModePassword("mode");
        assertNull(window.getModePassword());
        // Clearing again when no mode password is set leaves it null and does not fail.
        polyScope.clearOperationalModePassword("mode");
        assertNull(window.getModePassword());
    }

    @Test
    public void theRemoteControlItemIsSelectedOnTheSettingsScreen() {
        OldSettingsScreenDriver settings = polyScope.selectSettingsScreen();
        // select returns the item driver for the class, and that driver must report its enable
        // control as showing.
        assertTrue(settings.select(EnableRemoteControlDriver.class).isShowing());
        settings.exit();
        assertTrue(polyScope.isShowingRunScreen());
    }
}
