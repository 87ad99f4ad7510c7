/*
 * Binds one contact row: create inflates the item layout without attaching it to the parent, and
 * bind shows the contact's name and sends any tap on the row to the listener.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.userInvites.databinding.ItemContactBinding

class ContactViewHolder(
    private val binding: ItemContactBinding,
    private val listener: (Contact?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(contact: Contact?) {
        binding.apply {
            // For a null contact the name text is left as it was, but the click listener is still
            // set and passes null.
            contact?.let {
                name.text = it.name
            }

            root.setOnClickListener {
                listener.invoke(contact)
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: (Contact?) -> Unit
        ): ContactViewHolder {
            val binding = ItemContactBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return ContactViewHolder(binding, listener)
        }
    }
}
