/* Stand-in for PolyScope, the host program: the robot's current installation. */
package gui.installation;

public class RobotInstallationLookupService {
    private final Installation installation = new Installation();

    public Installation getInstallation() {
        return installation;
    }
}
