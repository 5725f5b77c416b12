/* Stand-in for PolyScope, the host program: the robot's joints. */
package com.ur.monitor.model;

public enum JointType {
    BASE, SHOULDER, ELBOW, WRIST1, WRIST2, WRIST3
}
