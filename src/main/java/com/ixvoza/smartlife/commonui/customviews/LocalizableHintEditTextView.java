/*
 * Deprecated EditText whose hint comes from a translation key in the hintStringId attribute
 * instead of literal text. Both attribute constructors apply a regular or bold font from
 * android:textStyle and then resolve the key through LocalisedString, falling back to the key
 * itself when no translation exists; the one-argument constructor does neither.
 */
package com.ixvoza.smartlife.commonui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixvoza.smartlife.commonui.utils.FontUtils;
import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.translations.LocalisedString;

@Deprecated
public class LocalizableHintEditTextView extends AppCompatEditText {

    private static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public LocalizableHintEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
        setHint(getHintText(context, attrs));
    }

    public LocalizableHintEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context, attrs);
        setHint(getHintText(context, attrs));
    }

    private CharSequence getHintText(Context context, AttributeSet attrs) {
        CharSequence result = null;
        // The layout preview shows a fixed placeholder instead of reaching the translation lookup.
        if (!isInEditMode()) {
            final String hintStringId = extractHintStringId(context, attrs);
            // A missing or empty key yields a null hint rather than an empty string.
            if (hintStringId == null || hintStringId.length() == 0) {
                return null;
            }

            final String hint = LocalisedString.getString(getContext(), hintStringId);
            if (!TextUtils.isEmpty(hint)) {
                result = hint;
            } else {
                // No translation found, so the raw key is shown, which keeps a missing entry
                // visible.
                result = hintStringId;
            }
        } else {
            result = "Hint";
        }

        return result;
    }

    private String extractHintStringId(Context context, AttributeSet attrs) {
        // The TypedArray must be recycled, hence the finally even though the value is returned
        // from the try.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LocalizableHintEditTextView, 0, 0);
        try {
            return a.getString(R.styleable.LocalizableHintEditTextView_hintStringId);
        } finally {
            a.recycle();
        }
    }

    public LocalizableHintEditTextView(Context context) {
        super(context);
    }

    private void applyCustomFont(final Context context, final AttributeSet attrs) {
        // attrs is dereferenced directly; both callers pass the set they received.
        final int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
        final Typeface customFont = selectTypeface(context, textStyle);
        setTypeface(customFont);
    }

    private Typeface selectTypeface(final Context context, final int textStyle) {
        // Only BOLD selects the bold font file; every other style falls through to regular.
        switch (textStyle) {
            case Typeface.NORMAL:
            default:
                return FontUtils.getTypeface(context, "fonts/VodafoneRg.ttf");

            case Typeface.BOLD:
                return FontUtils.getTypeface(context, "fonts/VodafoneRgBd.ttf");
        }
    }
}
