/*
 * Wraps HTML fragments in a full document whose stylesheet loads a font bundled in the app's
 * assets and can also set text and bullet colors. It also turns packed ARGB ints into CSS hex
 * strings for those color arguments, and caches Typeface objects loaded from asset paths. Each
 * wrapper returns an empty string, never null, when given null input.
 */
package com.ixvoza.smartlife.commonui.utils;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class FontUtils {

    /**
     * Keyed by asset path. Entries are never removed, so each distinct path is loaded from assets
     * once and then kept for the life of the process.
     */
    private static final Map<String, Typeface> mFontCache = new HashMap<>();

    private static final String POUND_SIGN = "#";

    /**
     * Wraps {@code html} in a document that uses the bundled font and {@code textColorHex} as text color.
     *
     * @param html The HTML content.
     * @param textColorHex The text color in hex format.
     * @return The wrapped HTML content, or an empty string if {@code html} is null.
     */
    @NonNull
    public static String applyFontToHTML(String html, String textColorHex) {
        if (html != null) {
            String font = "@font-face {font-family: VodafoneRg;src: url(\"file:///android_asset/fonts/VodafoneRg.ttf\")}";
            String body = "body {font-family: VodafoneRg; color: " + textColorHex + ";}";

            // The text color is inserted into the CSS as given, so it must be a valid CSS color,
            // such as the output of getColorHex.
            html = "<html><head><style type=\"text/css\">" + font + body + "</style></head><body>" + html
                    + "</body></html>";
        } else {
            return "";
        }

        return html;
    }

    @NonNull
    public static String applyFontToHTML(String html) {
        if (html != null) {
            String font = "@font-face {font-family: VodafoneRg;src: url(\"file:///android_asset/fonts/VodafoneRg.ttf\")}";
            String body = "body {font-family: VodafoneRg;}";

            html = "<html><head><style type=\"text/css\">" + font + body + "</style></head><body>" + html + "</body></html>";
        } else {
            return "";
        }

        return html;
    }

    @NonNull
    public static String applyStyleToHTML(String html, String textColorHex, String bulletColorHex) {
        if (html != null) {
            String font = "@font-face {font-family: VodafoneRg;src: url(\"file:///android_asset/fonts/VodafoneRg.ttf\")}";
            String body = "body {font-family: VodafoneRg; color: " + textColorHex + ";}";
            // The ul rule below hides the default list markers. This rule draws a bold bullet
            // character before each item in bulletColorHex instead, and the -1em margin with a 1em
            // width pull it into the left gutter.
            String bullet = "ul li::before " +
                    "{" +
                        "content: \"\\2022\"; " +
                        "color: " + bulletColorHex + "; " +
                        "margin-left: -1em; " +
                        "font-weight: bold; " +
                        "display: inline-block; " +
                        "width: 1em;" +
                    "}";

            html = "<html><head><style type=\"text/css\">"
                    + font +
                    body +
                    "ul {list-style: none; padding: 8px;}" +
                    "ul li {margin-bottom:16px;}" +
                    bullet +
                    "</style></head><body>" +
                    html +
                    "</body></html>";
        } else {
            return "";
        }

        return html;
    }

    public static String getColorHex(int color) {
        // The mask drops the alpha byte, and %06x pads with zeros to six lowercase digits.
        // Example: 0xFF0000FF becomes 0x0000FF and then "#0000ff".
        return POUND_SIGN.concat(String.format("%06x", color & 0x00ffffff)); // get RGB from ARGB color (ignore alpha)
    }

    public static Typeface getTypeface(Context context, String typefacePath) {
        // A cached Typeface is returned without using the context, so the context matters only on
        // the first load of each path.
        if (mFontCache.containsKey(typefacePath)) {
            return mFontCache.get(typefacePath);
        } else {
            Typeface tf = Typeface.createFromAsset(context.getAssets(), typefacePath);
            mFontCache.put(typefacePath, tf);
            return tf;
        }
    }
}
