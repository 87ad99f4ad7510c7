// Stand-in for the JalleLor SDK class com.jallelor.sdk.overlay.TextShape: a text label anchored
// at a point, {"type":"text","x":..,"y":..,"text":"..","size":..}.
package com.jallelor.sdk.overlay;

import org.json.JSONException;
import org.json.JSONObject;

public class TextShape extends Shape {
    protected final float x;
    protected final float y;
    protected final String text;
    /** Text height in overlay units; 0 lets the renderer choose. */
    protected final float size;

    public TextShape(JSONObject json) throws JSONException {
        super(json);
        x = (float) json.getDouble("x");
        y = (float) json.getDouble("y");
        text = json.getString("text");
        size = (float) json.optDouble("size", 0);
    }
}
