/*
 * Reaches the remote control item of the Settings screen. select first opens the System section by
 * its button, then pushes the remote control button. The enable control's name is the showing name
 * handed to the superclass.
 */
package com.ur.polyscope.driver.g5.driver.settings;

import com.ur.polyscope.driver.api.aspects.Screenshot;
import com.ur.polyscope.driver.api.settings.SettingsItemDriver;
import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;

import javax.inject.Inject;

/** The System section's item that enables remote control. */
public class EnableRemoteControlDriver extends BaseDriver implements SettingsItemDriver {

    public static final String REMOTE_CONTROL = "remoteControl.SystemSettings";
    public static final String ENABLE_REMOTE_CONTROL = "enableRemoteControl.SystemSettings";

    @Inject
    public EnableRemoteControlDriver(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, ENABLE_REMOTE_CONTROL);
    }

    @Screenshot
    @Override
    public void select() {
        // The section button is pushed first so that the System section's remote control button
        // can then be pushed.
        push(buttonNamed(SettingsSectionImpl.SYSTEM.getButtonName()));
        push(buttonNamed(REMOTE_CONTROL));
    }
}
