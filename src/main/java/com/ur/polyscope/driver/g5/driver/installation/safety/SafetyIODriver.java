package com.ur.polyscope.driver.g5.driver.installation.safety;

import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;
import com.ur.safety.io.SafetyIOPanel;

import org.netbeans.jemmy.operators.JComboBoxOperator;

public class SafetyIODriver extends BaseDriver {

    public SafetyIODriver(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, SafetyIOPanel.INPUT_0_AND_1);
        // Construction fails if the Safety I/O panel is not showing, before any combobox is looked
        // up by name.
        assertTrue("SafetyIOPanel is not showing", isShowing());
    }

    /**
     * Set the combobox to the selected setting
     *
     * @param comboBoxNamed the name of the combobox to set
     * @param setting the index to select in the combobox.
     */
    public void setSelectedItemInCombobox(String comboBoxNamed, int setting) {
        final JComboBoxOperator comboBoxOperator = comboBoxNamed(comboBoxNamed);
        // The raw index is passed through unchecked, so it must fit the combobox's items; nothing
        // here ties it to a signal meaning.
        comboBoxOperator.setSelectedIndex(setting);
    }

    /**
     * Set the input signal assignment of the specified combobox to the selected setting
     *
     * @param comboBoxNamed the name of the combobox to set
     * @param inputSignalAssignment the input signal to set
     */
    public void setInputComboBox(String comboBoxNamed, InputSignalAssignment inputSignalAssignment) {
        final JComboBoxOperator comboBoxOperator = comboBoxNamed(comboBoxNamed);
        comboBoxOperator.setSelectedIndex(inputSignalAssignment.getIndex());
    }

    public void setOutputComboBox(String comboBoxNamed, OutputSignalAssignment outputSignalAssignment) {
        final JComboBoxOperator comboBoxOperator = comboBoxNamed(comboBoxNamed);
        comboBoxOperator.setSelectedIndex(outputSignalAssignment.getIndex());
    }

    /**
     * Return if the input signal assignment is the specified input signal assignment or not.
     *
     * @param comboBoxNamed the name of the combobox to check.
     * @param inputSignalAssignment the input signal to be compared with.
     * @return true if is the same input signal assignment, false otherwise.
     */
    public boolean isInputSignalAssignment(String comboBoxNamed, InputSignalAssignment inputSignalAssignment) {
        final JComboBoxOperator comboBoxOperator = comboBoxNamed(comboBoxNamed);
        // Compares by index only and never reads the displayed text, so the result relies on the
        // enum matching the item order.
        if (comboBoxOperator.getSelectedIndex() == inputSignalAssignment.getIndex()) {
            return true;
        }
        return false;
    }

    public boolean isOutputSignalAssignment(String comboBoxNamed, OutputSignalAssignment outputSignalAssignment) {
        final JComboBoxOperator comboBoxOperator = comboBoxNamed(comboBoxNamed);
        if (comboBoxOperator.getSelectedIndex() == outputSignalAssignment.getIndex()) {
            return true;
        }
        return false;
    }

    /**
     * Return the combobox of the specified name.
     *
     * @param comboBoxNamed the name of the combobox to get.
     * @return the combobox instance specified.
     */
    public JComboBoxOperator getComboBox(String comboBoxNamed) {
        return comboBoxNamed(comboBoxNamed);
    }

    /**
     * Each constant's index must equal its item position in the input combobox; the values are
     * fixed in getIndex, not taken from ordinal().
     */
    public enum InputSignalAssignment {

        UNASSIGNED,
        EMERGENCY_STOP,
        REDUCED_MODE,
        SAFEGUARD_RESET,
        _3_POSITION_SWITCH,
        OPERATIONAL_MODE;

        /**
         * Get the index of the combobox
         *
         * @return the index of the combobox
         */
        public int getIndex() {
            switch (this) {
                case UNASSIGNED:
                    return 0;
                case EMERGENCY_STOP:
                    return 1;
                case REDUCED_MODE:
                    return 2;
                case SAFEGUARD_RESET:
                    return 3;
                case _3_POSITION_SWITCH:
                    return 4;
                case OPERATIONAL_MODE:
                    return 5;
            }
            // Reached only when a constant has no case above, so adding a constant without a case
            // makes getIndex throw.
            throw new IllegalArgumentException("Unknown combobox setting");
        }
    }

    /**
     * Indices follow the output combobox order, e.g. SAFE_HOME is 6, the seventh item;
     * REDUCED_MODE is 4 here but 2 for inputs.
     */
    public enum OutputSignalAssignment {

        UNASSIGNED,
        SYSTEM_EMERGENCY_STOPPED,
        ROBOT_MOVING,
        ROBOT_NOT_STOPPING,
        REDUCED_MODE,
        NOT_REDUCED_MODE,
        SAFE_HOME;

        /**
         * Get the index of the combobox
         *
         * @return the index of the combobox
         */
        public int getIndex() {
            switch (this) {
                case UNASSIGNED:
                    return 0;
                case SYSTEM_EMERGENCY_STOPPED:
                    return 1;
                case ROBOT_MOVING:
                    return 2;
                case ROBOT_NOT_STOPPING:
                    return 3;
                case REDUCED_MODE:
                    return 4;
                case NOT_REDUCED_MODE:
                    return 5;
                case SAFE_HOME:
                    return 6;
            }
            throw new IllegalArgumentException("Unknown combobox setting");
        }
    }
}
