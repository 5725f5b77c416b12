/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api.installation;

import com.ur.polyscope.driver.api.Section;

public interface InstallationSection extends Section {
    @Override
    InstallationSectionName getSectionName();
}
