/* Stand-in replacement for UR's com.ur.swing.JemmyUtils: finds components by name, waits for the event queue. */
package com.ur.swing;

import com.ur.util.Waiting;

import java.util.concurrent.TimeUnit;

import org.netbeans.jemmy.QueueTool;
import org.netbeans.jemmy.operators.ContainerOperator;
import org.netbeans.jemmy.operators.JButtonOperator;
import org.netbeans.jemmy.operators.JComponentOperator;

public class JemmyUtils {

    public static JButtonOperator getButtonByName(ContainerOperator container, String name) {
        return new JButtonOperator(container, ComponentDriver.withName(name));
    }

    public static JComponentOperator getComponentByName(ContainerOperator container, String name) {
        return new JComponentOperator(container, ComponentDriver.withName(name));
    }

    /** Waits until the event queue is empty, for the given time at most. */
    public static void waitForIdle(long time, TimeUnit unit) {
        Waiting.until(QueueTool::checkEmpty, time, unit);
    }
}
