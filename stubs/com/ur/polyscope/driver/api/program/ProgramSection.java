/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api.program;

import com.ur.polyscope.driver.api.Section;

public interface ProgramSection extends Section {
    @Override
    ProgramSectionName getSectionName();
}
