/*
 * Holds one item row of the battery information list and shows a localized title and a localized
 * description. Each text is looked up from its own key on the Information.Item at bind time. Its
 * create function inflates the row layout and wraps it.
 */
package com.ixvoza.smartlife.vbike.battery.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.vbike.battery.viewmodel.BatteryInformationViewModel.Information
import com.ixvoza.smartlife.vbike.databinding.ItemBatteryInformationBinding

class BatteryInformationItemViewHolder(
    private val binding: ItemBatteryInformationBinding,
    getLocalisedStringV2: LocalisedStringV2
) : BatteryInformationViewHolder(binding.root, getLocalisedStringV2) {

    fun bind(information: Information.Item) {
        binding.batteryInformationItemTitle.text = getLocalisedStringV2(information.titleKey)
        // A rebound holder overwrites both texts, so no value from a previous row remains.
        binding.batteryInformationItemDescription.text =
            getLocalisedStringV2(information.descriptionKey)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            getLocalisedStringV2: LocalisedStringV2
        ): BatteryInformationItemViewHolder {
            val binding = ItemBatteryInformationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return BatteryInformationItemViewHolder(binding, getLocalisedStringV2)
        }
    }
}
