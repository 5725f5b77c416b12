/*
 * Lists the installation sections and the name of the button that opens each one.
 */
package com.ur.polyscope.driver.g5.driver.installation;

import com.ur.g5.installation.G5InstallationTab;
import com.ur.polyscope.driver.api.installation.InstallationSection;
import com.ur.polyscope.driver.api.installation.InstallationSectionName;

public enum InstallationSectionImpl implements InstallationSection {
    GENERAL(G5InstallationTab.GENERAL_TAB),
    SAFETY(G5InstallationTab.SAFETY_TAB),
    FEATURES(G5InstallationTab.FEATURES_TAB),
    FIELDBUS(G5InstallationTab.FIELDBUS_TAB),
    /**
     * Unlike the other sections, URCaps uses a literal button name instead of a tab constant.
     */
    URCAPS("URCaps");

    private String buttonName;

    private InstallationSectionImpl(final String buttonName) {
        this.buttonName = buttonName;
    }

    @Override
    public String getButtonName() {
        return buttonName;
    }

    @Override
    public InstallationSectionName getSectionName() {
        // Maps by constant name, so each constant here needs a matching InstallationSectionName
        // constant, or valueOf throws IllegalArgumentException.
        return InstallationSectionName.valueOf(this.name());
    }

}
