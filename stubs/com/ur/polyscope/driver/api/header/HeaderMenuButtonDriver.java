/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api.header;

/** A choice reached from PolyScope's header. */
public interface HeaderMenuButtonDriver {
    void press();
}
