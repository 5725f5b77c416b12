/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api;

/** Brings PolyScope to a state the tests can start from. */
public interface MainScreenInitialization {
    void initialize();
}
