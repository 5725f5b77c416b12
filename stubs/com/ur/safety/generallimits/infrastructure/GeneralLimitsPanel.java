/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package com.ur.safety.generallimits.infrastructure;

public class GeneralLimitsPanel {
    public static final String LIMITS_MODE_SELECTOR = "limitsModeSelector.GeneralLimitsPanel";
    public static final String POWER_NORMAL_MODE = "powerNormalMode.GeneralLimitsPanel";
    public static final String MOMENTUM_NORMAL_MODE = "momentumNormalMode.GeneralLimitsPanel";
    public static final String STOPPING_TIME_NORMAL_MODE = "stoppingTimeNormalMode.GeneralLimitsPanel";
    public static final String STOPPING_DISTANCE_NORMAL_MODE = "stoppingDistanceNormalMode.GeneralLimitsPanel";
    public static final String SPEED_NORMAL_MODE = "speedNormalMode.GeneralLimitsPanel";
    public static final String FORCE_NORMAL_MODE = "forceNormalMode.GeneralLimitsPanel";
    public static final String ELBOW_SPEED_NORMAL_MODE = "elbowSpeedNormalMode.GeneralLimitsPanel";
    public static final String POWER_REDUCED_MODE = "powerReducedMode.GeneralLimitsPanel";
    public static final String MOMENTUM_REDUCED_MODE = "momentumReducedMode.GeneralLimitsPanel";
    public static final String STOPPING_TIME_REDUCED_MODE = "stoppingTimeReducedMode.GeneralLimitsPanel";
    public static final String STOPPING_DISTANCE_REDUCED_MODE = "stoppingDistanceReducedMode.GeneralLimitsPanel";
    public static final String SPEED_REDUCED_MODE = "speedReducedMode.GeneralLimitsPanel";
    public static final String FORCE_REDUCED_MODE = "forceReducedMode.GeneralLimitsPanel";
    public static final String ELBOW_SPEED_REDUCED_MODE = "elbowSpeedReducedMode.GeneralLimitsPanel";
    public static final String ELBOW_FORCE_NORMAL_MODE = "elbowForceNormalMode.GeneralLimitsPanel";
    public static final String ELBOW_FORCE_REDUCE_MODE = "elbowForceReduceMode.GeneralLimitsPanel";
}
