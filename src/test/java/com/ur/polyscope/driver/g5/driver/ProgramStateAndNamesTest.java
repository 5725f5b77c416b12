/*
 * Checks two PolyScopeDriver behaviours on the window the base class opens: waiting for a program
 * state that another thread sets, and turning waypoint names into variable names.
 */
package com.ur.polyscope.driver.g5.driver;

import static org.junit.Assert.assertEquals;

import com.ur.polyscope.program.monitor.ProgramState;

import gui.polyscope.DashBoard;

import org.junit.Test;

public class ProgramStateAndNamesTest extends StandInTest {

    @Test
    public void waitProgramStateReturnsOnceTheStateIsReached() {
        // A helper thread sets RUNNING after 300 ms, so waitProgramState has to block until
        // DashBoard reports that state. If the sleep is interrupted, the thread returns without
        // setting the state.
        new Thread(() -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException ignored) {
                return;
            }
            DashBoard.setProgramState(ProgramState.RUNNING);
        }).start();
        PolyScopeDriver.waitProgramState(ProgramState.RUNNING);
        assertEquals(ProgramState.RUNNING, DashBoard.getProgramState());
    }

    @Test
    public void aReservedNameIsMadeUniqueAndAnOddOneAVariableName() {
        // The suffix rises from _1 to _2 across calls on the shared polyScope, so the result
        // depends on earlier calls made in this class.
        assertEquals("Waypoint_1", polyScope.makeUniqueWaypointVariableName("Waypoint"));
        assertEquals("Waypoint_2", polyScope.makeUniqueWaypointVariableName("Waypoint"));
        // The space and both quotes each become an underscore, so the ten characters of my "point"
        // map to the ten characters of my__point_.
        assertEquals("my__point_", polyScope.makeUniqueWaypointVariableName("my \"point\""));
    }
}
