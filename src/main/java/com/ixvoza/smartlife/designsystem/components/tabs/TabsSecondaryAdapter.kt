/*
 * RecyclerView adapter for a row of secondary tabs whose list is held by an AsyncListDiffer, so
 * each new list is diffed and posted as item changes rather than a full refresh. Each view holder
 * gets a click callback that rebuilds the list with only the clicked tab selected and then passes
 * the tab and its position to onSelected. Tabs are matched by id and rebound only when any field
 * differs.
 */
package com.ixvoza.smartlife.designsystem.components.tabs

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode

class TabsSecondaryAdapter(
    private val onSelected: (SmartLifeTabsSecondary.Tab, Int) -> Unit
) : RecyclerView.Adapter<TabsSecondaryViewHolder>() {

    /**
     * The getter reads the differ's current list, so right after a set it may still return the old
     * list until diffing finishes.
     */
    var tabs: List<SmartLifeTabsSecondary.Tab>
        get() = differ.currentList
        set(tabs) {
            differ.submitList(tabs)
        }
    private val differ by lazy(LazyThreadSafetyMode.NONE) { AsyncListDiffer(this, DIFF_CALLBACK) }

    override fun onBindViewHolder(holder: TabsSecondaryViewHolder, position: Int) {
        holder.bind(tabs[position])
    }

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TabsSecondaryViewHolder(TabSecondaryView(parent.context).apply {
            // Tabs wrap their text in width and fill the row's height.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }, { tab, position ->
            // Only the clicked tab stays selected
            tabs = tabs.map { it.copy(isSelected = it.id == tab.id) }
            onSelected(tab, position)
        })

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SmartLifeTabsSecondary.Tab>() {

            override fun areItemsTheSame(oldItem: SmartLifeTabsSecondary.Tab, newItem: SmartLifeTabsSecondary.Tab) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: SmartLifeTabsSecondary.Tab, newItem: SmartLifeTabsSecondary.Tab) =
                oldItem == newItem
        }
    }
}
