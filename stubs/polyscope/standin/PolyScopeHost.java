/*
 * Stand-in for PolyScope, the host program: its launcher. It opens the stand-in window, starts Apache Felix
 * exporting the host's packages, installs and starts the built bundle, takes the ServicesBinder its
 * Activator registered, binds it with the host's own bindings and runs the bound MainScreenInitialization.
 *
 *   java -cp <host classpath> polyscope.standin.PolyScopeHost target/com.ur.polyscope.driver.g5-<version>.jar
 */
package polyscope.standin;

import com.google.inject.AbstractModule;
import com.ur.injection.GuiceBuilder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.driver.api.MainScreenInitialization;
import com.ur.polyscope.viewfacade.naming.NamingService;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.felix.framework.FrameworkFactory;
import org.netbeans.jemmy.JemmyProperties;
import org.netbeans.jemmy.operators.Operator;
import org.netbeans.jemmy.util.DefaultVisualizer;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;

public class PolyScopeHost {
    /** The safety password the host hands the drivers, from this system property. */
    public static final String SAFETY_PASSWORD_PROPERTY = "polyscope.safetyPassword";
    /** Names a script already uses, which a new name must not take. */
    public static final Set<String> RESERVED_NAMES = Set.of("def", "end", "if", "while", "return", "Waypoint");

    public static void main(String[] args) throws Exception {
        PolyScopeWindow window = PolyScopeWindow.open(Files.createTempDirectory("polyscope"));
        window.showStartupSafetyConfirmation();
        Framework felix = startFelix(Path.of(args[0]));
        BundleContext context = felix.getBundleContext();
        ServicesBinder servicesBinder = context.getService(context.getServiceReference(ServicesBinder.class));
        bind(servicesBinder).get(MainScreenInitialization.class).initialize();
        felix.stop();
        window.close();
    }

    /**
     * Jemmy drives a component without first activating its window with a click (the window has no window
     * manager to give it the focus), and waits five seconds for a component.
     */
    public static void configureJemmy() {
        DefaultVisualizer visualizer = new DefaultVisualizer();
        visualizer.activateWindow(false);
        Operator.setDefaultComponentVisualizer(visualizer);
        for (String timeout : new String[] {"ComponentOperator.WaitComponentTimeout", "DialogWaiter.WaitDialogTimeout",
                "FrameWaiter.WaitFrameTimeout", "WindowWaiter.WaitWindowTimeout", "JMenuItemOperator.PushMenuTimeout"}) {
            JemmyProperties.setCurrentTimeout(timeout, 5000);
        }
    }

    /** Binds the bundle's services with the host's own: the naming service and the safety password. */
    public static GuiceBuilder bind(ServicesBinder servicesBinder) {
        configureJemmy();
        return GuiceBuilder.build(new AbstractModule() {
            @Override
            protected void configure() {
                bind(NamingService.class).toInstance(new NamingService(RESERVED_NAMES));
                bind(String.class).toInstance(System.getProperty(SAFETY_PASSWORD_PROPERTY, "safety"));
            }
        }, servicesBinder);
    }

    /** Felix with the bundle started, the host exporting each package the bundle imports that no JDK module has. */
    public static Framework startFelix(Path bundleJar) throws Exception {
        Framework felix = new FrameworkFactory().newFramework(Map.of(
                Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("felix").toString(),
                Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT,
                Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, hostPackages(bundleJar)));
        felix.start();
        Bundle bundle = felix.getBundleContext().installBundle(bundleJar.toUri().toString());
        bundle.start();
        return felix;
    }

    private static String hostPackages(Path bundleJar) throws IOException {
        try (JarFile jar = new JarFile(bundleJar.toFile())) {
            String imports = jar.getManifest().getMainAttributes().getValue(Constants.IMPORT_PACKAGE);
            Set<String> jdkPackages = ModuleLayer.boot().modules().stream()
                    .flatMap(module -> module.getPackages().stream()).collect(Collectors.toSet());
            return Stream.of(imports.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)"))
                    .map(clause -> clause.split(";")[0].trim())
                    .filter(name -> !jdkPackages.contains(name) && !name.startsWith("org.osgi."))
                    .collect(Collectors.joining(","));
        }
    }
}
