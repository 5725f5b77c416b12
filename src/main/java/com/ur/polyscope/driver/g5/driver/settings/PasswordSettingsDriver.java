package com.ur.polyscope.driver.g5.driver.settings;

import com.ur.polyscope.driver.api.settings.SettingsItemDriver;
import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;

/** A password tab of the Settings screen's Password section: its current, new and confirm fields. */
abstract class PasswordSettingsDriver extends BaseDriver implements SettingsItemDriver {

    private final String kind;

    PasswordSettingsDriver(PolyScopeDriver polyScopeUI, String kind) {
        // The new-password field is the component counted as showing.
        super(polyScopeUI, name("new", kind));
        this.kind = kind;
    }

    /**
     * For example, name("new", "Safety") gives "newSafetyPassword.PasswordSettings".
     */
    static String name(String field, String kind) {
        return field + kind + "Password.PasswordSettings";
    }

    @Override
    public void select() {
        push(buttonNamed(SettingsSectionImpl.PASSWORD.getButtonName()));
        // The tab button name is the kind in lower case, e.g. "Mode" gives
        // "mode.PasswordSettings".
        push(buttonNamed(kind.toLowerCase() + ".PasswordSettings"));
    }

    /** A password is set when the field for the current one is enabled. */
    public boolean isPasswordSet() {
        return textFieldNamed(name("current", kind)).isEnabled();
    }

    void setPassword(String password) {
        typeAndClickOk(password, textFieldNamed(name("new", kind)));
        // The same text goes into the new and confirm fields so they match; nothing takes effect
        // until applyPassword.
        typeAndClickOk(password, textFieldNamed(name("confirm", kind)));
    }

    void applyPassword() {
        push(buttonNamed(name("apply", kind)));
    }
}
