/*
 * Renders one edit-profile option row. The row shows the option's name passed through the
 * translation lookup and reports taps to the listener. Instances are built by the companion
 * factory, which inflates the row layout.
 */
package com.ixvoza.smartlife.kidswatch.settings.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.settings.model.EditProfileOption
import com.ixvoza.smartlife.translations.LocalisedStringV2

class EditProfileOptionViewHolder(
    itemView: View,
    private val getLocalisedString: LocalisedStringV2,
    private val listener: (EditProfileOption) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    fun bind(option: EditProfileOption) = with(itemView) {

        // The option name is used as a translation key, not shown directly.
        findViewById<SmartLifeTextView>(R.id.optionTitle)!!.text = getLocalisedString(option.name)

        // The listener is set again on every bind, so a recycled view reports the option it
        // currently shows.
        setOnClickListener { listener(option) }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            getLocalisedString: LocalisedStringV2,
            listener: (EditProfileOption) -> Unit
        ): EditProfileOptionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The row is not attached here because RecyclerView attaches it itself.
            val view =
                inflater.inflate(R.layout.item_setting_option, parent, false)
            return EditProfileOptionViewHolder(view, getLocalisedString, listener)
        }
    }
}
