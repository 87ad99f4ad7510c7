/*
 * Shows MqttActionsOption items in a RecyclerView list. ListAdapter compares each submitted list
 * against the previous one with DIFF_CALLBACK, and each view holder is created with the
 * localisation function and the click listener, then bound to its item.
 */
package com.ixvoza.smartlife.mqtt.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvoza.smartlife.mqtt.ui.model.MqttActionsOption
import com.ixvoza.smartlife.mqtt.ui.viewholder.MqttOptionViewHolder
import com.ixvoza.smartlife.translations.LocalisedStringV2

/**
 * [ListAdapter] for the list of MQTT action options
 */
class MqttOptionsAdapter(
    private val getLocalisedString: LocalisedStringV2,
    val listener:(MqttActionsOption) -> Unit)
    : ListAdapter<MqttActionsOption, MqttOptionViewHolder>(DIFF_CALLBACK) {

    companion object { val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MqttActionsOption>() {
            override fun areContentsTheSame(oldItem: MqttActionsOption, newItem: MqttActionsOption) = oldItem == newItem
            // Items are matched by name only, so two options that share a name count as the same
            // row, and full data-class equality then decides whether that row is rebound.
            override fun areItemsTheSame(oldItem: MqttActionsOption, newItem: MqttActionsOption) = oldItem.name == newItem.name
        }
    }

    override fun onBindViewHolder(holder: MqttOptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MqttOptionViewHolder{
        return MqttOptionViewHolder.create(parent, getLocalisedString, listener)
    }

}
