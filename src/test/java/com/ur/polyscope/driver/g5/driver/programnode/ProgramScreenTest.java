/*
 * Drives the program screen and its command cards, checking the results on the window's widgets
 * and records. Before each test the screen is fetched, selected and put on its command tab, so
 * each card driver starts there. Widget state is read through window.read; the selected helper
 * reads a named button's selected flag that way.
 */
package com.ur.polyscope.driver.g5.driver.programnode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.driver.api.program.ProgramScreenDriver;
import com.ur.polyscope.driver.api.program.ProgramSectionName;
import com.ur.polyscope.driver.g5.driver.LineNumberDriver;
import com.ur.polyscope.driver.g5.driver.StandInTest;

import gui.polyscope.ProgramTab;
import gui.polyscope.program.ProgramPanel;
import gui.polyscope.program.linenumbers.LineNumberComponent;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

import org.junit.Before;
import org.junit.Test;

public class ProgramScreenTest extends StandInTest {
    /**
     * Replaced before each test by a driver taken from the builder.
     */
    private ProgramScreenDriver screen;

    @Before
    public void selectProgramScreen() {
        screen = builder.get(ProgramScreenDriver.class);
        screen.select();
        screen.selectCommandTab();
    }

    /**
     * Reads, through window.read, whether the named button is selected.
     */
    private static boolean selected(String name) {
        AbstractButton button = window.component(name, AbstractButton.class);
        return window.read(button::isSelected);
    }

    @Test
    public void selectPushesAgainWhenTheFirstPushIsMissedAndFailsWithoutTheButton() {
        // Moves to the run screen first so that select has to switch back, and the first push of
        // the header button is ignored.
        polyScope.selectRunScreen();
        window.ignoreNextPush("programScreen.HeaderMenu");
        screen.select();
        assertTrue(screen.isShowing());
        change("programScreen.HeaderMenu", component -> component.setVisible(false));
        assertThrows(IllegalStateException.class, screen::select);
        change("programScreen.HeaderMenu", component -> component.setVisible(true));
    }

    @Test
    public void theCommandTabSectionsAndSafeHomeNodeAreSelected() {
        JTabbedPane tabs = window.component(ProgramPanel.PROGRAM_PANEL_TABS, JTabbedPane.class);
        // After the command tab is selected, the program panel's tabs are expected at index 0.
        assertEquals(0, (int) window.read(tabs::getSelectedIndex));
        screen.selectSection(ProgramSectionName.ADVANCED);
        JLabel section = window.component("section.ProgramTab", JLabel.class);
        assertEquals(ProgramTab.ADVANCED_NODES_SECTION, window.read(section::getText));
        // Selecting the SafeHome item must add a SafeHome node to the window's program nodes.
        screen.selectItem(SafeHomeNodeDriver.class);
        assertTrue(window.getProgramNodes().contains("SafeHome"));
    }

    @Test
    public void aClickOnALineNumberReachesTheLineNumberComponent() {
        builder.get(LineNumberDriver.class).clickLineNumber(3);
        LineNumberComponent lineNumbers = window.component(LineNumberComponent.COMPONENT_NAME, LineNumberComponent.class);
        assertEquals(3, lineNumbers.getSelectedLine());
    }

    @Test
    public void theProgramScriptAndSeekCardsAct() {
        new ProgramCommandCardDriver(polyScope).clickSetInitialVariableCheckbox();
        assertTrue(selected("initialVarsCheckbox.ProgramCard"));
        // openExpressionEditor returns the editor, and the editor must be showing.
        assertTrue(new ScriptCommandCardDriver(polyScope).openExpressionEditor().isShowing());
        new SeekCommandCardDriver(polyScope).selectDestack();
        assertTrue(selected("seek_destack.NewSeekCard"));
    }

    @Test
    public void theSetCardSetsOutputsAndTestsThem() {
        SetCommandCardDriver set = new SetCommandCardDriver(polyScope);
        // Analog output 1 is chosen, but the combo box is expected at index 2, so driver output
        // numbers and box indexes do not match.
        set.selectAnalogOutputOption(true);
        set.selectAnalogOutput(1);
        set.setAnalogOutputValue(2.5);
        assertTrue(selected(SetCommandCardDriver.ANALOG_OUTPUT));
        assertEquals(2, set.inComboBox(SetCommandCardDriver.ANALOG_OUTPUT_SELECTION).getSelectedIndex());
        assertEquals("2.5", set.getTextFieldValue(SetCommandCardDriver.ANALOG_VALUE));
        set.selectDigitalOutputOption(true);
        // Digital output 2 reads back as digital_out[1], and 0 reads back as null, leaving no
        // output selected.
        set.setDigitalOutput(2);
        assertEquals("digital_out[1]", String.valueOf(set.getDigitalOutput()));
        set.setDigitalOutput(0);
        assertNull(set.getDigitalOutput());
        // The test button must put the window into its output-testing state.
        set.pressTestButton();
        assertTrue(window.isTestingOutput());
    }

    @Test
    public void theTimerCardSelectsStartStopAndReset() {
        TimerCommandCardDriver timer = new TimerCommandCardDriver(polyScope);
        timer.selectStart();
        assertTrue(timer.isStartSelected());
        timer.selectStop();
        assertTrue(timer.isStopSelected() && !timer.isStartSelected());
        timer.selectReset();
        assertTrue(timer.isResetSelected());
        // The attributes combo box is expected to hold two items.
        assertEquals(2, timer.getAttributesCombobox().getItemCount());
    }
}
