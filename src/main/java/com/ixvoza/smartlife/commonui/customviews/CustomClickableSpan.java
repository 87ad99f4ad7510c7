/*
 * ClickableSpan that runs a supplied action on click and draws its text in a fixed color with no
 * underline; the start and end offsets are stored only for callers to read back.
 */
package com.ixvoza.smartlife.commonui.customviews;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public class CustomClickableSpan extends ClickableSpan {
    private final Runnable spanAction;
    private final int color;
    private final int spanStart;
    private final int spanEnd;

    public CustomClickableSpan(final Runnable spanAction, final int spanStart, final int spanEnd, final int color) {
        this.spanAction = spanAction;
        this.spanStart = spanStart;
        this.spanEnd = spanEnd;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public Runnable getSpanAction() {
        return spanAction;
    }

    public int getSpanEnd() {
        return spanEnd;
    }

    public int getSpanStart() {
        return spanStart;
    }

    @Override
    public void onClick(@NotNull View view) {
        spanAction.run();
    }

    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        super.updateDrawState(ds);
        // Keeps the default link paint from the base call but removes the underline and overrides
        // its color.
        ds.setUnderlineText(false);
        ds.setColor(color);
    }
}
