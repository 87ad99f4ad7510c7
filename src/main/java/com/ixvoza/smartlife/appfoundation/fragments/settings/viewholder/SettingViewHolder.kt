/*
 * Ordinary settings row: it shows the title and description as translation keys and reports taps
 * to the listener that the adapter passes in.
 */
package com.ixvoza.smartlife.appfoundation.fragments.settings.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.databinding.ItemSettingBinding
import com.ixvoza.smartlife.appfoundation.fragments.settings.viewmodel.BaseSettingsViewModel.SettingItem

class SettingViewHolder(
    private val binding: ItemSettingBinding,
    private val listener: (SettingItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(setting: SettingItem) = with(binding) {
        with(settingItem) {
            setTitleTranslationKey(setting.title)
            setSubtitleTranslationKey(setting.description)
            // Each bind replaces the click listener, so a recycled holder reports the item it
            // shows now and not one it showed earlier.
            setOnClickListener {
                listener(setting)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: (SettingItem) -> Unit): SettingViewHolder {
            val binding = ItemSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SettingViewHolder(binding, listener)
        }
    }
}
