// Stand-in for the JalleLor SDK class com.jallelor.sdk.overlay.RectShape: an axis-aligned
// rectangle, {"type":"rect","x":..,"y":..,"w":..,"h":..} in overlay coordinates.
package com.jallelor.sdk.overlay;

import org.json.JSONException;
import org.json.JSONObject;

public class RectShape extends Shape {
    protected final float x;
    protected final float y;
    protected final float width;
    protected final float height;

    public RectShape(JSONObject json) throws JSONException {
        super(json);
        x = (float) json.getDouble("x");
        y = (float) json.getDouble("y");
        width = (float) json.getDouble("w");
        height = (float) json.getDouble("h");
    }
}
