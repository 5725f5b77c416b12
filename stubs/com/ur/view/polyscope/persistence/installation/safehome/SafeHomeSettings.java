/* Stand-in for PolyScope, the host program: the installation's safe home position. */
package com.ur.view.polyscope.persistence.installation.safehome;

import com.ur.monitor.model.JointPositionVector;

public class SafeHomeSettings {
    private volatile JointPositionVector position;
    private volatile boolean enabled;

    public JointPositionVector getPosition() {
        return position;
    }

    public void setPosition(JointPositionVector position) {
        this.position = position;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
