/*
 * Selects the Settings screen by pushing the header's settings button. The injected sets of item
 * drivers and sections go to the superclass, with OldSettingsScreenDriver's exit button name as
 * the showing name.
 */
package com.ur.polyscope.driver.g5.driver.settings;

import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.api.aspects.Screenshot;
import com.ur.polyscope.driver.api.settings.SettingsItemDriver;
import com.ur.polyscope.driver.api.settings.SettingsScreenDriver;
import com.ur.polyscope.driver.api.settings.SettingsSection;

import java.util.Set;

import javax.inject.Inject;

public class SettingsScreenDriverImpl extends SettingsScreenDriver {

    @Inject
    protected SettingsScreenDriverImpl(MainScreen mainScreen, Set<SettingsItemDriver> items, Set<SettingsSection> sections) {
        super(mainScreen, items, sections, OldSettingsScreenDriver.EXIT);
    }

    @Screenshot
    @Override
    public void select() {
        push(buttonNamed("settingsScreen.HeaderMenu"));
    }
}
