/* Stand-in replacement for UR's TextPickerOperator: types into a text picker (keyboard, keypad, file name) and accepts it. */
package com.ur.swing.text.driver;

import com.ur.swing.ComponentDriver;

import java.awt.Window;
import java.util.concurrent.TimeUnit;

import com.ur.util.Waiting;

import javax.swing.SwingUtilities;

import org.netbeans.jemmy.operators.ContainerOperator;
import org.netbeans.jemmy.operators.JButtonOperator;
import org.netbeans.jemmy.operators.JTextFieldOperator;

public class TextPickerOperator {
    /** The name of the keyboard (or keypad) dialog that a click on a text field opens. */
    public static final String DIALOG = "textPicker.TextPicker";
    public static final String TEXT_FIELD = "textField.TextPicker";
    public static final String OK = "ok.TextPicker";

    private final ContainerOperator picker;

    public TextPickerOperator(ContainerOperator picker) {
        this.picker = picker;
    }

    public void setTextInField(String text) {
        new JTextFieldOperator(picker, ComponentDriver.withName(TEXT_FIELD)).setText(text);
    }

    public void clickOk() {
        new JButtonOperator(picker, ComponentDriver.withName(OK)).push();
    }

    public void waitToClose() {
        Window pickerWindow = picker.getSource() instanceof Window
                ? (Window) picker.getSource() : SwingUtilities.getWindowAncestor(picker.getSource());
        if (!Waiting.until(() -> !pickerWindow.isShowing(), 10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("The text picker did not close");
        }
    }
}
