/*
 * Adapter for the settings list: it renders header rows and clickable setting rows from one list
 * of SettingItem, and diffs updates by title and description. The view type is the row's layout
 * resource id, so getItemViewType and onCreateViewHolder agree on which holder to build. Only
 * ordinary setting rows get the click listener.
 */
package com.ixvoza.smartlife.appfoundation.fragments.settings.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.R
import com.ixvoza.smartlife.appfoundation.fragments.settings.viewholder.SettingHeaderViewHolder
import com.ixvoza.smartlife.appfoundation.fragments.settings.viewholder.SettingViewHolder
import com.ixvoza.smartlife.appfoundation.fragments.settings.viewmodel.BaseSettingsViewModel.Header
import com.ixvoza.smartlife.appfoundation.fragments.settings.viewmodel.BaseSettingsViewModel.SettingItem

class SettingsAdapter(private val listener: (SettingItem) -> Unit) :
    ListAdapter<SettingItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows count as the same item when their titles match, and as unchanged when their
         * descriptions match. A change to destination alone does not cause a rebind, and two rows
         * with the same title are matched as one.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SettingItem>() {
            override fun areItemsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean =
                oldItem.title == newItem.title

            override fun areContentsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean =
                oldItem.description == newItem.description
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Header -> R.layout.item_setting_header
            else -> R.layout.item_setting
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: SettingItem = getItem(position)
        when (holder) {
            is SettingHeaderViewHolder -> holder.bind(item)
            is SettingViewHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_setting_header -> SettingHeaderViewHolder.create(parent)
            else -> SettingViewHolder.create(parent, listener)
        }
    }
}
