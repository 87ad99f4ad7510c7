/*
 * Binds one DevicePermission to a switch list item: its localised name and description become the
 * title and subtitle, and the switch shows isActive and is enabled per isEnabled. A click passes
 * the listener a copy of the permission whose isActive is read from the switch at that moment,
 * leaving the bound object unchanged.
 */
package com.ixvoza.smartlife.userInvites.invite.permissions

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifeSelectorSwitchListItemView
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.userInvites.R

internal class PermissionSwitchViewHolder private constructor(private val view: SmartLifeSelectorSwitchListItemView, private val listener: (DevicePermission) -> (Unit)) : PermissionViewHolder(view) {
    override fun bind(permission: DevicePermission) = with(view) {
        // text
        val localisedString = LocalisedStringV2(context)
        title = localisedString(permission.name)
        subtitle = localisedString(permission.description)
        // state
        setOnClickListener { listener(permission.copy(isActive = view.isChecked)) }
        isChecked = permission.isActive
        isSwitchEnabled = permission.isEnabled

    }

    companion object {
        fun create(parent: ViewGroup, listener: (DevicePermission) -> (Unit)): PermissionSwitchViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_permission_switch, parent, false) as SmartLifeSelectorSwitchListItemView
            return PermissionSwitchViewHolder(view, listener)
        }
    }
}
