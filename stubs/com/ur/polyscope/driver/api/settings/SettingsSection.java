/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api.settings;

import com.ur.polyscope.driver.api.Section;

public interface SettingsSection extends Section {
    @Override
    SettingsSectionName getSectionName();
}
