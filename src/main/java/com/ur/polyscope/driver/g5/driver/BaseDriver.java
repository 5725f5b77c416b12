/*
 * Gives the screen drivers Jemmy operators for Swing components that are found by name among the
 * showing components of the window held in polyScopeUI. Text and number fields are filled by
 * clicking the field, which opens a text picker dialog. The text is typed there, OK is pushed, and
 * the call waits for the dialog to close. Visibility checks combine dialog and component lookups.
 * Enabled-state conditions are handed to Waiting for polling, and two small assertions throw
 * AssertionError. The inner NumberFieldOperator routes keypad entry back through the enclosing
 * driver.
 */
package com.ur.polyscope.driver.g5.driver;

import com.ur.swing.ComponentDriver;
import com.ur.swing.text.driver.TextPickerOperator;
import com.ur.util.Waiting;

import java.awt.Container;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.swing.JTextField;

import org.netbeans.jemmy.ComponentChooser;
import org.netbeans.jemmy.TimeoutExpiredException;
import org.netbeans.jemmy.operators.AbstractButtonOperator;
import org.netbeans.jemmy.operators.ComponentOperator;
import org.netbeans.jemmy.operators.JCheckBoxOperator;
import org.netbeans.jemmy.operators.JComboBoxOperator;
import org.netbeans.jemmy.operators.JDialogOperator;
import org.netbeans.jemmy.operators.JLabelOperator;
import org.netbeans.jemmy.operators.JPopupMenuOperator;
import org.netbeans.jemmy.operators.JRadioButtonOperator;
import org.netbeans.jemmy.operators.JSliderOperator;
import org.netbeans.jemmy.operators.JTextFieldOperator;

/**
 * The base of the G5 drivers: finds PolyScope's components by name in its window and drives them.
 */
public class BaseDriver extends com.ur.polyscope.driver.api.BaseDriver {

    /**
     * The same object passed to the superclass, kept with its PolyScopeDriver type so subclasses
     * can reach its header menu and file dialog drivers. Every lookup here searches it.
     */
    protected final PolyScopeDriver polyScopeUI;

    public BaseDriver(PolyScopeDriver polyScopeUI, String showingName) {
        super(polyScopeUI, showingName);
        this.polyScopeUI = polyScopeUI;
    }

    /**
     * Pairs the name with ComponentDriver.showing(), so each lookup built from it asks for a
     * showing component with that name.
     */
    private ComponentChooser showingNamed(String name) {
        return ComponentDriver.aComponent(name, ComponentDriver.showing());
    }

    /**
     * Like the other lookups that end in "Named", the Jemmy constructor searches polyScopeUI's
     * window with the chooser. A match that never comes ends in Jemmy's timeout.
     */
    public JTextFieldOperator textFieldNamed(String name) {
        return new JTextFieldOperator(polyScopeUI, showingNamed(name));
    }

    /**
     * Finds the field as a plain text field, then wraps its JTextField source again as a
     * NumberFieldOperator so that punchInKeypad is available.
     */
    public NumberFieldOperator numberFieldNamed(String name) {
        return new NumberFieldOperator((JTextField) textFieldNamed(name).getSource());
    }

    public JLabelOperator labelNamed(String name) {
        return new JLabelOperator(polyScopeUI, showingNamed(name));
    }

    public JRadioButtonOperator radioButtonNamed(String name) {
        return new JRadioButtonOperator(polyScopeUI, showingNamed(name));
    }

    public JCheckBoxOperator checkBoxNamed(String name) {
        return new JCheckBoxOperator(polyScopeUI, showingNamed(name));
    }

    public JComboBoxOperator comboBoxNamed(String name) {
        return new JComboBoxOperator(polyScopeUI, showingNamed(name));
    }

    /**
     * The same lookup as comboBoxNamed, under another name.
     */
    public JComboBoxOperator inComboBox(String name) {
        return comboBoxNamed(name);
    }

    public JSliderOperator sliderNamed(String name) {
        return new JSliderOperator(polyScopeUI, showingNamed(name));
    }

