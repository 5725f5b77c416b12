/*
 * Drives the set command card: it chooses between analog and digital outputs, picks the output
 * from a combo box, enters an analog value and presses the test button. The public name constants
 * let callers find the same components by name.
 */
package com.ur.polyscope.driver.g5.driver.programnode;

import com.ur.polyscope.driver.api.aspects.ScreenShotTaker;
import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;
import com.ur.polyscope.viewfacade.pin.Pin;

import org.netbeans.jemmy.operators.JComboBoxOperator;
import org.netbeans.jemmy.operators.JRadioButtonOperator;
import org.netbeans.jemmy.operators.JTextFieldOperator;

public class SetCommandCardDriver extends BaseDriver implements CommandCardDriver {
    public static final String ANALOG_OUTPUT_SELECTION = "ActionCard.analogOutputSelection";
    public static final String PAYLOAD_CHECKBOX_ID = "ActionCard.setPayloadCheckboxId";
    public static final String ANALOG_VALUE = "ActionCard.analogValue";
    public static final String ANALOG_OUTPUT = "ActionCard.analogOutput";
    public static final String TEST_NODE = "ActionCard.testNode";

    public SetCommandCardDriver(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, PAYLOAD_CHECKBOX_ID);
    }

    @ScreenShotTaker
    public void selectAnalogOutputOption(final boolean select) {
        final JRadioButtonOperator analogOption = radioButtonNamed(ANALOG_OUTPUT);
        analogOption.setSelected(select);
    }

    @ScreenShotTaker
    public void selectAnalogOutput(final int pinNumber) {
        final JComboBoxOperator analogOutputSelection = inComboBox(ANALOG_OUTPUT_SELECTION);
        // The combo index is offset by one from the pin number, so pin 0 selects index 1 and pin 3
        // selects index 4.
        analogOutputSelection.setSelectedIndex(pinNumber + 1);
    }

    @ScreenShotTaker
    public void setAnalogOutputValue(final double value) {
        final JTextFieldOperator analogValue = textFieldNamed(ANALOG_VALUE);
        // Double.toString decides the typed text, so 5 becomes "5.0" and 0.0001 becomes "1.0E-4".
        analogValue.setText(Double.toString(value));
    }

    @ScreenShotTaker
    public void selectDigitalOutputOption(final boolean select) {
        radioButtonNamed("ActionCard.digitalOutput").setSelected(select);
    }

    @ScreenShotTaker
    public void setDigitalOutput(final int index) {
        // Unlike selectAnalogOutput, this method uses the index as given, with no offset.
        inComboBox("ActionCard.digitalOutputSelection").setSelectedIndex(index);
    }

    @ScreenShotTaker
    public Pin getDigitalOutput() {
        final Object signal = inComboBox("ActionCard.digitalOutputSelection").getSelectedItem();
        // Returns null when nothing is selected or when the selected item is not a Pin.
        return (signal instanceof Pin) ? (Pin) signal : null;
    }

    @ScreenShotTaker
    public void pressTestButton() {
        buttonNamed(TEST_NODE).press();
    }
}
