/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api;

/** A part of PolyScope's screen that can be selected. */
public interface ScreenComponentDriver {
    void select();
}
