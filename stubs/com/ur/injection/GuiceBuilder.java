/*
 * Stand-in replacement for UR's com.ur.injection: the Binder and Builder the host hands a bundle,
 * doing the work with Guice. A class is a linked binding, an extension point a Multibinder, so that
 * a Set<X> constructor parameter gets every extension; classes with an @Inject constructor are made
 * just in time.
 */
package com.ur.injection;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.google.inject.multibindings.Multibinder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class GuiceBuilder implements Builder, Binder {

    private final List<Consumer<com.google.inject.Binder>> bindings = new ArrayList<>();
    private Injector injector;

    /** Binds the host's module and each services binder, then lets each load the built Builder. */
    public static GuiceBuilder build(Module host, ServicesBinder... servicesBinders) {
        GuiceBuilder builder = new GuiceBuilder();
        for (ServicesBinder servicesBinder : servicesBinders) {
            servicesBinder.bind(builder);
        }
        builder.injector = Guice.createInjector(new AbstractModule() {
            @Override
            protected void configure() {
                bind(Builder.class).toInstance(builder);
                install(host);
                builder.bindings.forEach(binding -> binding.accept(binder()));
            }
        });
        for (ServicesBinder servicesBinder : servicesBinders) {
            servicesBinder.load(builder);
        }
        return builder;
    }

    @Override
    public <T> void bindClass(Class<T> type, Class<? extends T> implementation) {
        bindings.add(binder -> binder.bind(type).to(implementation));
    }

    @Override
    public <T> void bindToExtensionPoint(Class<T> type, Class<? extends T> implementation) {
        bindings.add(binder -> Multibinder.newSetBinder(binder, type).addBinding().to(implementation));
    }

    @Override
    public <T> void bindToExtensionPoint(Class<T> type, T instance) {
        bindings.add(binder -> Multibinder.newSetBinder(binder, type).addBinding().toInstance(instance));
    }

    @Override
    public <T> T get(Class<T> type) {
        return injector.getInstance(type);
    }

    /** The injector behind this Builder, for a host that walks all its bindings. */
    public Injector getInjector() {
        return injector;
    }
}
