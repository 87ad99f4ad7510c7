/*
 * Keeps a page indicator in step with a ViewPager2: adapter data changes rebuild the indicators
 * and reselect the current page, and page changes move the selection.
 */
package com.ixvoza.smartlife.designsystem.extension

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixvoza.smartlife.designsystem.components.page.SmartLifePageIndicator

internal fun SmartLifePageIndicator.setupWithViewPager(viewPager: ViewPager2) {
    // Does nothing if the pager has no adapter yet, so the adapter must be set before calling
    // this.
    val adapter = viewPager.adapter ?: return
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
        createIndicators(adapter.itemCount)
        select(viewPager.currentItem)
        }
    })
    viewPager.registerOnPageChangeCallback(object :
        ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            // Skips selection while the adapter is empty.
            if (adapter.itemCount <= 0) return
            select(position)
        }
    })
}
