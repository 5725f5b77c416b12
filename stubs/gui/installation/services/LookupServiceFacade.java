/* Stand-in for PolyScope, the host program: where its services are looked up. */
package gui.installation.services;

import gui.installation.RobotInstallationLookupService;

public class LookupServiceFacade {
    private static final RobotInstallationLookupService ROBOT_INSTALLATION = new RobotInstallationLookupService();

    public static RobotInstallationLookupService robotInstallationLookupService() {
        return ROBOT_INSTALLATION;
    }
}
