package com.ur.polyscope.driver.g5.driver;

import com.ur.g5.installation.G5InstallationTab;
import com.ur.polyscope.driver.api.ScreenComponentRegistry;
import com.ur.polyscope.driver.api.installation.InstallationScreenDriver;

/** The Installation screen as the older tests reach it. */
public class OldInstallationScreenDriver extends BaseDriver {

    /**
     * Private, so instances come only from create or createAndNavigate.
     */
    private OldInstallationScreenDriver(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, G5InstallationTab.GENERAL_TAB);
    }

    /** The driver of the Installation screen that shows now. */
    public static OldInstallationScreenDriver create(PolyScopeDriver polyScopeUI, ScreenComponentRegistry registry) {
        // Does not navigate; it wraps whatever Installation screen already shows.
        return new OldInstallationScreenDriver(polyScopeUI);
    }

    /** Selects the Installation screen first. */
    public static OldInstallationScreenDriver createAndNavigate(PolyScopeDriver polyScopeUI, ScreenComponentRegistry registry) {
        // The screen is selected through the registry first, so the general tab shows before the
        // driver is made.
        registry.selectComponent(InstallationScreenDriver.class);
        return create(polyScopeUI, registry);
    }
}
