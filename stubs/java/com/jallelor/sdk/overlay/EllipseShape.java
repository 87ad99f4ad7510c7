// Stand-in for the JalleLor SDK class com.jallelor.sdk.overlay.EllipseShape: an ellipse given by
// its centre and radii, {"type":"ellipse","cx":..,"cy":..,"rx":..,"ry":..}.
package com.jallelor.sdk.overlay;

import org.json.JSONException;
import org.json.JSONObject;

public class EllipseShape extends Shape {
    protected final float centreX;
    protected final float centreY;
    protected final float radiusX;
    protected final float radiusY;

    public EllipseShape(JSONObject json) throws JSONException {
        super(json);
        centreX = (float) json.getDouble("cx");
        centreY = (float) json.getDouble("cy");
        radiusX = (float) json.getDouble("rx");
        // A circle may give a single radius.
        radiusY = (float) json.optDouble("ry", radiusX);
    }
}
