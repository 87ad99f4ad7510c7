/*
 * Header row of the settings list, inflated from its own layout. It shows only the item's title,
 * passed as a translation key, ignores description and destination, and wires no click.
 */
package com.ixvoza.smartlife.appfoundation.fragments.settings.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.databinding.ItemSettingHeaderBinding
import com.ixvoza.smartlife.appfoundation.fragments.settings.viewmodel.BaseSettingsViewModel.SettingItem

class SettingHeaderViewHolder(private val binding: ItemSettingHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(setting: SettingItem) = with(binding) {
        title.setTranslationKey(setting.title)
    }

    companion object {
        fun create(parent: ViewGroup): SettingHeaderViewHolder {
            // attachToRoot is false because RecyclerView adds the row itself.
            val binding = ItemSettingHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SettingHeaderViewHolder(binding)
        }
    }
}
