/*
 * Describes one overlay as a list of shapes plus a one-character flash colour code, built either
 * directly or by parsing a JSON array of typed elements. The colour code maps to an Android colour
 * resource through ColourResolver and to a symbol string used by toString. Callers get the shapes
 * only as a read-only view.
 */
package com.jallelor.sdk.overlay;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.jallelor.sdk.overlay.EllipseShape;
import com.jallelor.sdk.overlay.ImageShape;
import com.jallelor.sdk.overlay.PolyShape;
import com.jallelor.sdk.overlay.RectShape;
import com.jallelor.sdk.overlay.Shape;
import com.jallelor.sdk.overlay.TextShape;
import com.jallelor.sdk.session.resources.ColourResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OverlayDescriptor {
    // single-character flash colour code
    private char colour;
    private List<Shape> shapes = new ArrayList<>();

    public OverlayDescriptor(char colour) {
        this(colour, new ArrayList<>());
    }

    /**
     * The list is kept as passed in, so later changes the caller makes to it show through
     * getShapes.
     */
    public OverlayDescriptor(char colour, List<Shape> shapes) {
        this.colour = colour;
        this.shapes = shapes;
    }

    /**
     * Each element's type, compared in lower case, picks a shape parser, and unknown types are
     * skipped. A flash element sets colour from the first character of its colour string, so a
     * later flash overrides an earlier one. With no flash element, colour keeps its zero char
     * value.
     */
    public OverlayDescriptor(JSONArray json) throws JSONException {
        for (int i = 0; i < json.length(); i++) {
            final JSONObject element = json.optJSONObject(i);
            // getString throws JSONException when the element has no type.
            final String type = element.getString("type").toLowerCase();
            switch (type) {
                case "rect":
                    shapes.add(new RectShape(element));
                    break;
                case "ellipse":
                    shapes.add(new EllipseShape(element));
                    break;
                case "poly":
                    shapes.add(new PolyShape(element));
                    break;
                case "text":
                    shapes.add(new TextShape(element));
                    break;
                case "image":
                    shapes.add(new ImageShape(element));
                    break;
                case "flash":
                    colour = element.getString("colour").charAt(0);
                    break;
                default:
            }
        }
    }

    /**
     * Gives a symbol for each of the eight listed codes and null for any other code, including the
     * zero default.
     */
    private String toEmoji() {
        switch (colour) {
            case 'r':
                return "\uD83D\uDFE5";
            case 'g':
                return "\uD83D\uDFE9";
            case '0':
                return "\u2B1B\uFE0F";
            case 'y':
                return "\uD83D\uDFE8";
            case 'b':
                return "\uD83D\uDFE6";
            case 'c':
                return "\uD83C\uDFBD";
            case 'm':
                return "\uD83D\uDFEA";
            case '1':
                return "\u2B1C\uFE0F";
            default:
                return null;
        }
    }

    @ColorRes
    public int getColorRes() {
        return ColourResolver.resolve(colour);
    }

    public List<Shape> getShapes() {
        return Collections.unmodifiableList(shapes);
    }

    @NonNull
    @Override
    public String toString() {
        // When toEmoji gives null, string concatenation writes "null" before the code.
        return toEmoji() + colour;
    }
}
