/*
 * Tests the drivers of the safety section: password lock, the robot-limit mode selector and
 * presets, custom limit values, safe-home sync and safety I/O signal assignments. Before each test
 * the installation screen is selected and switched to the Safety section, so every driver starts
 * there. Drivers are built on polyScope or taken from the builder, and results are read back
 * through the drivers or the window.
 */
package com.ur.polyscope.driver.g5.driver.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.driver.api.installation.InstallationScreenDriver;
import com.ur.polyscope.driver.api.installation.InstallationSectionName;
import com.ur.polyscope.driver.g5.driver.StandInTest;
import com.ur.polyscope.driver.g5.driver.installation.safety.RobotLimitsDriver;
import com.ur.polyscope.driver.g5.driver.installation.safety.SafeHomeSafetyDriver;
import com.ur.polyscope.driver.g5.driver.installation.safety.SafetyIODriver;
import com.ur.polyscope.driver.g5.driver.installation.safety.SafetyIODriver.InputSignalAssignment;
import com.ur.polyscope.driver.g5.driver.installation.safety.SafetyIODriver.OutputSignalAssignment;
import com.ur.safety.io.SafetyIOPanel;

import org.junit.Before;
import org.junit.Test;

public class SafetySectionTest extends StandInTest {

    /**
     * Runs before each test, and the password test calls it once more after setting the password,
     * so selecting the section twice is expected to work.
     */
    @Before
    public void selectSafety() {
        InstallationScreenDriver screen = builder.get(InstallationScreenDriver.class);
        screen.select();
        screen.selectSection(InstallationSectionName.SAFETY);
    }

    @Test
    public void safetyUnlocksWithItsPasswordOnlyAndLocksAgain() {
        polyScope.setSafetyPassword("safety");
        // Selects the section again after the password changes, before the unlock attempts.
        selectSafety();
        SafetyPasswordDriver password = new SafetyPasswordDriver(polyScope);
        // A wrong password leaves safety locked. Only the set password unlocks it, and lock
        // returns it to locked.
        password.enterPassword("wrong");
        password.unlock();
        assertTrue(password.isSafetyLocked());
        password.enterPassword("safety");
        password.unlock();
        assertTrue(password.isSafetyUnlocked());
        password.lock();
        assertTrue(password.isSafetyLocked());
    }

    @Test
    public void theModeSelectorFlipsAndGoesToEitherEnd() {
        RobotLimitsDriver limits = new RobotLimitsDriver(polyScope);
        // After two flips, the slider named limitsModeSelector.GeneralLimitsPanel is expected at
        // value 1.
        limits.changeSafetyModeSelector();
        limits.changeSafetyModeSelector();
        assertEquals(1, limits.sliderNamed("limitsModeSelector.GeneralLimitsPanel").getValue());
        limits.setSafetyModeSelectorToMaximumRestriction();
        // The two ends are distinct: once the selector is at maximum restriction, the
        // least-restriction check must be false.
        assertTrue(limits.isSafetyModeSetToMaximumRestriction() && !limits.isSafetyModeSetToLeastRestriction());
        limits.setSafetyModeSelectorToLeastRestriction();
        assertTrue(limits.isSafetyModeSetToLeastRestriction());
    }

    @Test
    public void theFactoryPresetIsToggledOnlyWhenNotSelected() {
        RobotLimitsDriver limits = new RobotLimitsDriver(polyScope);
        // With the factory preset already selected, the toggle returns false. After switching to
        // custom mode it returns true.
        assertFalse(limits.toggleFactoryPresetMode());
        limits.toggleCustomMode();
        assertTrue(limits.toggleFactoryPresetMode());
    }

    @Test
    public void customLimitsAreSetAndVerifiedAtLowestAndHighest() {
        RobotLimitsDriver limits = new RobotLimitsDriver(polyScope);
        // Normal and reduced modes are set to opposite ends and each is verified. Verifying
        // reduced at the wrong end must throw AssertionError, which shows that the verify methods
        // fail by assertion. The ends are then swapped and checked the same way.
        limits.setSafetyCustomNormalModeValuesToLowestPossible();
        limits.setSafetyCustomReducedModeValuesToHighestPossible();
        limits.verifySafetyCustomNormalModeValuesSetToLowestPossible();
        limits.verifySafetyCustomReducedModeValuesSetToHighestPossible();
        assertThrows(AssertionError.class, limits::verifySafetyCustomReducedModeValuesSetToLowestPossible);
        limits.setSafetyCustomReducedModeValuesToLowestPossible();
        limits.setSafetyCustomNormalModeValuesToHighestPossible();
        limits.verifySafetyCustomReducedModeValuesSetToLowestPossible();
        limits.verifySafetyCustomNormalModeValuesSetToHighestPossible();
        assertThrows(AssertionError.class, limits::verifySafetyCustomNormalModeValuesSetToLowestPossible);
    }

    @Test
    public void theSafeHomeIsSyncedAndDeleted() {
        // A custom home is set on the installation screen first so that sync has a position to
        // copy into the safety safe home. The window then reports it, and after delete it reports
        // null.
        builder.get(InstallationScreenDriver.class).setCustomHome(1, 2, 3, 4, 5, 6);
        SafeHomeSafetyDriver safeHome = builder.get(SafeHomeSafetyDriver.class);
        safeHome.syncSafeHome();
        assertNotNull(window.getSafetySafeHome());
        safeHome.deleteSafeHome();
        assertNull(window.getSafetySafeHome());
    }

    @Test
    public void signalAssignmentsAreSetAndCheckedInTheComboBoxes() {
        SafetyIODriver io = new SafetyIODriver(polyScope);
        // Each assignment is checked for its own value and against another value of the same kind,
        // so a check that only ever returned true would fail.
        io.setInputComboBox(SafetyIOPanel.INPUT_0_AND_1, InputSignalAssignment.OPERATIONAL_MODE);
        assertTrue(io.isInputSignalAssignment(SafetyIOPanel.INPUT_0_AND_1, InputSignalAssignment.OPERATIONAL_MODE));
        assertFalse(io.isInputSignalAssignment(SafetyIOPanel.INPUT_0_AND_1, InputSignalAssignment.REDUCED_MODE));
        io.setOutputComboBox(SafetyIOPanel.OUTPUT_0_AND_1, OutputSignalAssignment.SAFE_HOME);
        assertTrue(io.isOutputSignalAssignment(SafetyIOPanel.OUTPUT_0_AND_1, OutputSignalAssignment.SAFE_HOME));
        // Selects by index in the combo box, and reading the box back must give index 3.
        io.setSelectedItemInCombobox(SafetyIOPanel.INPUT_0_AND_1, 3);
        assertEquals(3, io.getComboBox(SafetyIOPanel.INPUT_0_AND_1).getSelectedIndex());
    }
}
