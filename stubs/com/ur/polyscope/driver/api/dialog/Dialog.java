/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api.dialog;

/** A PolyScope dialog known by its title. */
public interface Dialog {
    String getTitle();

    DialogName getDialogName();
}
