/*
 * Drives the safety password tab with the kind "Safety", so its names read like
 * "newSafetyPassword.PasswordSettings". Setting fills the new and confirm fields, and applying
 * pushes apply.
 */
package com.ur.polyscope.driver.g5.driver.settings;

import com.ur.polyscope.driver.api.aspects.Screenshot;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;

import javax.inject.Inject;

public class SetSafetyPasswordDriver extends PasswordSettingsDriver {

    @Inject
    public SetSafetyPasswordDriver(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, "Safety");
    }

    @Screenshot
    public void setSafetyPassword(String password) {
        setPassword(password);
    }

    @Screenshot
    public void applySafetyPassword() {
        applyPassword();
    }
}
