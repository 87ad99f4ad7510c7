/*
 * Adds the edge margin to the left and right offsets of every item. It also sets the bottom margin
 * of a child view with the given id to one of two sizes, chosen by a hook that subclasses can
 * override.
 */
package com.ixvoza.smartlife.commonui.itemdecorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.designsystem.R

open class MarginItemDecoration(
    context: Context,
    @IdRes private val targetViewId: Int,
    @DimenRes edgeMarginId: Int = R.dimen.spacing_medium1,
    @DimenRes standardBottomMarginId: Int = edgeMarginId,
    @DimenRes nonStandardBottomMarginId: Int = standardBottomMarginId
) : RecyclerView.ItemDecoration() {

    private val edgeMargin = context.resources.getDimensionPixelSize(edgeMarginId)
    private val standardBottomMargin = context.resources.getDimensionPixelSize(standardBottomMarginId)
    private val nonStandardBottomMargin = context.resources.getDimensionPixelSize(nonStandardBottomMarginId)

    private fun addBottomMargin(view: View, marginInPixels: Int) {
        // Items without a view of this id keep their bottom margin unchanged. The found view's
        // layout params must be MarginLayoutParams, or the cast throws.
        val targetView = view.findViewById<ConstraintLayout>(targetViewId) ?: return
        (targetView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = marginInPixels
    }

    private fun addEdgeMargin(outRect: Rect) {
        outRect.left += edgeMargin
        outRect.right += edgeMargin
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        addEdgeMargin(outRect)

        if (isNonStandardMarginRequired(view, parent)) {
            addBottomMargin(view, nonStandardBottomMargin)
        } else {
            addBottomMargin(view, standardBottomMargin)
        }
    }

    protected open fun isNonStandardMarginRequired(view: View, parent: RecyclerView): Boolean {
        return false
    }
}
