/* Stand-in for PolyScope, the host program: a position of the six joints. */
package com.ur.monitor.model;

import java.util.Arrays;

public class JointPositionVector {
    private final double[] positions;

    public JointPositionVector(double... positions) {
        this.positions = positions.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JointPositionVector && Arrays.equals(positions, ((JointPositionVector) other).positions);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(positions);
    }
}
