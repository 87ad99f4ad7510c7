/*
 * Defines the header row of the catalog list, choosing its title and subtitle translation keys
 * from the category being shown. It is built through create and then filled by bind.
 */
package com.ixvoza.smartlife.onboarding.catalog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.onboarding.databinding.ItemDeviceCatalogHeaderBinding

class HeaderViewHolder(
        private val binding: ItemDeviceCatalogHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(category: DeviceCatalog.DeviceCategory) = binding.apply {
        // Only CompleteControl gets the main header keys. Every other DeviceCategory subtype falls
        // to the secondary keys, so a newly added category shows the secondary texts until it gets
        // its own branch.
        if (category is DeviceCatalog.DeviceCategory.CompleteControl) {
            headerMainTitle.setTranslationKey("device_catalog_main_header_title")
            headerSubtitle.setTranslationKey("device_catalog_main_header_subtitle")
        } else {
            headerMainTitle.setTranslationKey("device_catalog_secondary_header_title")
            headerSubtitle.setTranslationKey("device_catalog_secondary_header_subtitle")
        }
    }

    companion object {
        /**
         * The row is inflated without attaching it to the parent, since RecyclerView adds it.
         */
        fun create(parent: ViewGroup) = HeaderViewHolder(
                binding = ItemDeviceCatalogHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        )
    }
}
