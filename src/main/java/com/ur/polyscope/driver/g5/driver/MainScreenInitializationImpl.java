/*
 * Gets the main screen past its startup safety dialog: initialize tries to confirm the dialog and
 * logs whether it was confirmed or skipped.
 */
package com.ur.polyscope.driver.g5.driver;

import com.ur.polyscope.driver.api.MainScreenInitialization;

import javax.inject.Inject;

import org.netbeans.jemmy.JemmyProperties;

public class MainScreenInitializationImpl implements MainScreenInitialization {
    private final PolyScopeDriver polyScopeDriver;

    @Inject
    MainScreenInitializationImpl(PolyScopeDriver polyScopeDriver) {
        this.polyScopeDriver = polyScopeDriver;
    }

    @Override
    public void initialize() {
        if (confirmSafety()) {
            JemmyProperties.getCurrentOutput().printLine("Safety confirmed");
        } else {
            JemmyProperties.getCurrentOutput().printLine("Safety confirmation skipped");
        }
    }
    
    private boolean confirmSafety() {
        ConfirmMultiPaneMessageDialogPanelDriver confirmDriver = new ConfirmMultiPaneMessageDialogPanelDriver(polyScopeDriver);
        // Checks for the dialog at most twice. The first check that finds it showing confirms it
        // and returns true; if neither does, the dialog is left alone and false is returned.
        for (int i = 0; i < 2; i++) {
            JemmyProperties.getCurrentOutput().printLine("Confirm safety attempt: " + i);
            if (confirmDriver.isShowing()) {
                confirmDriver.confirm();
                return true;
            }
        }
        return false;
    }
}
