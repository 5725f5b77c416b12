/*
 * Drives the Move tab's automatic-move screen in UI tests by pushing, waiting for and checking
 * buttons that are found by name on the main screen. Ordinary Swing buttons are located through
 * Jemmy lookups. The OK button is different: it is a J3DButton drawn inside the 3D robot canvas
 * rather than a Swing component. For that button, a nested operator finds the canvas, searches its
 * 3D component tree for the name and replays a left click as synthetic mouse events. An anonymous
 * AbstractButtonOperator wraps this so the OK button is pushed the same way as the others.
 */
package com.ur.polyscope.driver.g5.driver;

import com.ur.lang.Defense;
import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.api.move.AutoMoveScreenDriver;
import com.ur.polyscope.visualizer.RobotCanvas3D;
import com.ur.polyscope.visualizer.j3dcomponent.J3DButton;
import com.ur.polyscope.visualizer.j3dcomponent.J3DComponent;
import com.ur.polyscope.visualizer.j3dcomponent.J3DPanel;
import com.ur.swing.ComponentDriver;
import com.ur.swing.JemmyUtils;
import com.ur.util.Waiting;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.swing.JButton;

import org.netbeans.jemmy.operators.AbstractButtonOperator;
import org.netbeans.jemmy.operators.ComponentOperator;
import org.netbeans.jemmy.operators.JButtonOperator;

public class AutoMoveScreenDriverImpl extends AutoMoveScreenDriver {

    public static final String OK = "ok.MoveTab";
    public static final String ROBOT_CANVAS = "robotCanvas.MoveTab";

    @Inject
    protected AutoMoveScreenDriverImpl(MainScreen mainScreen) {
        super(mainScreen, ROBOT_CANVAS);
    }


    @Override
    public void pushButtonWithName(String buttonName) {
        push(buttonNamed(buttonName));
    }

    @Override
    public void waitForButtonWithName(final String buttonName) {
        // The button is looked up once, before waiting starts. The wait then polls its enabled and
        // showing state for up to 20 seconds.
        final JButtonOperator btn = JemmyUtils.getButtonByName(mainScreen, buttonName);
        Waiting.until(new Waiting.ItHappens() {
            @Override
            public boolean itHappened() {
                return btn.isEnabled() && btn.isShowing();
            }
        }, 20, TimeUnit.SECONDS);
    }

    @Override
    public boolean isShowingButtonWithName(String buttonName) {
        return isShowing(buttonName);
    }

    @Override
    public void pushOkOnMoveTab() {
        // The "OK" button sits on the 3d canvas, so it is pushed through a J3DButtonOperator.
        push(button3dNamed(ROBOT_CANVAS, OK));
    }

    /**
     * Returns an operator over a throwaway JButton whose push() clicks the 3D button instead;
     * other operator methods act only on that dummy. The canvas lookup and button search happen
     * eagerly here, so a missing button fails at this call rather than at push time.
     */
    protected AbstractButtonOperator button3dNamed(String canvasName, String withName) {
        final J3DButtonOperator canvas = new J3DButtonOperator(mainScreen, canvasName, withName);

        return new AbstractButtonOperator(new JButton()) {
            @Override
            public void push() {
                canvas.push();
            }
        };
    }

    public static class J3DButtonOperator extends ComponentOperator {

        private final J3DButton button;

        public J3DButtonOperator(MainScreen mainScreen, String canvasName, String withName) {
            // Binds to the showing component named canvasName; getRobotCanvas3D casts that source,
            // so it must be a RobotCanvas3D.
            super(mainScreen, ComponentDriver.aComponent(canvasName, ComponentDriver.showing()));

            button = findJ3DButton(getRobotCanvas3D().getJ3DComponents(), withName);
            Defense.notNull(button, "Could not find J3DButton with name '" + withName + "'");
        }

        /**
         * Depth-first search: a matching J3DButton is returned at once, and each J3DPanel's
         * children are searched before its later siblings. When names repeat, the first match in
         * that order wins, and null means no match anywhere in the tree.
         */
        private J3DButton findJ3DButton(Iterable<J3DComponent> components, String withName) {
            for (J3DComponent each : components) {
                if (each instanceof J3DButton && each.getName().equals(withName)) {
                    return (J3DButton) each;
                } else if (each instanceof J3DPanel) {
                    J3DButton found = findJ3DButton(((J3DPanel) each).getChildren(), withName);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        public void push() {
            // The events carry the canvas as source but are dispatched to the button itself at a
            // point 4 pixels in from its top-left corner, e.g. bounds at (100, 50) give (104, 54).
            Rectangle bounds = button.getBounds();
            MouseEvent newPressedEvent = new MouseEvent(getSource(),
                    MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                    MouseEvent.BUTTON1_MASK,
                    bounds.x + 4, bounds.y + 4,
                    bounds.x + 4, bounds.y + 4,
                    1, false, MouseEvent.BUTTON1
            );
            MouseEvent newReleaseEvent = new MouseEvent(getSource(),
                    MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
                    MouseEvent.BUTTON1_MASK,
                    bounds.x + 4, bounds.y + 4,
                    bounds.x + 4, bounds.y + 4,
                    1, false, MouseEvent.BUTTON1
            );
            MouseEvent newClickEvent = new MouseEvent(getSource(),
                    MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
                    MouseEvent.BUTTON1_MASK,
                    bounds.x + 4, bounds.y + 4,
                    bounds.x + 4, bounds.y + 4,
                    1, false, MouseEvent.BUTTON1
            );
            // Press, release, then click, each with click count 1, reproduces the sequence a real
            // left click produces.
            button.dispatchEvent(newPressedEvent);
            button.dispatchEvent(newReleaseEvent);
            button.dispatchEvent(newClickEvent);
        }

        /**
         * The cast holds only if the component matched in the constructor is a RobotCanvas3D.
         */
        public RobotCanvas3D getRobotCanvas3D() {
            return (RobotCanvas3D) getSource();
        }
    }
}
