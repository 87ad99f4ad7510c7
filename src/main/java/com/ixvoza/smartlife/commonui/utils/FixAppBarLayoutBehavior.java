/*
 * Changes the app bar's coordinator behavior so that a fling reaching either end of the bar's
 * travel is stopped there. Both nested-scroll callbacks first run the default handling and then
 * compare the bar's current offset with the direction of the scroll.
 */
package com.ixvoza.smartlife.commonui.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Stops a non-touch (fling) nested scroll once the app bar is fully expanded or fully collapsed.
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    @SuppressWarnings("unused")
    public FixAppBarLayoutBehavior() {}

    /**
     * This constructor takes a context and attributes so the behavior can be named in a layout as
     * well as created in code.
     */
    @SuppressWarnings("unused")
    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        this.stopNestedScrollIfNeeded(dy, child, target, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Here only the unconsumed distance is checked, meaning what is left after the bar and the
        // target have scrolled.
        this.stopNestedScrollIfNeeded(dyUnconsumed, child, target, type);
    }

    private void stopNestedScrollIfNeeded(int dy,
                                          AppBarLayout abl,
                                          View target,
                                          int type) {
        if (type != ViewCompat.TYPE_NON_TOUCH) return;

        // An offset of 0 means fully expanded, and minus the total scroll range means fully
        // collapsed. Example: with a range of 300, positive dy at offset -300 stops the fling, and
        // so does negative dy at offset 0.
        final int currentOffset = getTopAndBottomOffset();
        if ((dy < 0 && currentOffset == 0)
                || (dy > 0 && currentOffset == -abl.getTotalScrollRange())) {
            ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
        }
    }
}
