/* Stand-in replacement for UR's com.ur.util.Waiting: polls a condition until it happens or time runs out. */
package com.ur.util;

import java.util.concurrent.TimeUnit;

public class Waiting {

    public interface ItHappens {
        boolean itHappened();
    }

    public static boolean until(ItHappens itHappens, long time, TimeUnit unit) {
        return until(itHappens, time, Math.max(1, unit.convert(50, TimeUnit.MILLISECONDS)), unit);
    }

    public static boolean until(ItHappens itHappens, long timeout, long poll, TimeUnit unit) {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!itHappens.itHappened()) {
            if (System.nanoTime() > end) {
                return false;
            }
            try {
                unit.sleep(poll);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }
}
