// Stand-in for the JalleLor SDK class com.jallelor.sdk.overlay.ImageShape: an image drawn into a
// rectangle, {"type":"image","src":"..","x":..,"y":..,"w":..,"h":..}.
package com.jallelor.sdk.overlay;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageShape extends RectShape {
    /** Name or URL of the image. */
    protected final String source;

    public ImageShape(JSONObject json) throws JSONException {
        super(json);
        source = json.getString("src");
    }
}
