/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api.settings;

import com.ur.polyscope.driver.api.ItemDriver;

public interface SettingsItemDriver extends ItemDriver {
}
