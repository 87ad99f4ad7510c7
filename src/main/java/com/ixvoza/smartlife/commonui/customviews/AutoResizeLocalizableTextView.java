/*
 * Localizable text view that fixes its height to a configured number of lines, ellipsizes at the
 * end, and shrinks its text during measurement whenever the last line still gets ellipsized.
 */
package com.ixvoza.smartlife.commonui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.ixvoza.smartlife.designsystem.R;

public class AutoResizeLocalizableTextView extends LocalizableTextView {

    private int maxLines;

    public AutoResizeLocalizableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTextView(context, attrs);
    }

    public AutoResizeLocalizableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTextView(context, attrs);
    }

    private void setNumberOfLines(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AutoResizeLocalizableTextView, 0, 0);
        try {
            // Falls back to one line when the lines attribute is absent.
            maxLines = a.getInteger(R.styleable.AutoResizeLocalizableTextView_lines, 1);
        } finally {
            a.recycle();
        }
    }

    private void setupTextView(Context context, AttributeSet attrs) {
        setNumberOfLines(context, attrs);
        setLines(maxLines);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        if (layout != null){
            int lines = layout.getLineCount();
            // Holds when the layout has at least maxLines lines.
            if(lines > maxLines - 1){
                if(layout.getEllipsisCount((lines-1)) > 0){
                    // Each pass shrinks the size by maxLines pixels and calls measure again, which
                    // re-enters onMeasure; with maxLines 2 and a 40px size the text goes to 38px,
                    // then 36px, until the last line is no longer ellipsized.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() - maxLines);
                    measure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }
}
