/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api;

import java.util.Set;

/** A screen with its bound items, found by class, and its sections, opened by name. */
public abstract class ScreenDriver<I extends ItemDriver, S extends Section> extends BaseDriver
        implements ScreenComponentDriver {
    private final Set<? extends I> items;
    private final Set<? extends S> sections;

    protected ScreenDriver(MainScreen mainScreen, Set<? extends I> items, Set<? extends S> sections,
                           String driverShowingComponentName) {
        super(mainScreen, driverShowingComponentName);
        this.items = items;
        this.sections = sections;
    }

    /** Selects the bound item of that class on this screen. */
    public <T extends I> T selectItem(Class<T> type) {
        for (I item : items) {
            if (type.isInstance(item)) {
                item.select();
                return type.cast(item);
            }
        }
        throw new IllegalArgumentException("No item " + type.getSimpleName() + " is bound");
    }

    /** Opens the section of that name with its button. */
    public void selectSection(Enum<?> sectionName) {
        for (S section : sections) {
            if (section.getSectionName() == sectionName) {
                push(buttonNamed(section.getButtonName()));
                return;
            }
        }
        throw new IllegalArgumentException("No section " + sectionName + " is bound");
    }
}
