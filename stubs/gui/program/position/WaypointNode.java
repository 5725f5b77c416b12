/* Stand-in for PolyScope, the host program: a waypoint of a program, named by a variable. */
package gui.program.position;

public class WaypointNode {
}
