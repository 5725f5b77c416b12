/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api.aspects;

import com.ur.polyscope.driver.api.MainScreen;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.aspectj.lang.JoinPoint;

/**
 * Takes a screenshot of the PolyScope window before and after a driver method runs, named after its
 * join point, into the folder that the system property {@value #FOLDER_PROPERTY} names; none without it.
 */
public class ScreenShotTakerAspect {
    public static final String FOLDER_PROPERTY = "polyscope.screenshots";

    private static final ScreenShotTakerAspect INSTANCE = new ScreenShotTakerAspect();
    private final AtomicInteger count = new AtomicInteger();

    public static ScreenShotTakerAspect aspectOf() {
        return INSTANCE;
    }

    public void screenShotBeforeMethodExecution(JoinPoint point) {
        take(point, "before");
    }

    public void screenShotAfterMethodExecution(JoinPoint point) {
        take(point, "after");
    }

    private void take(JoinPoint point, String when) {
        String folder = System.getProperty(FOLDER_PROPERTY);
        if (folder == null) {
            return;
        }
        for (Frame frame : Frame.getFrames()) {
            if (frame.isShowing() && MainScreen.FRAME_NAME.equals(frame.getName())) {
                BufferedImage image = new BufferedImage(frame.getWidth(), frame.getHeight(), BufferedImage.TYPE_INT_RGB);
                frame.paint(image.getGraphics());
                String name = String.format("%04d-%s-%s.png", count.incrementAndGet(),
                        point.getSignature().getName(), when);
                try {
                    ImageIO.write(image, "png", new File(folder, name));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
    }
}
