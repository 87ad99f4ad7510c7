/*
 * Adds vertical gaps between RecyclerView items. The constructor turns a size given in
 * density-independent units into pixels once. getItemOffsets then reserves that many pixels below
 * every item, and also above the item at adapter position 0 when adjustFirstItem is true.
 */
package com.ixvoza.smartlife.commonui.customviews;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.smartlife.commonui.utils.DrawUtils;

import org.jetbrains.annotations.NotNull;

public class RecyclerViewVerticalSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final boolean mAdjustFirstItem;

    public RecyclerViewVerticalSpaceDecoration(Activity activity, int spaceDpi, boolean adjustFirstItem) {
        // The value is scaled by the factor from DrawUtils.getScreenDensity and rounded, so with a
        // factor of 2.75 a spaceDpi of 8 gives 22 pixels.
        mSpace = Math.round(spaceDpi*DrawUtils.getScreenDensity(activity));
        mAdjustFirstItem = adjustFirstItem;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        outRect.bottom = mSpace;

        if (mAdjustFirstItem && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = mSpace;
        }
    }
}
