/*
 * Holds one header row of the battery information list and fills its single text view with the
 * localized string for the header's title key. Its create function inflates the row layout for the
 * adapter.
 */
package com.ixvoza.smartlife.vbike.battery.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.vbike.battery.viewmodel.BatteryInformationViewModel.Information
import com.ixvoza.smartlife.vbike.databinding.ItemBatteryInformationHeaderBinding

class BatteryInformationHeaderViewHolder(
    private val binding: ItemBatteryInformationHeaderBinding,
    getLocalisedStringV2: LocalisedStringV2
) : BatteryInformationViewHolder(binding.root, getLocalisedStringV2) {

    fun bind(information: Information.Header) {
        binding.batteryInformationHeader.text = getLocalisedStringV2(information.titleKey)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            getLocalisedStringV2: LocalisedStringV2
        ): BatteryInformationHeaderViewHolder {
            // Passing false leaves the row unattached, because the RecyclerView adds it itself.
            val binding = ItemBatteryInformationHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return BatteryInformationHeaderViewHolder(binding, getLocalisedStringV2)
        }
    }
}
