/*
 * Drives the installation screen and its general, features and safe-home items, then checks what
 * they change in the window and in the installation's SafeHomeSettings. Screen drivers come from
 * the builder and are selected through installationScreen before use, while item drivers are built
 * directly on polyScope. Some checks read the installation model rather than widgets, so values
 * such as the safe home carry over between tests.
 */
package com.ur.polyscope.driver.g5.driver.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ur.monitor.model.JointPositionVector;
import com.ur.polyscope.driver.api.installation.InstallationScreenDriver;
import com.ur.polyscope.driver.api.installation.InstallationSectionName;
import com.ur.polyscope.driver.g5.driver.StandInTest;
import com.ur.polyscope.driver.g5.driver.installation.general.MountingDriver;
import com.ur.polyscope.driver.g5.driver.installation.general.SafeHomeInstallationDriver;
import com.ur.polyscope.driver.g5.driver.installation.general.SmoothTransitionDriver;
import com.ur.polyscope.driver.g5.driver.installation.general.TCPConfigurationDriver;
import com.ur.view.polyscope.persistence.installation.safehome.SafeHomeSettings;

import gui.installation.services.LookupServiceFacade;

import org.junit.Test;

public class InstallationScreenTest extends StandInTest {
    /**
     * Read once from the installation lookup service and shared by all tests; the assertions read
     * this object after the driver calls.
     */
    private static final SafeHomeSettings SAFE_HOME = LookupServiceFacade.robotInstallationLookupService()
            .getInstallation().getComponent(SafeHomeSettings.class);

    /**
     * Fetches the driver and selects its screen, so the returned driver is ready for section and
     * item calls.
     */
    private static InstallationScreenDriver installationScreen() {
        InstallationScreenDriver screen = builder.get(InstallationScreenDriver.class);
        screen.select();
        return screen;
    }

    @Test
    public void selectOpensGeneralPushingAgainWhenTheFirstPushIsMissed() {
        // The first push of the installation header button is ignored, so the screen only shows if
        // select pushes again.
        window.ignoreNextPush("installationScreen.HeaderMenu");
        assertTrue(installationScreen().isShowing());
        change("installationScreen.HeaderMenu", component -> component.setVisible(false));
        // A fresh driver is fetched after the button is hidden, and its select must then fail with
        // IllegalStateException.
        InstallationScreenDriver screen = builder.get(InstallationScreenDriver.class);
        assertThrows(IllegalStateException.class, screen::select);
        change("installationScreen.HeaderMenu", component -> component.setVisible(true));
    }

    @Test
    public void theCustomHomeIsSetAndEnabledAndTheSafeHomeItemSetsItAgain() {
        // setCustomHome both stores the six joint values and enables the safe home, as the next
        // two assertions check.
        installationScreen().setCustomHome(1, 2, 3, 4, 5, 6);
        assertEquals(new JointPositionVector(1, 2, 3, 4, 5, 6), SAFE_HOME.getPosition());
        assertTrue(SAFE_HOME.isEnabled());
        SafeHomeInstallationDriver safeHome = installationScreen().selectItem(SafeHomeInstallationDriver.class);
        safeHome.selectZeroPosition();
        assertEquals(new JointPositionVector(0, 0, 0, 0, 0, 0), SAFE_HOME.getPosition());
        // Disabling the safe home directly on the model before selectPosition shows that selecting
        // the position enables it again.
        SAFE_HOME.setEnabled(false);
        safeHome.selectPosition();
        assertTrue(SAFE_HOME.isEnabled());
    }

    @Test
    public void theSectionsOpenFromTheirButtons() {
        InstallationScreenDriver screen = installationScreen();
        // The safety password field shows only while Safety is selected, so it tells the two
        // sections apart.
        screen.selectSection(InstallationSectionName.SAFETY);
        assertTrue(screen.isShowing("passwordField.SafetyPasswordPanel"));
        screen.selectSection(InstallationSectionName.FEATURES);
        assertFalse(screen.isShowing("passwordField.SafetyPasswordPanel"));
    }

    @Test
    public void theGeneralItemsShowAndTheirTeachingIsCancelled() {
        // Each teach or estimation dialog of the TCP item is opened and cancelled, and the TCP
        // item must still be showing afterwards.
        polyScope.selectInstallationScreen();
        assertTrue(new MountingDriver(polyScope).isShowing());
        assertTrue(new SmoothTransitionDriver(polyScope).isShowing());
        TCPConfigurationDriver tcp = new TCPConfigurationDriver(polyScope);
        tcp.selectTCPTeachOrientation().cancelTeachTCPOrientation();
        tcp.selectTCPTeachPosition().cancelTeachTCPPosition();
        tcp.selectTCPPayloadEstimation().cancelPayloadEstimation();
        assertTrue(tcp.isShowing());
    }

    @Test
    public void thePlaneWizardTeachesThreePointsOnTheMoveTab() {
        installationScreen().selectSection(InstallationSectionName.FEATURES);
        PlaneTeachDriver plane = new PlaneTeachDriver(polyScope);
        // On a fresh wizard, Next and Finish are both disabled before any point is set.
        assertTrue(plane.isNextButtonDisabled() && plane.isFinishButtonDisabled());
        // Each of the three points is set and confirmed with ok, and Next moves on. Previous is
        // enabled from the second point, and Finish is enabled after the third.
        plane.setPosition().ok();
        plane.next();
        assertTrue(plane.isPreviousButtonEnabled());
        plane.setPosition().ok();
        plane.next();
        plane.setPosition().ok();
        assertTrue(plane.isFinishButtonEnabled());
        plane.finish();
        // Finishing adds one plane feature to the window. A new wizard is then cancelled, after
        // which the first driver no longer reports showing.
        assertEquals(1, (int) window.getPlaneFeatures());
        new PlaneTeachDriver(polyScope).cancel();
        assertFalse(plane.isShowing());
    }
}
