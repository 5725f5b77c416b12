/*
 * Drives the safe-home safety panel through the PolyScope UI driver, passing the sync button's
 * name to the base driver, then pressing the panel's sync or delete button by name.
 */
package com.ur.polyscope.driver.g5.driver.installation.safety;

import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;
import com.ur.safety.safehome.SafeHomePanel;

import javax.inject.Inject;

public class SafeHomeSafetyDriver extends BaseDriver {

    @Inject
    public SafeHomeSafetyDriver(PolyScopeDriver polyScopeUI) {
        // Only the sync button's name reaches the base driver; the delete button is looked up by
        // name just when deleteSafeHome runs.
        super(polyScopeUI, SafeHomePanel.SYNC_SAFE_HOME);
    }

    public void syncSafeHome() {
        push(buttonNamed(SafeHomePanel.SYNC_SAFE_HOME));
    }

    public void deleteSafeHome() {
        push(buttonNamed(SafeHomePanel.DELETE_SAFE_HOME));
    }
}
