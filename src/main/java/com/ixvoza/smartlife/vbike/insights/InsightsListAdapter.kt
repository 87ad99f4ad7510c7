/*
 * Shows InsightsListViewItem rows in a RecyclerView, where each item supplies its layout, binds
 * itself with the click listener and decides its own diff identity and contents.
 */
package com.ixvoza.smartlife.vbike.insights

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.common.inflate
import com.ixvoza.smartlife.commonui.customviews.eventlistItems.ensureMapViewIsCreated
import kotlinx.android.extensions.LayoutContainer

class InsightsListAdapter(private val listener: (Insight) -> Unit) :
    ListAdapter<InsightsListViewItem, InsightsListAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Because the layout resource is the view type, onCreateViewHolder can inflate viewType
     * directly.
     */
    override fun getItemViewType(position: Int) = currentList[position].layoutRes

    /**
     * Returns null for positions outside the list; InsightsItemDecoration relies on this to treat
     * the last row as followed by nothing.
     */
    fun itemAtPosition(position: Int) = currentList.getOrNull(position)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        currentList[position].bind(holder, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(viewType).apply { ensureMapViewIsCreated() })
    }

    /**
     * As a LayoutContainer, the holder lets synthetic view lookups made during bind be cached on
     * containerView.
     */
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer

    private class DiffCallback : DiffUtil.ItemCallback<InsightsListViewItem>() {

        override fun areItemsTheSame(oldItem: InsightsListViewItem, newItem: InsightsListViewItem) =
            oldItem.areItemsTheSame(newItem)

        override fun areContentsTheSame(oldItem: InsightsListViewItem, newItem: InsightsListViewItem) =
            oldItem.areContentsTheSame(newItem)
    }
}
