/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package gui.polyscope.setup.treenodes.geom;

public class G5FeaturesTab {
    public static final String ADD_PLANE_FEATURE = "addPlaneFeature.G5FeaturesTab";
}
