/*
 * Drives the operational mode password tab with the kind "Mode", so the names are built like
 * "newModePassword.PasswordSettings". Setting fills the new and confirm fields, and applying
 * pushes apply.
 */
package com.ur.polyscope.driver.g5.driver.settings;

import com.ur.polyscope.driver.api.aspects.Screenshot;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;

import javax.inject.Inject;

public class SetOperationalModePasswordDriver extends PasswordSettingsDriver {

    @Inject
    public SetOperationalModePasswordDriver(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, "Mode");
    }

    @Screenshot
    public void setOperationalModePassword(String password) {
        setPassword(password);
    }

    @Screenshot
    public void applyOperationalModePassword() {
        applyPassword();
    }

    /** Clears the password, given the current one. */
    @Screenshot
    public void clearOperationalModePassword(String password) {
        // Clearing needs the current password typed into "currentModePassword.PasswordSettings"
        // before "clearModePassword.PasswordSettings" is pushed.
        typeAndClickOk(password, textFieldNamed(name("current", "Mode")));
        push(buttonNamed(name("clear", "Mode")));
    }
}
