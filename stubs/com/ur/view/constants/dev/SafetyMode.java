/* Stand-in for PolyScope, the host program: the robot's safety modes. */
package com.ur.view.constants.dev;

public enum SafetyMode {
    NORMAL, REDUCED, PROTECTIVE_STOP, RECOVERY, SAFEGUARD_STOP, SYSTEM_EMERGENCY_STOP, ROBOT_EMERGENCY_STOP, VIOLATION, FAULT
}
