/*
 * Renders history header rows that carry an info icon. Their date title is built in the same way
 * as in the plain header delegate, through getLocalizedDateStringHandlingCommonDateNames.
 * isForViewType claims only HeaderWithIcon items, onCreateViewHolder inflates the icon header
 * binding, and onBindViewHolder casts the holder and item before binding. Tapping the row's
 * container runs the shared onInfoClicked callback.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist.adapterdelegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.dashboard.databinding.ItemCurveEventListRowHeaderWithIconBinding
import com.ixvoza.smartlife.dashboard.tracker.historylist.EventListItem
import com.ixvoza.smartlife.translations.TranslationHelper

/**
 * The callback takes no arguments, so every header row triggers the same action whatever its date.
 */
class EventListHeaderWithIconAdapterDelegate(
    private val translationHelper: TranslationHelper,
    private val onInfoClicked: () -> Unit
) : AdapterDelegate<EventListItem> {


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCurveEventListRowHeaderWithIconBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    inner class ViewHolder(val binding: ItemCurveEventListRowHeaderWithIconBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun bindHeader(item: EventListItem.HeaderWithIcon) {
            val headerText = translationHelper.getLocalizedDateStringHandlingCommonDateNames(item.updatedAtDate)
            binding.itemContainer.apply {
                setTitle(headerText)
                // The listener is set on the whole container, not on the icon alone, and is
                // reassigned on every bind.
                setOnClickListener {
                    onInfoClicked()
                }
            }
        }

        fun onBind(item: EventListItem.HeaderWithIcon) {
            bindHeader(item)
        }
    }

    override fun isForViewType(item: EventListItem): Boolean {
        return item is EventListItem.HeaderWithIcon
    }

    override fun onBindViewHolder(item: EventListItem, holder: RecyclerView.ViewHolder) {
        val vh = holder as ViewHolder
        // These casts assume that only HeaderWithIcon items and holders created here reach this
        // delegate. A mismatch throws ClassCastException.
        vh.onBind(item as EventListItem.HeaderWithIcon)
    }
}
