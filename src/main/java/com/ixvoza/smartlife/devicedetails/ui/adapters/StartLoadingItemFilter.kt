/*
 * Item filter that lets every item content through.
 */
package com.ixvoza.smartlife.devicedetails.ui.adapters

/**
 * Accepts every item content.
 */
internal object StartLoadingItemFilter : (DeviceDetailsRecyclerViewAdapter.ItemContent) -> Boolean {
    /**
     * Always true, so any list filtered with it stays complete.
     */
    override fun invoke(it: DeviceDetailsRecyclerViewAdapter.ItemContent) = true
}
