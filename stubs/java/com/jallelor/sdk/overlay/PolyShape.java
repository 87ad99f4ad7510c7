// Stand-in for the JalleLor SDK class com.jallelor.sdk.overlay.PolyShape: a closed polygon,
// {"type":"poly","points":[[x,y],[x,y],...]} with at least three points.
package com.jallelor.sdk.overlay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PolyShape extends Shape {
    /** Interleaved x and y of each point. */
    protected final float[] points;

    public PolyShape(JSONObject json) throws JSONException {
        super(json);
        JSONArray list = json.getJSONArray("points");
        if (list.length() < 3) {
            throw new JSONException("poly needs at least 3 points, got " + list.length());
        }
        points = new float[list.length() * 2];
        for (int i = 0; i < list.length(); i++) {
            JSONArray point = list.getJSONArray(i);
            points[2 * i] = (float) point.getDouble(0);
            points[2 * i + 1] = (float) point.getDouble(1);
        }
    }
}
