/*
 * WebView subclass that exposes the platform constructors unchanged, stores an optional loading
 * overlay view, and reports itself as a text editor so the input method treats it as an editable
 * target.
 */
package com.ixvoza.smartlife.commonui.customviews;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

public class CustomWebView extends WebView {

    private View loadingOverlay;

    public void setLoadingOverlay(final View loadingOverlay) {
        this.loadingOverlay = loadingOverlay;
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Passes privateBrowsing straight to the WebView constructor of the same signature.
     */
    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }

    // Always reports the web view as a text editor for input method handling.
    @Override
    public boolean onCheckIsTextEditor() {
        // With true, the framework may show the soft keyboard for this view when it gains focus.
        return true;
    }
}
