/*
 * Draws a divider below each visible child except the last, spanning the RecyclerView's width
 * inside its horizontal padding.
 */
package com.ixvoza.smartlife.commonui.itemdecorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.commonui.R

@Deprecated("Remove usage of this decoration. Design system 2.0 no longer uses dividers between recycler views items.")
class NoDividerOnLastItemItemDecoration(
    val context: Context,
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable = ContextCompat.getDrawable(context, R.drawable.list_item_divider)!!

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // The range 0..childCount-2 stops one short of the last child. With 3 children it covers
        // indices 0 and 1, and with 0 or 1 children it is empty, so nothing is drawn.
        val childCount = parent.childCount - 2
        for (i in 0..childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
