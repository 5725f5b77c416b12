/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api.program;

public enum ProgramSectionName {
    BASIC, ADVANCED, TEMPLATES, URCAPS
}
