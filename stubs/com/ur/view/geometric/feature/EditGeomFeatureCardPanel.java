/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package com.ur.view.geometric.feature;

public class EditGeomFeatureCardPanel {
    public static final String SET_THIS_POINT = "setThisPoint.EditGeomFeatureCardPanel";
}
