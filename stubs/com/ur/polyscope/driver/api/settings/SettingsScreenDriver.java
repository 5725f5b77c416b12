/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api.settings;

import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.api.ScreenDriver;

import java.util.Set;

public abstract class SettingsScreenDriver extends ScreenDriver<SettingsItemDriver, SettingsSection> {

    protected SettingsScreenDriver(MainScreen mainScreen, Set<SettingsItemDriver> items, Set<SettingsSection> sections, String driverShowingComponentName) {
        super(mainScreen, items, sections, driverShowingComponentName);
    }
}
