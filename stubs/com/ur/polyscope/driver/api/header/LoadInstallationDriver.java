/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api.header;

import com.ur.polyscope.driver.api.BaseDriver;
import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.filemanager.swing.driver.OpenFileDialogDriver;

public abstract class LoadInstallationDriver extends BaseDriver implements HeaderMenuButtonDriver {

    protected LoadInstallationDriver(MainScreen mainScreen, String driverShowingComponentName) {
        super(mainScreen, driverShowingComponentName);
    }

    public abstract OpenFileDialogDriver chooseInstallation();
}
