/*
 * Base class for the driver tests. Once per test class it opens a PolyScopeWindow over a fresh
 * temporary programs folder, binds the bundle's ServicesBinderImpl through PolyScopeHost, and
 * takes the MainScreen binding as a PolyScopeDriver. Subclasses share these static fields across
 * all their tests, so state changed in one test carries into the next until the window is closed
 * after the class.
 */
package com.ur.polyscope.driver.g5.driver;

import com.ur.injection.GuiceBuilder;
import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.g5.internal.ServicesBinderImpl;

import java.awt.Component;
import java.nio.file.Files;
import java.util.function.Consumer;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import polyscope.standin.PolyScopeHost;
import polyscope.standin.PolyScopeWindow;

/** Opens the PolyScope stand-in window and binds the bundle's ServicesBinderImpl with the host's bindings. */
public abstract class StandInTest {
    protected static PolyScopeWindow window;
    protected static GuiceBuilder builder;
    protected static PolyScopeDriver polyScope;

    @BeforeClass
    public static void openPolyScope() throws Exception {
        window = PolyScopeWindow.open(Files.createTempDirectory("programs"));
        builder = PolyScopeHost.bind(new ServicesBinderImpl());
        // The cast requires MainScreen to be bound to PolyScopeDriver; any other binding fails
        // here with ClassCastException before a test runs.
        polyScope = (PolyScopeDriver) builder.get(MainScreen.class);
    }

    /** Changes the named component of the window on the event thread. */
    protected static void change(String name, Consumer<Component> change) {
        Component component = window.component(name, Component.class);
        // read expects an action that returns a value, so the consumer is wrapped and returns
        // null; because read returns that value, the change has run by the time change returns.
        window.read(() -> {
            change.accept(component);
            return null;
        });
    }

    @AfterClass
    public static void closePolyScope() {
        window.close();
    }
}
