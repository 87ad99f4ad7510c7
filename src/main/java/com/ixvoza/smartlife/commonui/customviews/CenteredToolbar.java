/*
 * Toolbar that replaces the built-in title with its own single-line TextView kept horizontally
 * centered. The constructor copies the theme's title appearance, color and text onto that view,
 * applies a regular or bold font chosen from android:textStyle, and adds it with start and end
 * margins. setTitle is redirected to the same view, and onLayout recenters it after each layout
 * pass.
 */
package com.ixvoza.smartlife.commonui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.ixvoza.smartlife.commonui.utils.FontUtils;

public class CenteredToolbar extends Toolbar {

    /**
     * Namespace used to read the raw android:textStyle attribute from the XML attribute set.
     */
    private static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    /**
     * Created with the toolbar's context and added as a child at the end of the constructor.
     */
    private final TextView titleView = new AppCompatTextView(getContext());

    public CenteredToolbar(final Context context) {
        this(context, null);
    }

    public CenteredToolbar(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, R.attr.toolbarStyle);
    }

    public CenteredToolbar(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Long titles stay on one line and end with an ellipsis.
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);

        // The array order sets the indices used below: 0 is the title appearance, 1 is the
        // title color and 2 is the title text.
        final TypedArray typedArray = context
                .getTheme().obtainStyledAttributes(attrs, new int[] { R.attr.titleTextAppearance, R.attr.titleTextColor, R.attr.title }, defStyleAttr, 0);
        try {
            // Apply the toolbar's title appearance and color to the custom title view.
            final int titleTextAppearance = typedArray.getResourceId(0, 0);
            // A resource id of 0 means the attribute is unset, so the view keeps its own
            // appearance.
            if (titleTextAppearance > 0) {
                titleView.setTextAppearance(context, titleTextAppearance);
            }
            if (typedArray.hasValue(1)) {
                titleView.setTextColor(typedArray.getColor(1, Color.WHITE));
            } else {
                // White is used both when no title color is given and as getColor's default.
                titleView.setTextColor(Color.WHITE);
            }
            if (typedArray.hasValue(2)) {
                titleView.setText(typedArray.getText(2));
            }
        } finally {
            typedArray.recycle();
        }

        applyCustomFont(context, attrs);

        // Setup layout parameters for the view's location in the Toolbar.
        final LayoutParams titleGravity = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        final int paddingSides = getResources().getDimensionPixelSize(com.ixvoza.smartlife.designsystem.R.dimen.spacing_medium1);
        titleGravity.setMarginStart(paddingSides);
        titleGravity.setMarginEnd(paddingSides);

        // Added last, after text, color and font are set.
        addView(titleView, titleGravity);
    }

    private void applyCustomFont(final Context context, final AttributeSet attrs) {
        // The one-argument constructor passes null attrs, which falls back to the regular style.
        final int textStyle = attrs != null
                ? attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL)
                : Typeface.NORMAL;
        final Typeface customFont = selectTypeface(context, textStyle);
        titleView.setTypeface(customFont);
    }

    private Typeface selectTypeface(final Context context, final int textStyle) {
        // Only BOLD picks the bold file; NORMAL, ITALIC, BOLD_ITALIC and any other value use the
        // regular font.
        switch (textStyle) {
            case Typeface.NORMAL:
            default:
                return FontUtils.getTypeface(context, "fonts/VodafoneRg.ttf");

            case Typeface.BOLD:
                return FontUtils.getTypeface(context, "fonts/VodafoneRgBd.ttf");
        }
    }

    public TextView getTitleView() {
        return titleView;
    }

    // Keeps the title horizontally centered in the toolbar.
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Positions against the toolbar's full width: with a 360px toolbar and a 120px title, x =
        // (360 - 120) / 2 = 120.
        titleView.setX((getWidth() - titleView.getWidth()) / 2f);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Null while the base constructor runs; the title attribute is applied in this constructor.
        if (titleView == null) {
            return;
        }
        titleView.setText(title);
    }
}
