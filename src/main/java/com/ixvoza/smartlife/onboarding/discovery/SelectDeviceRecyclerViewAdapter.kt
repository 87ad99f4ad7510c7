/*
 * Shows Bluetooth devices as a list where one row can be marked as selected. Setting items
 * replaces the contents and redraws the whole list. Each holder binds a row's display name and
 * checked mark. A click stores the row's position in the adapter-wide lastCheckedPosition and
 * passes the device to the callback.
 */
package com.ixvoza.smartlife.onboarding.discovery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.onboarding.databinding.ItemBluetoothDeviceBinding

class SelectDeviceRecyclerViewAdapter(
    private val onDeviceItemClicked: (BluetoothDevice) -> Unit
) : RecyclerView.Adapter<SelectDeviceRecyclerViewAdapter.DeviceCatalogViewHolder>() {

    private val itemList = mutableListOf<BluetoothDevice>()
    /**
     * -1 means no row is selected. The items setter leaves this value unchanged.
     */
    var lastCheckedPosition = -1

    var items: List<BluetoothDevice>
        get() = itemList
        set(value) {
            itemList.clear()
            itemList.addAll(value)
            // Every row is rebound, so checked marks are recomputed from lastCheckedPosition.
            notifyDataSetChanged()
        }


    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: DeviceCatalogViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceCatalogViewHolder {
        val binding = ItemBluetoothDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceCatalogViewHolder(binding)
    }


    inner class DeviceCatalogViewHolder(private val binding: ItemBluetoothDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BluetoothDevice) = binding.apply {
            // The click only stores the position and calls back. Checked marks change when rows
            // are next bound.
            itemView.setOnClickListener {
                lastCheckedPosition = this@DeviceCatalogViewHolder.position
                onDeviceItemClicked(item)
            }
            // Names starting with a fixed prefix have it swapped for shorter text. replace changes
            // every occurrence in the name, not just the leading one.
            val deviceName = if (item.name.startsWith(
                    "Curve Bike Tracker"
                )
            ) item.name.replace("Curve Bike Tracker","Curve Bike") else item.name
            bluetoothDeviceName.text = deviceName
            // Only the row whose position equals lastCheckedPosition is checked; with -1, no row
            // is checked.
            selection.isChecked = position == lastCheckedPosition
        }

    }
}
