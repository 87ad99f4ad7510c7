// Stand-in for the JalleLor SDK class com.jallelor.sdk.overlay.Shape: base of the overlay
// shapes that OverlayDescriptor reads from its JSON array.
package com.jallelor.sdk.overlay;

import org.json.JSONObject;

public abstract class Shape {
    /**
     * Colour code in the form OverlayDescriptor uses for its flash colour; '1' (white) when the
     * element gives none.
     */
    protected final char colour;

    protected Shape(JSONObject json) {
        String code = json.optString("colour", "1");
        this.colour = code.isEmpty() ? '1' : code.charAt(0);
    }
}
