// Stand-in for the JalleLor SDK class com.jallelor.sdk.session.resources.ColourResolver: maps
// the single-character overlay colour codes to colour resources. The SDK's own colour resources
// are not available, so the closest platform colours are used.
package com.jallelor.sdk.session.resources;

import androidx.annotation.ColorRes;

public final class ColourResolver {
    private ColourResolver() {
    }

    /**
     * r red, g green, y yellow, b blue, c cyan, m magenta, 0 black, 1 white; any other code is
     * transparent.
     */
    @ColorRes
    public static int resolve(char colour) {
        switch (colour) {
            case 'r':
                return android.R.color.holo_red_light;
            case 'g':
                return android.R.color.holo_green_light;
            case 'y':
                return android.R.color.holo_orange_light;
            case 'b':
                return android.R.color.holo_blue_dark;
            case 'c':
                return android.R.color.holo_blue_bright;
            case 'm':
                return android.R.color.holo_purple;
            case '0':
                return android.R.color.black;
            case '1':
                return android.R.color.white;
            default:
                return android.R.color.transparent;
        }
    }
}
