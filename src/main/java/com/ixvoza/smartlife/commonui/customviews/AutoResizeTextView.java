/*
 * AppCompat text view with the same fit-to-lines behaviour as its localizable sibling: a fixed
 * line count with end ellipsis, and text that shrinks while measuring until the last line is no
 * longer cut off.
 */
package com.ixvoza.smartlife.commonui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvoza.smartlife.designsystem.R;

public class AutoResizeTextView extends AppCompatTextView {

    private int maxLines;

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTextView(context, attrs);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTextView(context, attrs);
    }

    private void setNumberOfLines(Context context, AttributeSet attrs) {
        // Reads the lines attribute from the AutoResizeLocalizableTextView styleable, so both
        // views share one XML attribute; the default is one line.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AutoResizeLocalizableTextView, 0, 0);
        try {
            maxLines = a.getInteger(R.styleable.AutoResizeLocalizableTextView_lines, 1);
        } finally {
            a.recycle();
        }
    }

    private void setupTextView(Context context, AttributeSet attrs) {
        setNumberOfLines(context, attrs);
        // setLines fixes the view height at maxLines lines, so overflowing text ends in an
        // ellipsis instead of making the view taller.
        setLines(maxLines);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        if (layout != null){
            int lines = layout.getLineCount();
            if(lines > maxLines - 1){
                if(layout.getEllipsisCount((lines-1)) > 0){
                    // Shrinks by maxLines pixels per pass and re-measures, re-entering this
                    // method; with three lines a 30px size becomes 27px, then 24px.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() - maxLines);
                    measure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }
}
