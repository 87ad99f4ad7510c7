/*
 * Binds a PairedDevice to one list row, showing its name as the title and passing delete taps to a
 * caller-supplied unpair callback.
 */
package com.ixvoza.smartlife.bluetooth.pairing.addorremovedevice

import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.bluetooth.databinding.LayoutPairedDeviceBinding

class PairedCurveViewHolder(private val binding: LayoutPairedDeviceBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: PairedDevice,
        onUnpair: (PairedDevice) -> Unit
    ) {
        binding.apply {
            this.title.text = item.name
            // Each bind replaces this listener, so a recycled row never unpairs the item it showed
            // before.
            delete.setOnClickListener {
                onUnpair(item)
            }
        }
    }
}
