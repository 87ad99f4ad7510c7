/*
 * Shows a DevicePermission as a read-only labelled list item. The localised name and description
 * fill the title and subtitle, and no listener is attached, so this row cannot report a change.
 */
package com.ixvoza.smartlife.userInvites.invite.permissions

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifeLabelListItemView
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.userInvites.R

internal class PermissionUneditableViewHolder private constructor(private val view: SmartLifeLabelListItemView) : PermissionViewHolder(view) {
    override fun bind(permission: DevicePermission) = with(view) {
        // text
        val localisedString = LocalisedStringV2(context)
        title = localisedString(permission.name)
        subtitle = localisedString(permission.description)
        // The label is set to the same empty string on every bind, so it never carries over from
        // what a recycled view showed before.
        label = ""

    }

    companion object {
        fun create(parent: ViewGroup): PermissionUneditableViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_permission_uneditable, parent, false) as SmartLifeLabelListItemView
            return PermissionUneditableViewHolder(view)
        }
    }
}
