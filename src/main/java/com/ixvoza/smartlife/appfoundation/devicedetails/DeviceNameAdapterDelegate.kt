/*
 * Creates and binds the device-name row of the device details list. isForViewType claims
 * DeviceNameData items, and onCreateViewHolder inflates the shared details item layout. onBind
 * fills that layout with the header key and the name, and wires taps to the supplied callback.
 */
package com.ixvoza.smartlife.appfoundation.devicedetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.appfoundation.databinding.ItemDeviceDetailsBinding

class DeviceNameAdapterDelegate(
    private val onDeviceNameClickListener: (String) -> Unit
) : AdapterDelegate<DeviceDetailsListItem> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemDeviceDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    override fun isForViewType(item: DeviceDetailsListItem): Boolean {
        return item is DeviceDetailsListItem.DeviceNameData
    }

    /**
     * Both casts throw on another delegate's holder or item, so only holders made here and items
     * that passed isForViewType may arrive.
     */
    override fun onBindViewHolder(item: DeviceDetailsListItem, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).onBind(item as DeviceDetailsListItem.DeviceNameData)
    }

    /**
     * Inner so that onBind can reach the outer delegate's click callback.
     */
    inner class ViewHolder(private val binding: ItemDeviceDetailsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: DeviceDetailsListItem.DeviceNameData) {
            with(binding) {
                firmwareItem.setTitleTranslationKey(item.headerKey)
                firmwareItem.setSubtitleTranslationKey(item.deviceName)
                firmwareItem.setOnClickListener { onDeviceNameClickListener.invoke(item.deviceName) }
            }
        }
    }
}
