/*
 * Drives the safety password panel: it enters the password and pushes the lock and unlock buttons.
 * The lock state is read from whether the Lock button is enabled. The constructor checks that the
 * panel is showing.
 */
package com.ur.polyscope.driver.g5.driver.installation;

import com.ur.polyscope.driver.api.aspects.Screenshot;
import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;
import com.ur.safety.security.SafetyPasswordPanel;
import com.ur.util.Waiting;

import java.util.concurrent.TimeUnit;

import org.netbeans.jemmy.operators.JTextFieldOperator;

public class SafetyPasswordDriver extends BaseDriver {

    public SafetyPasswordDriver(final PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, SafetyPasswordPanel.PASSWORD_FIELD);
        assertTrue("SafetyPasswordPanel is not showing", isShowing());
    }

    @Screenshot
    public void enterPassword(final String safetyPassword) {
        final JTextFieldOperator safetyPasswordField = textFieldNamed(SafetyPasswordPanel.PASSWORD_FIELD);
        // The text is typed into the field and then confirmed with OK, all in one helper call.
        typeAndClickOk(safetyPassword, safetyPasswordField);
    }

    @Screenshot
    public void unlock() {
        push(buttonNamed(SafetyPasswordPanel.UNLOCK));
    }

    @Screenshot
    public void lock() {
        push(buttonNamed(SafetyPasswordPanel.LOCK));
    }

    public boolean isSafetyUnlocked() {
        // An enabled Lock button is taken to mean that safety is unlocked. Like isSafetyLocked,
        // this waits up to one second for that state.
        return Waiting.until(isEnabled(buttonNamed(SafetyPasswordPanel.LOCK)), 1, TimeUnit.SECONDS);
    }

    public boolean isSafetyLocked() {
        return Waiting.until(isDisabled(buttonNamed(SafetyPasswordPanel.LOCK)), 1, TimeUnit.SECONDS);
    }

}
