/*
 * Integration test that starts the built bundle jar, named by the bundle.jar system property, in a
 * Felix framework and fetches the ServicesBinder the bundle registers. It checks the binder's
 * class loader, the bundle's exported packages and its bindings. The binder is bound through
 * PolyScopeHost as in StandInTest, but here it comes from the bundle's own class loader. Every
 * binding is then built once, and the size of each extension set fixes how many implementations
 * the bundle contributes. The finally block stops the framework and closes the window even when an
 * assertion fails.
 */
package com.ur.polyscope.driver.g5.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.inject.Injector;
import com.google.inject.Key;
import com.ur.injection.GuiceBuilder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.api.ScreenComponentDriver;
import com.ur.polyscope.driver.api.dialog.Dialog;
import com.ur.polyscope.driver.api.header.HeaderMenuButtonDriver;
import com.ur.polyscope.driver.api.settings.SettingsItemDriver;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.namespace.PackageNamespace;
import org.osgi.framework.wiring.BundleWiring;

import polyscope.standin.PolyScopeHost;
import polyscope.standin.PolyScopeWindow;

/** The built bundle started in Felix, its ServicesBinder bound by the host. */
public class BundleStartIT {

    /**
     * Reads a Multibinder set by building the key for Set of type. The unchecked cast is needed
     * because Types.setOf yields an untyped Type.
     */
    @SuppressWarnings("unchecked")
    private static <T> Set<T> extensions(Injector injector, Class<T> type) {
        return (Set<T>) injector.getInstance(Key.get(com.google.inject.util.Types.setOf(type)));
    }

    @Test
    public void theStartedBundleRegistersAServicesBinderThatBuildsEveryBinding() throws Exception {
        // The window is opened before the framework starts and is closed after it stops.
        PolyScopeWindow window = PolyScopeWindow.open(Files.createTempDirectory("programs"));
        Framework felix = PolyScopeHost.startFelix(Path.of(System.getProperty("bundle.jar")));
        try {
            BundleContext context = felix.getBundleContext();
            ServiceReference<ServicesBinder> reference = context.getServiceReference(ServicesBinder.class);
            ServicesBinder servicesBinder = context.getService(reference);
            // A different class loader shows that the binder came from the bundle and not from the
            // test class path.
            assertNotSame(getClass().getClassLoader(), servicesBinder.getClass().getClassLoader());
            // Collects the package names that the bundle's wiring offers as package capabilities.
            // The driver package must be among them and the internal package must not.
            Set<Object> exported = reference.getBundle().adapt(BundleWiring.class)
                    .getCapabilities(PackageNamespace.PACKAGE_NAMESPACE).stream()
                    .map(capability -> capability.getAttributes().get(PackageNamespace.PACKAGE_NAMESPACE))
                    .collect(Collectors.toSet());
            assertTrue(exported.contains("com.ur.polyscope.driver.g5.driver"));
            assertFalse(exported.contains("com.ur.polyscope.driver.g5.internal"));

            GuiceBuilder builder = PolyScopeHost.bind(servicesBinder);
            Injector injector = builder.getInjector();
            // Asking the injector for every bound key builds each binding, so any binding that
            // cannot be constructed fails the test here.
            injector.getBindings().keySet().forEach(injector::getInstance);

            MainScreen mainScreen = builder.get(MainScreen.class);
            assertEquals("com.ur.polyscope.driver.g5.driver.PolyScopeDriver", mainScreen.getClass().getName());
            // Asking for the concrete class must return the very instance bound to MainScreen.
            assertSame(mainScreen, builder.get(mainScreen.getClass()));
            // The expected sizes of 5 screen drivers, 15 dialogs, 3 settings items and 6 header
            // buttons count the extensions the bundle binds to each point, so adding or removing
            // one changes the count checked here.
            assertEquals(5, extensions(injector, ScreenComponentDriver.class).size());
            assertEquals(15, extensions(injector, Dialog.class).size());
            assertEquals(3, extensions(injector, SettingsItemDriver.class).size());
            assertEquals(6, extensions(injector, HeaderMenuButtonDriver.class).size());
        } finally {
            felix.stop();
            window.close();
        }
    }
}
