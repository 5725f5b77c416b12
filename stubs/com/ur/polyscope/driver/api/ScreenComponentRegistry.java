/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api;

import com.ur.injection.Builder;

import java.util.Set;

import javax.inject.Inject;

/** Selects the bound screen component of a type; any other type comes from the Builder. */
public class ScreenComponentRegistry {
    private final Set<ScreenComponentDriver> components;
    private final Builder builder;

    @Inject
    public ScreenComponentRegistry(Set<ScreenComponentDriver> components, Builder builder) {
        this.components = components;
        this.builder = builder;
    }

    public <T> T selectComponent(Class<T> type) {
        for (ScreenComponentDriver component : components) {
            if (type.isInstance(component)) {
                component.select();
                return type.cast(component);
            }
        }
        return builder.get(type);
    }
}
