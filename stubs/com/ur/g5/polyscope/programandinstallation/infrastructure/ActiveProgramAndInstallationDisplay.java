/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package com.ur.g5.polyscope.programandinstallation.infrastructure;

public class ActiveProgramAndInstallationDisplay {
    public static final String ACTIVE_INSTALLATION_HEADER_LABEL = "activeInstallationHeaderLabel.ActiveProgramAndInstallationDisplay";
    public static final String ACTIVE_PROGRAM_HEADER_LABEL = "activeProgramHeaderLabel.ActiveProgramAndInstallationDisplay";
}
