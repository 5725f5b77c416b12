/*
 * Opens the Settings screen on construction through the registry, keeps the returned screen driver
 * for item selection, and leaves the screen with the exit button. The exit button's name also
 * serves as the showing name.
 */
package com.ur.polyscope.driver.g5.driver.settings;

import com.ur.polyscope.driver.api.ScreenComponentRegistry;
import com.ur.polyscope.driver.api.settings.SettingsItemDriver;
import com.ur.polyscope.driver.api.settings.SettingsScreenDriver;
import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;

/** The Settings screen as the older tests reach it: opened on creation, left with exit. */
public class OldSettingsScreenDriver extends BaseDriver {

    public static final String EXIT = "exit.SettingsScreen";

    private final SettingsScreenDriver settingsScreen;

    public OldSettingsScreenDriver(PolyScopeDriver polyScopeUI, ScreenComponentRegistry screenComponentRegistry) {
        super(polyScopeUI, EXIT);
        // The registry is asked for the SettingsScreenDriver component, and what it returns is
        // kept for select.
        settingsScreen = screenComponentRegistry.selectComponent(SettingsScreenDriver.class);
    }

    public <T extends SettingsItemDriver> T select(Class<T> item) {
        // Returns whatever driver the settings screen hands back for the item class.
        return settingsScreen.selectItem(item);
    }

    public void exit() {
        push(buttonNamed(EXIT));
    }
}
