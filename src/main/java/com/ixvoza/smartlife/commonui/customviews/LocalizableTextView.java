/*
 * Deprecated text view that treats any text given to it as a translation key, shows the
 * LocalisedString result, and can style the first occurrence of a chosen substring with spans. The
 * constructors read the key from the stringId attribute and pass it through the overridden
 * setText, so XML and code paths resolve the same way; spans stored by setTextWithSpan stay in
 * effect for later setText calls.
 */
package com.ixvoza.smartlife.commonui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.ParcelableSpan;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.translations.LocalisedString;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class LocalizableTextView extends SmartLifeTextView {

    /**
     * Set only by setTextWithSpan; while null or empty, addSpans returns the text unchanged.
     */
    private String styledSection;
    private ParcelableSpan[] styleSpans;

    public LocalizableTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final String stringId = extractStringId(context, attrs);
        setText(stringId);
    }

    public LocalizableTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final String stringId = extractStringId(context, attrs);
        setText(stringId);
    }

    public LocalizableTextView(final Context context) {
        super(context);
    }

    @Override
    public void setText(final CharSequence text, final BufferType type) {

        CharSequence textToSet = text;
        // In the layout preview the text is shown as given, without lookup.
        if (!isInEditMode()) {
            if (text != null && text.length() != 0) {
                final String finalText = LocalisedString.getString(getContext(), text.toString());
                // An empty lookup leaves the original text, shown without spans.
                if (!TextUtils.isEmpty(finalText)) {
                    textToSet = addSpans(finalText);
                }
            } else {
                // Null and empty input both become an empty string, so a missing stringId
                // attribute clears the text.
                textToSet = "";
            }
        }
        super.setText(textToSet, type);
    }

    @NotNull
    private CharSequence addSpans(final String text) {

        CharSequence result = text;
        final String textToSet = text.toString();
        // indexOf finds only the first occurrence; with text "Pay now or later" and section "now",
        // every span covers offsets 4 to 7.
        if (styledSection != null && !styledSection.isEmpty() && textToSet.contains(styledSection)) {
            result = new SpannableStringBuilder(text);
            for (final ParcelableSpan style : styleSpans) {
                ((SpannableStringBuilder) result).setSpan(
                        style,
                        textToSet.indexOf(styledSection),
                        textToSet.indexOf(styledSection) + styledSection.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return result;
    }

    public void setTextWithSpan(
            final CharSequence text,
            final BufferType type,
            final String styledSection,
            final ParcelableSpan... styleSpans
    ) {
        // Stored on the view, so these spans also apply to every later setText until replaced.
        this.styledSection = styledSection;
        this.styleSpans = styleSpans;
        setText(text, type);
    }

    private String extractStringId(final Context context, final AttributeSet attrs) {
        String stringId;
        if (!isInEditMode()) {
            final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LocalizableTextView, 0, 0);
            try {
                stringId = a.getString(R.styleable.LocalizableTextView_stringId);
            } finally {
                a.recycle();
            }
        } else {
            stringId = "Localizable view";
        }

        return stringId;
    }
}
