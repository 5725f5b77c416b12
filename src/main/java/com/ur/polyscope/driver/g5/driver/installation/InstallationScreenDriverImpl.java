/*
 * Drives the installation screen for tests in two ways: select() opens it through its header-menu
 * button, and setCustomHome writes a safe home position straight into the installation model. The
 * constructor passes the general tab to the base driver along with the injected main screen, item
 * drivers and sections.
 */
package com.ur.polyscope.driver.g5.driver.installation;

import com.ur.g5.installation.G5InstallationTab;
import com.ur.monitor.model.JointPositionVector;
import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.api.aspects.Screenshot;
import com.ur.polyscope.driver.api.installation.InstallationItemDriver;
import com.ur.polyscope.driver.api.installation.InstallationScreenDriver;
import com.ur.polyscope.driver.api.installation.InstallationSection;
import com.ur.view.polyscope.persistence.installation.safehome.SafeHomeSettings;

import gui.installation.RobotInstallationLookupService;
import gui.installation.services.LookupServiceFacade;

import java.util.Set;

import javax.inject.Inject;

import org.netbeans.jemmy.operators.AbstractButtonOperator;

public class InstallationScreenDriverImpl extends InstallationScreenDriver {

    @Inject
    protected InstallationScreenDriverImpl(final MainScreen mainScreen, final Set<InstallationItemDriver> installationItems, final Set<InstallationSection> sections) {
        super(mainScreen, installationItems, sections, G5InstallationTab.GENERAL_TAB);
    }

    @Screenshot
    @Override
    public void select() {
        // select() only works when the header-menu button is already visible, so it fails fast
        // with IllegalStateException instead of pushing a button that isn't there.
        if (!isShowing("installationScreen.HeaderMenu")) {
            throw new IllegalStateException("Installation is not shown");
        }
        final AbstractButtonOperator installationButtonOperator = buttonNamed("installationScreen.HeaderMenu");
        //double push to be sure site opened on general tab
        installationButtonOperator.push();
        // The second push depends on the first one's result: if the general tab shows after one
        // push, the button is not pushed again.
        if (!isShowing(G5InstallationTab.GENERAL_TAB)) {
            installationButtonOperator.push();
        }

    }

    @Screenshot
    @Override
    public void setCustomHome(final double j0, final double j1, final double j2, final double j3, final double j4, final double j5) {

        // This bypasses the UI: the SafeHomeSettings component is fetched from the current
        // installation and changed directly, so no screen needs to be open.
        final RobotInstallationLookupService robotInstallationLookupService = LookupServiceFacade.robotInstallationLookupService();
        final SafeHomeSettings safeHomeSettings = robotInstallationLookupService.getInstallation().getComponent(SafeHomeSettings.class);

        // The six values go to the vector in the given order, j0 first.
        safeHomeSettings.setPosition(new JointPositionVector(j0, j1, j2, j3, j4, j5));
        // The position is set before enabling, so the setting is switched on only once it holds
        // the new joints.
        safeHomeSettings.setEnabled(true);

    }

}
