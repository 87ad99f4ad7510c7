/*
 * Deprecated EditText that sets a regular or bold font from android:textStyle and can append a
 * filter that rejects input containing surrogate characters, non-spacing marks or other symbols.
 */
package com.ixvoza.smartlife.commonui.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixvoza.smartlife.commonui.utils.FontUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@Deprecated
public class CustomFontEditText extends AppCompatEditText {

    private static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    /**
     * Checks each char of the inserted range; one match makes it return an empty string, dropping
     * the whole insertion, so pasting a word that contains an emoji inserts nothing, while null
     * accepts the text unchanged.
     */
    private InputFilter emojiFilter = (source, start, end, dest, dstart, dend) -> {
        for (int index = start; index < end; index++) {
            final int type = Character.getType(source.charAt(index));
            if ((type == Character.SURROGATE || type == Character.NON_SPACING_MARK || type == Character.OTHER_SYMBOL)) {
                return "";
            }
        }
        return null;
    };

    /**
     * No attribute set here, so the default typeface is left in place.
     */
    public CustomFontEditText(Context context) {
        super(context);
    }

    public CustomFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CustomFontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(final Context context, final AttributeSet attrs) {
        // attrs is read without a null check, so both constructors that call this must receive a
        // non-null set.
        final int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
        final Typeface customFont = selectTypeface(context, textStyle);
        setTypeface(customFont);
    }

    private Typeface selectTypeface(final Context context, final int textStyle) {
        switch (textStyle) {
            case Typeface.NORMAL:
            default:
                return FontUtils.getTypeface(context, "fonts/VodafoneRg.ttf");

            case Typeface.BOLD:
                return FontUtils.getTypeface(context, "fonts/VodafoneRgBd.ttf");
        }
    }

    public void filterOnEmojisAndSpecialChars() {
        final List<InputFilter> filterList = new ArrayList<>(Arrays.asList(getFilters()));
        // Appends to the existing filters, keeping length limits and others; calling this twice
        // adds the filter twice.
        filterList.addAll(Collections.singletonList(emojiFilter));

		final InputFilter[] emptyInputFilters = {};
		setFilters(filterList.toArray(emptyInputFilters));
    }
}
