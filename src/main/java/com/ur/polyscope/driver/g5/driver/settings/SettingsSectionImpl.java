/*
 * Names the button that opens each Settings screen section and maps each section to the
 * SettingsSectionName constant of the same name.
 */
package com.ur.polyscope.driver.g5.driver.settings;

import com.ur.polyscope.driver.api.settings.SettingsSection;
import com.ur.polyscope.driver.api.settings.SettingsSectionName;

public enum SettingsSectionImpl implements SettingsSection {
    GENERAL("general.SettingsScreen"),
    PASSWORD("password.SettingsScreen"),
    SYSTEM("system.SettingsScreen"),
    SECURITY("security.SettingsScreen");

    private final String buttonName;

    SettingsSectionImpl(String buttonName) {
        this.buttonName = buttonName;
    }

    @Override
    public String getButtonName() {
        return buttonName;
    }

    @Override
    public SettingsSectionName getSectionName() {
        // valueOf(name()) needs SettingsSectionName to hold a constant spelled like each of these
        // four; otherwise it throws IllegalArgumentException.
        return SettingsSectionName.valueOf(name());
    }
}
