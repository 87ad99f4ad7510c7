/*
 * Draws horizontal dividers between RecyclerView rows and reserves room for them. getItemOffsets
 * pushes every row except adapter position 0 down by the drawable's intrinsic height. onDraw
 * paints the drawable in the gap below each attached child except the last, spanning the parent's
 * width inside its left and right padding. Both methods use the same intrinsic height, so the
 * reserved gap and the painted band have equal height.
 */
package com.ixvoza.smartlife.services.trusted.customviews;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class ContactsConfigurationDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public ContactsConfigurationDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (parent.getChildAdapterPosition(view) == 0) {
            // No top divider on the first item
            return;
        }

        // Only the top offset is set, so a row never gains extra space below it, and the left,
        // right and bottom offsets stay at what the superclass set.
        outRect.top = divider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(@NotNull Canvas canvas, RecyclerView parent, @NotNull RecyclerView.State state) {
        int dividerLeft = parent.getPaddingLeft();
        // The right edge is measured from the parent's full width minus its right padding, so the
        // divider never runs under the padding on either side.
        int dividerRight = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // The loop stops before the last attached child, so nothing is drawn beneath it. With zero
        // or one child the loop body never runs.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The band starts below the child's bottom margin. For example, bottom 200, margin 8
            // and intrinsic height 2 give a band from 208 to 210.
            int dividerTop = child.getBottom() + params.bottomMargin;
            int dividerBottom = dividerTop + divider.getIntrinsicHeight();

            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            divider.draw(canvas);
        }
    }
}
