/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api.installation;

import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.api.ScreenDriver;

import java.util.Set;

public abstract class InstallationScreenDriver extends ScreenDriver<InstallationItemDriver, InstallationSection> {

    protected InstallationScreenDriver(MainScreen mainScreen, Set<InstallationItemDriver> items, Set<InstallationSection> sections, String driverShowingComponentName) {
        super(mainScreen, items, sections, driverShowingComponentName);
    }

    public abstract void setCustomHome(double j0, double j1, double j2, double j3, double j4, double j5);
}
