/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package com.ur.view.polyscope.persistence.installation;

public class InstallationFilePersistence {
    public static final String NEW_INSTALLATION = "newInstallation.InstallationFilePersistence";
    public static final String LOAD_INSTALLATION = "loadInstallation.InstallationFilePersistence";
    public static final String SAVE_INSTALLATION = "saveInstallation.InstallationFilePersistence";
}
