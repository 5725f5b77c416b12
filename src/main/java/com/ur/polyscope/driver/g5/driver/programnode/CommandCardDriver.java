package com.ur.polyscope.driver.g5.driver.programnode;

/** The driver of a command card on the Program screen's Command tab. */
public interface CommandCardDriver {
}
