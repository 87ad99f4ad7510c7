package com.ixvoza.smartlife.designsystem.components.avatar

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds [verticalSpacing] pixels between the rows of a grid with [spanCount] columns. With
 * [includeEdge], the same space is also added above the first row and below every row, so the
 * grid has it at its top and bottom edges too. Horizontal offsets are left untouched.
 */
internal class VerticalSpacingItemDecoration(
    private val verticalSpacing: Int,
    private val spanCount: Int,
    private val includeEdge: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view that is being removed has no adapter position and gets no spacing.
        if (position == RecyclerView.NO_POSITION) return
        val row = position / spanCount

        if (includeEdge) {
            if (row == 0) outRect.top = verticalSpacing
            outRect.bottom = verticalSpacing
        } else if (row > 0) {
            outRect.top = verticalSpacing
        }
    }
}
