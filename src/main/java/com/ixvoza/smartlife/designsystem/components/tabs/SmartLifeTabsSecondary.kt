/*
 * Horizontal, snapping RecyclerView of tabs whose padding of half the screen width on each side
 * lets the first and last items reach the center. When the adapter reports a chosen tab, the strip
 * scrolls it to the center and then calls onTabSelected. selectTab scrolls to a position and
 * clicks its item view on the next frame.
 */
package com.ixvoza.smartlife.designsystem.components.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import kotlin.math.roundToInt

class SmartLifeTabsSecondary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var positionFirst: Int = 0
    /**
     * With no adapter or no items this is 0, the same as positionFirst.
     */
    private val positionLast: Int
        get() = (adapter?.itemCount ?: 1).coerceAtLeast(1) - 1

    private val tabsAdapter: TabsSecondaryAdapter =
        TabsSecondaryAdapter(
            onSelected = { tab, position ->
                scrollToCenter(position)
                onTabSelected(tab)
            }
        )

    var onTabSelected: (tab: Tab) -> Unit = { /* do nothing by default */ }

    init {
        setBackgroundColor(context.getThemedColor(R.attr.tabsBackgroundColor))
        setupPadding()
        minimumHeight = resources.getDimensionPixelSize(R.dimen.size_36dp)
        adapter = tabsAdapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        LinearSnapHelper().attachToRecyclerView(this)
    }

    private fun scrollToCenter(position: Int) {
        // Items without a bound view holder, such as ones not laid out yet, are not scrolled.
        val view = findViewHolderForAdapterPosition(position)?.itemView ?: return
        // Example: an item at x 700 and 200 wide has its center at 800; a strip at x 0 and 1080
        // wide has its center at 540, so it scrolls 260 px to the right.
        val diffX = (view.x + view.width / 2 - (x + width / 2)).roundToInt()
        // The scroll waits for the next layout pass, and the listener removes itself so it fires
        // only once.
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                smoothScrollBy(diffX, 0)
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun selectItem(position: Int) {
        // Posting lets scrollToPosition lay out the item first; otherwise no view holder exists
        // yet and the click finds nothing.
        post {
            findViewHolderForAdapterPosition(position)?.itemView?.performClick()
        }
    }

    private fun setupPadding() {
        clipToPadding = false
        val paddingHorizontal = resources.displayMetrics.widthPixels / 2
        setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
    }

    fun createTabs(tabs: List<Tab>) {
        tabsAdapter.tabs = tabs
        selectFirstTab()
    }

    fun selectFirstTab() {
        selectTab(positionFirst)
    }

    fun selectLastTab() {
        selectTab(positionLast)
    }

    fun selectTab(position: Int) {
        // Positions at or past the item count are ignored, which covers every position when there
        // are no items.
        if ((adapter?.itemCount ?: 0) > position) {
            scrollToPosition(position)
            selectItem(position)
        }
    }

    data class Tab(
        val id: Int,
        val text: String,
        val isSelected: Boolean = false
    )
}
