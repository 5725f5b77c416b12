/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api.installation;

public enum InstallationSectionName {
    GENERAL, SAFETY, FEATURES, FIELDBUS, URCAPS
}
