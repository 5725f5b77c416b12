/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api;

/** An item of a screen, selected on that screen. */
public interface ItemDriver {
    void select();
}
