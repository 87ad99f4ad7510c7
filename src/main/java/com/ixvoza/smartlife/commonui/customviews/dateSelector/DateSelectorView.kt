/*
 * A horizontal RecyclerView that snaps the nearest item to its centre and selects items by
 * simulating a click on their row, so the adapter's click handling marks the selection.
 * Half-screen padding on both sides lets the first and last items reach the centre.
 */
package com.ixvoza.smartlife.commonui.customviews.dateSelector

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DateSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        clipToPadding = false
        LinearSnapHelper().attachToRecyclerView(this)
        setPadding(resources.displayMetrics.widthPixels / 2, 0, resources.displayMetrics.widthPixels / 2, 0)
        // Posted, so it runs after the current work; if position 0 has no bound view by then,
        // nothing is selected.
        selectItem(0)
    }

    private fun selectItem(pos: Int) = post { findViewHolderForAdapterPosition(pos)?.itemView?.performClick() }

    fun scrollToCenter(position: Int) {
        findViewHolderForAdapterPosition(position)?.itemView?.let { view ->
            val distance = (view.x + (view.width / 2) - (width / 2))
            // The scroll waits for the next layout pass, and the listener removes itself so it
            // runs only once.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    smoothScrollBy(distance.roundToInt(), 0)
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    fun selectFinalItem() {
        // The last index, or 0 when there is no adapter or it is empty.
        val pos = adapter?.let { it.itemCount.coerceAtLeast(1) - 1 } ?: 0
        scrollToPosition(pos)
        selectItem(pos)
    }

    fun selectPosition(position: Int) {
        if (adapter?.itemCount ?: 0 > position) {
            scrollToPosition(position)
            selectItem(position)
        }
    }
}
