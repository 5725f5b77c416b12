/*
 * Checks that each screen opens from its header button and then reports itself as showing. It also
 * checks that the expert screen logs in as uroot when asked to. Finally it checks that each
 * canNavigateTo method follows whether its header button is enabled.
 */
package com.ur.polyscope.driver.g5.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NavigationTest extends StandInTest {

    @Test
    public void eachScreenOpensFromItsButton() {
        assertTrue(polyScope.selectIOScreen().isShowing());
        // Opening the IO screen must leave the run screen not showing, so the run screen check
        // can't pass just because any screen shows.
        assertFalse(polyScope.isShowingRunScreen());
        assertTrue(polyScope.selectRunScreen().isShowing());
        assertTrue(polyScope.isShowingRunScreen());
        assertTrue(polyScope.selectInitializeRobotScreen().isShowing());
        assertTrue(polyScope.gotoMoveScreen(true).isShowing());
        assertTrue(polyScope.getMoveScreenDriver().isShowing());
        assertTrue(polyScope.selectLogScreen().isShowing());
        assertTrue(polyScope.selectProgramScreen().isShowing());
        assertTrue(polyScope.selectInstallationScreen().isShowing());
        assertTrue(polyScope.selectSettingsScreen().isShowing());
        assertTrue(polyScope.selectExpertScreen(false).isShowing());
        assertTrue(polyScope.getSpeedPanelDriver().isShowing());
        assertTrue(polyScope.getComponentSizeDriver().isShowing());
    }

    @Test
    public void theExpertScreenLogsInAsUroot() {
        polyScope.selectExpertScreen(true);
        assertEquals("uroot", window.getExpertUser());
    }

    @Test
    public void canNavigateToReadsWhetherTheHeaderButtonIsEnabled() {
        assertTrue(polyScope.canNavigateToRunScreenScreen() && polyScope.canNavigateToInitializeRobotScreen()
                && polyScope.canNavigateToSettingsScreen() && polyScope.canNavigateToEditProgramScreen()
                && polyScope.canNavigateToInstallationScreen() && polyScope.canNavigateToMoveTabScreen()
                && polyScope.canNavigateToIOScreen() && polyScope.canNavigateToLogScreenScreen());
        // Disables the IO header button directly on the component, and the next line turns it back
        // on before the test ends.
        change("ioScreen.HeaderMenu", component -> component.setEnabled(false));
        assertFalse(polyScope.canNavigateToIOScreen());
        change("ioScreen.HeaderMenu", component -> component.setEnabled(true));
    }
}
