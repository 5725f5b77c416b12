/* Stand-in for PolyScope, the host program: the state of the running program. */
package com.ur.polyscope.program.monitor;

public enum ProgramState {
    STOPPED, RUNNING, PAUSED
}
