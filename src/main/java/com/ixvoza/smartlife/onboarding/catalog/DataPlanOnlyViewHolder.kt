/*
 * Binds one data-plan-only catalog entry. The adapter calls create to inflate the row, then calls
 * bind each time the row is shown. bind fills the shared name and icon views, and shows a sim-only
 * subtitle only for the matching hardware type.
 */
package com.ixvoza.smartlife.onboarding.catalog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.images.load
import com.ixvoza.smartlife.onboarding.databinding.ItemDeviceCatalogDataplanonlyBinding
import com.ixvoza.smartlife.onboarding.databinding.MergeItemDeviceCatalogBinding
import androidx.recyclerview.widget.RecyclerView

internal class DataPlanOnlyViewHolder(
    private val binding: ItemDeviceCatalogDataplanonlyBinding,
    private val onDeviceListItemClicked: (DeviceCatalog) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The name, subtitle and icon views come from the shared merge layout, bound onto the same
     * root as the row binding.
     */
    private val mergeBinding = MergeItemDeviceCatalogBinding.bind(binding.root)
    fun bind(item: DeviceCatalog) = mergeBinding.apply {
        // Rebinding replaces the listener, so a recycled row reports the entry it now shows.
        binding.root.setOnClickListener { onDeviceListItemClicked(item) }
        deviceCatalogViewName.text = item.name

        if (item.hardwareUid == DeviceTypes.vodafone_sim_only.name) {
            deviceCatalogViewSubtitle.visibility = View.VISIBLE
            deviceCatalogViewSubtitle.translationKey = "device_catalog_sim_only_subtitle"
        } else {
            // A recycled row keeps its last visibility, so the subtitle must be hidden again here
            // or it would linger on other entries.
            deviceCatalogViewSubtitle.visibility = View.GONE
        }
        deviceCatalogViewIcon.load(item.smallestImageOrNull(), defaultCatalogIcon)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onDeviceListItemClicked: (DeviceCatalog) -> Unit
        ): DataPlanOnlyViewHolder {
            val binding = ItemDeviceCatalogDataplanonlyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return DataPlanOnlyViewHolder(binding, onDeviceListItemClicked)
        }
    }
}
