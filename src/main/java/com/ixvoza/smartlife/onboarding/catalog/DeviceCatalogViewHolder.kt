/*
 * Binds one complete-control catalog entry. create inflates the row without attaching it, because
 * RecyclerView attaches it itself. bind fills the name and icon from the shared merge layout and
 * routes clicks to the callback with the bound entry.
 */
package com.ixvoza.smartlife.onboarding.catalog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.images.load
import com.ixvoza.smartlife.onboarding.databinding.ItemDeviceCatalogBinding
import com.ixvoza.smartlife.onboarding.databinding.MergeItemDeviceCatalogBinding
import androidx.recyclerview.widget.RecyclerView

internal class DeviceCatalogViewHolder(
    private val binding: ItemDeviceCatalogBinding,
    private val onDeviceListItemClicked: (DeviceCatalog) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private val mergeBinding = MergeItemDeviceCatalogBinding.bind(binding.root)
    /**
     * Because of apply, this returns the merge binding, which the adapter ignores.
     */
    fun bind(item: DeviceCatalog) = mergeBinding.apply {
        // This is set on every bind so a recycled row reports the entry it now shows.
        binding.root.setOnClickListener { onDeviceListItemClicked(item) }
        deviceCatalogViewName.text = item.name
        deviceCatalogViewIcon.load(item.smallestImageOrNull(), defaultCatalogIcon)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onDeviceListItemClicked: (DeviceCatalog) -> Unit
        ): DeviceCatalogViewHolder {
            val binding = ItemDeviceCatalogBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DeviceCatalogViewHolder(binding, onDeviceListItemClicked)
        }
    }
}
