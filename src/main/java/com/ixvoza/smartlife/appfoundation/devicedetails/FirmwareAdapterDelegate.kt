/*
 * Creates and binds the firmware row of the device details list, reusing the item layout of the
 * device-name row. isForViewType claims FirmwareData items. onBind shows the header key and
 * firmware text, hides the push icon and sets no click listener.
 */
package com.ixvoza.smartlife.appfoundation.devicedetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.appfoundation.databinding.ItemDeviceDetailsBinding

class FirmwareAdapterDelegate : AdapterDelegate<DeviceDetailsListItem> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemDeviceDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    override fun isForViewType(item: DeviceDetailsListItem): Boolean {
        return item is DeviceDetailsListItem.FirmwareData
    }

    /**
     * The casts throw unless the holder came from this delegate's onCreateViewHolder and the item
     * passed isForViewType.
     */
    override fun onBindViewHolder(item: DeviceDetailsListItem, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).onBind(item as DeviceDetailsListItem.FirmwareData)
    }

    inner class ViewHolder(private val binding: ItemDeviceDetailsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: DeviceDetailsListItem.FirmwareData) {
            with(binding) {
                firmwareItem.setTitleTranslationKey(item.headerKey)
                firmwareItem.setSubtitleTranslationKey(item.text)
                firmwareItem.setPushIconVisible(false)
            }
        }
    }
}
