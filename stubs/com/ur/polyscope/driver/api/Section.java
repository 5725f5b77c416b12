/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api;

/** A section of a screen, opened with its button. */
public interface Section {
    String getButtonName();

    Enum<?> getSectionName();
}
