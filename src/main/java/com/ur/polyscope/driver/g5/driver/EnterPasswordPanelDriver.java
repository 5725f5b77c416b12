/*
 * Passes the password field's name to the superclass as the panel's showing name. enterPassword
 * types the password through the keyboard dialog, then pushes the panel's own OK button.
 */
package com.ur.polyscope.driver.g5.driver;

import com.ur.polyscope.driver.api.aspects.Screenshot;

/** PolyScope's panel that asks for a password before it goes on. */
public class EnterPasswordPanelDriver extends BaseDriver {

    public static final String PASSWORD_FIELD = "passwordField.EnterPasswordPanel";
    public static final String OK = "ok.EnterPasswordPanel";

    public EnterPasswordPanelDriver(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, PASSWORD_FIELD);
    }

    @Screenshot
    public void enterPassword(String password) {
        typeAndClickOk(password, textFieldNamed(PASSWORD_FIELD));
        push(buttonNamed(OK));
    }
}
