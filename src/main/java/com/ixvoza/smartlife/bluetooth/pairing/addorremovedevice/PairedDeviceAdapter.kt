package com.ixvoza.smartlife.bluetooth.pairing.addorremovedevice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvoza.smartlife.bluetooth.databinding.LayoutPairedDeviceBinding

/**
 * Lists the paired devices; the delete button of a row hands its device to onUnpair.
 */
class PairedDeviceAdapter(
    private val onUnpair: (PairedDevice) -> Unit
) : ListAdapter<PairedDevice, PairedCurveViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PairedCurveViewHolder =
        PairedCurveViewHolder(
            LayoutPairedDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: PairedCurveViewHolder, position: Int) {
        holder.bind(getItem(position), onUnpair)
    }

    companion object {

        val DIFF_CALLBACK: DiffUtil.ItemCallback<PairedDevice> = object : DiffUtil.ItemCallback<PairedDevice>() {

            // The key identifies the paired device, so a renamed device is the same row.
            override fun areItemsTheSame(oldItem: PairedDevice, newItem: PairedDevice): Boolean =
                oldItem.key == newItem.key

            override fun areContentsTheSame(oldItem: PairedDevice, newItem: PairedDevice): Boolean =
                oldItem == newItem
        }
    }
}
