/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api.header;

import java.util.Set;

import javax.inject.Inject;

/** Presses the bound header menu button drivers by type. */
public class HeaderMenuDriver {
    private final Set<HeaderMenuButtonDriver> buttons;

    @Inject
    public HeaderMenuDriver(Set<HeaderMenuButtonDriver> buttons) {
        this.buttons = buttons;
    }

    public <T> T press(Class<T> type) {
        for (HeaderMenuButtonDriver button : buttons) {
            if (type.isInstance(button)) {
                button.press();
                return type.cast(button);
            }
        }
        throw new IllegalArgumentException("No header menu button " + type.getSimpleName() + " is bound");
    }
}
