/*
 * Drives the header menus through the OldHeaderMenuDriver from polyScope and checks the results on
 * the shared window: file-menu popups, a hidden hamburger button, the help panel, operational and
 * control modes, and the checksum icon text. Tests that hide a component show it again at the end,
 * because every test in the class shares the window.
 */
package com.ur.polyscope.driver.g5.driver.header;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.driver.g5.driver.StandInTest;
import com.ur.util.Waiting;

import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;

import org.junit.Test;
import org.netbeans.jemmy.operators.JPopupMenuOperator;

public class HeaderMenuTest extends StandInTest {

    /**
     * Asserts that the popup a menu returned is on screen, then hides it so the next menu opens on
     * a clear window.
     */
    private static void close(JPopupMenuOperator popup) {
        assertTrue(popup.isShowing());
        popup.setVisible(false);
    }

    @Test
    public void eachFileMenuOpensItsPopup() {
        OldHeaderMenuDriver header = polyScope.getHeaderMenuDriver();
        close(header.selectNewMenu());
        close(header.selectSaveMenu());
        // The window ignores the next push of the named file-manager button, so the Open popup
        // shows only if the driver pushes again.
        window.ignoreNextPush("fileManager.open.FileManagerButtonFactory");
        close(header.selectOpenMenu());
    }

    @Test
    public void aMenuButtonThatIsNotShownIsAnError() {
        // With the hamburger button hidden, selecting it is expected to throw
        // IllegalStateException. The button is shown again afterwards.
        change("HamburgerMenuButton.HeaderMenu", component -> component.setVisible(false));
        OldHeaderMenuDriver header = polyScope.getHeaderMenuDriver();
        assertThrows(IllegalStateException.class, header::selectHamburgerMenu);
        change("HamburgerMenuButton.HeaderMenu", component -> component.setVisible(true));
    }

    @Test
    public void helpShowsFromTheHamburgerMenuAndExitHelpHidesIt() {
        OldHeaderMenuDriver header = polyScope.getHeaderMenuDriver();
        header.selectHelpMenuItem(header.selectHamburgerMenu());
        JLabel help = window.component("help.HelpPanel", JLabel.class);
        assertTrue(window.read(help::isShowing));
        header.exitHelpMenu();
        // Hiding may lag behind the exit call, so the check polls for up to two seconds instead of
        // reading once.
        assertTrue(Waiting.until(() -> !window.read(help::isShowing), 2, TimeUnit.SECONDS));
    }

    @Test
    public void theOperationalModeAndControlChangeFromTheProfileMenu() {
        // selectOperationalModeManual enters this same password to switch to manual mode.
        polyScope.setOperationalModePassword("programmer");
        OldHeaderMenuDriver header = polyScope.getHeaderMenuDriver();
        header.selectOperationalModeManual("programmer");
        assertTrue(window.isManualMode());
        // In manual mode the header's profile icon must be the same object as the window's manual
        // icon, compared by identity.
        assertSame(window.getManualIcon(), header.getCurrentUserProfileIcon());
        header.selectOperationalModeAutomatic();
        assertNotSame(window.getManualIcon(), header.getCurrentUserProfileIcon());
        header.selectRemoteControlMode();
        assertTrue(window.isRemoteControl());
        header.selectLocalControlMode();
        assertFalse(window.isRemoteControl());
    }

    @Test
    public void theChecksumIconIsRenderedAsAsciiGraphics() {
        // The expected rendering is three rows joined by newlines: a full row, a row of four
        // spaces, and a full row.
        assertEquals("oooo\n    \noooo", polyScope.getHeaderMenuDriver().getChecksumIconAsciiGraphics());
    }
}
