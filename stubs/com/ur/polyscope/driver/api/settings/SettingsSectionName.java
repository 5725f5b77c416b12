/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api.settings;

public enum SettingsSectionName {
    GENERAL, PASSWORD, SYSTEM, SECURITY
}
