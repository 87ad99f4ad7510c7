/*
 * Renders the date header rows of the event history list. isForViewType claims only Header items,
 * and onCreateViewHolder inflates the header binding. onBindViewHolder casts the holder and the
 * item, and the ViewHolder then sets the container's content to the text that
 * getLocalizedDateStringHandlingCommonDateNames produces from the item's updatedAtDate. The row
 * has no click handling, and only the date drives what it shows.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist.adapterdelegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.dashboard.databinding.ItemCurveEventListRowHeaderBinding
import com.ixvoza.smartlife.dashboard.tracker.historylist.EventListItem
import com.ixvoza.smartlife.translations.TranslationHelper

class EventListHeaderAdapterDelegate(
    private val translationHelper: TranslationHelper,
) : AdapterDelegate<EventListItem> {


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCurveEventListRowHeaderBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    inner class ViewHolder(val binding: ItemCurveEventListRowHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun bindHeader(item: EventListItem.Header) {
            val headerText = translationHelper.getLocalizedDateStringHandlingCommonDateNames(item.updatedAtDate)
            binding.itemContainer.setContent(headerText)
        }

        fun onBind(item: EventListItem.Header) {
            bindHeader(item)
        }
    }

    override fun isForViewType(item: EventListItem): Boolean {
        return item is EventListItem.Header
    }

    override fun onBindViewHolder(item: EventListItem, holder: RecyclerView.ViewHolder) {
        val vh = holder as ViewHolder
        // These casts hold only when the adapter pairs Header items with holders made by this
        // delegate. Any other pairing throws ClassCastException.
        vh.onBind(item as EventListItem.Header)
    }
}
