/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package gui.commandpanels;

public class TimerCard {
    public static final String START_TIMER = "startTimer.TimerCard";
    public static final String STOP_TIMER = "stopTimer.TimerCard";
    public static final String RESET_TIMER = "resetTimer.TimerCard";
    public static final String VARIABLE_SELECTOR = "variableSelector.TimerCard";
}
