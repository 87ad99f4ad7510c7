/*
 * Binds one MQTT action option into a list row: the row shows the text getLocalisedString returns
 * for the option's name, and a click anywhere on the row passes that option to the listener.
 * create inflates the row layout for a parent without attaching it, since RecyclerView attaches
 * rows itself, and hands the shared lookup and listener to the new holder.
 */
package com.ixvoza.smartlife.mqtt.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.mqtt.databinding.ItemMqttProfileOptionBinding
import com.ixvoza.smartlife.mqtt.ui.model.MqttActionsOption
import com.ixvoza.smartlife.translations.LocalisedStringV2

class MqttOptionViewHolder(
    private val binding: ItemMqttProfileOptionBinding,
    private val getLocalisedString: LocalisedStringV2,
    private val listener: (MqttActionsOption) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * with(itemView) targets the row root, so the click area is the whole row. Each bind replaces
     * the previous listener, so a recycled row reports only the option it was last bound to.
     */
    fun bind(option: MqttActionsOption) = with(itemView) {
        binding.profileOption.text = getLocalisedString(option.name)
        setOnClickListener { listener.invoke(option) }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            getLocalisedString: LocalisedStringV2,
            listener: (MqttActionsOption) -> Unit
        ): MqttOptionViewHolder {
            val binding =
                ItemMqttProfileOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MqttOptionViewHolder(binding, getLocalisedString, listener)
        }
    }
}
