/*
 * Shows edit-profile options as list rows. It builds one view holder per row through the holder's
 * factory method, handing over the translation lookup and click listener, and binds each option by
 * position. List updates are diffed with a callback that keys rows by option name.
 */
package com.ixvoza.smartlife.kidswatch.settings.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvoza.smartlife.kidswatch.settings.model.EditProfileOption
import com.ixvoza.smartlife.kidswatch.settings.view.viewholder.EditProfileOptionViewHolder
import com.ixvoza.smartlife.translations.LocalisedStringV2

class EditProfileOptionsAdapter(
    private val getLocalisedString: LocalisedStringV2,
    val listener: (EditProfileOption) -> Unit
) :
    ListAdapter<EditProfileOption, EditProfileOptionViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: EditProfileOptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditProfileOptionViewHolder {
        return EditProfileOptionViewHolder.create(parent, getLocalisedString, listener)
    }

    companion object {
        /**
         * Rows count as the same item when their names match. Their contents are then compared
         * with equals, which decides whether a matching row is rebound.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EditProfileOption>() {
            override fun areItemsTheSame(
                oldItem: EditProfileOption,
                newItem: EditProfileOption
            ): Boolean {
                // Names act as identity, so two options with equal names in one list would be
                // treated as one item when diffing.
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(
                oldItem: EditProfileOption,
                newItem: EditProfileOption
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