    /** The popup menu with that name, once it shows; a TimeoutExpiredException when it doesn't within a second. */
    public JPopupMenuOperator popupMenuNamed(final String name) {
        // One chooser serves both the polling below and the returned operator, so both look for
        // the same showing component.
        final ComponentChooser chooser = showingNamed(name);
        // findComponent returns null rather than waiting, so Waiting polls it. A menu that appears
        // after 300 ms passes; one that needs 1.5 s ends in the exception.
        if (!Waiting.until(() -> ComponentOperator.findComponent((Container) polyScopeUI.getSource(), chooser) != null,
                1, TimeUnit.SECONDS)) {
            throw new TimeoutExpiredException("Popup menu " + name + " did not show");
        }
        return new JPopupMenuOperator(polyScopeUI, chooser);
    }

    public void setNumberValue(String name, String value) {
        numberFieldNamed(name).punchInKeypad(value);
    }

    public String getTextFieldValue(String name) {
        return textFieldNamed(name).getText();
    }

    /** Opens the keyboard with a click on the field, types the text there and accepts it with OK. */
    public void typeAndClickOk(String text, JTextFieldOperator field) {
        // The click is what opens the text picker. The dialog operator below then looks for that
        // dialog by its showing name.
        field.clickMouse();
        TextPickerOperator textPicker = new TextPickerOperator(
                new JDialogOperator(ComponentDriver.aComponent(TextPickerOperator.DIALOG, ComponentDriver.showing())));
        textPicker.setTextInField(text);
        textPicker.clickOk();
        // Waiting for the picker to close keeps the caller's next step from acting while the
        // dialog still covers the window.
        textPicker.waitToClose();
    }

    protected AbstractButtonOperator button3dNamed(String canvasName, String withName) {
        // Each call builds a new AutoMoveScreenDriverImpl and leaves the 3D button lookup to it.
        return new AutoMoveScreenDriverImpl(polyScopeUI).button3dNamed(canvasName, withName);
    }

    /** Whether the component with that name shows in the dialog with that name. */
    public boolean isShowing(String dialogName, String name) {
        javax.swing.JDialog dialog = JDialogOperator.findJDialog(showingNamed(dialogName));
        // The dialog must be found first. When no showing dialog has that name, the answer is
        // false without searching for the component.
        return dialog != null && ComponentOperator.findComponent(dialog, showingNamed(name)) != null;
    }

    public boolean isNotShowing(String name) {
        // isShowing(name) here is the one-argument check from the superclass. The name counts as
        // gone only when that check is false and no showing dialog has the name.
        return !isShowing(name) && JDialogOperator.findJDialog(showingNamed(name)) == null;
    }

    /** Waits for the component with that name to stop showing; whether it did. */
    public boolean isNotShowing(String name, long time, TimeUnit unit) {
        return Waiting.until(() -> isNotShowing(name), time, unit);
    }

    public Waiting.ItHappens isEnabled(final ComponentOperator operator) {
        // The method reference reads isEnabled each time Waiting checks it, not once when it is
        // built.
        return operator::isEnabled;
    }

    public Waiting.ItHappens isDisabled(final ComponentOperator operator) {
        return () -> !operator.isEnabled();
    }

    public static void assertTrue(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }

    public static void assertEquals(String message, Object expected, Object actual) {
        // Objects.equals counts two nulls as equal and one null as unequal, without throwing.
        if (!Objects.equals(expected, actual)) {
            throw new AssertionError(message + ": expected <" + expected + "> but was <" + actual + ">");
        }
    }

    /** A number field, entered on the keypad that a click on it opens. */
    public class NumberFieldOperator extends JTextFieldOperator {

        public NumberFieldOperator(JTextField field) {
            super(field);
        }

        /**
         * The class is an inner class rather than a static one, so this calls the enclosing
         * driver's typeAndClickOk.
         */
        public void punchInKeypad(String text) {
            typeAndClickOk(text, this);
        }
    }
}
