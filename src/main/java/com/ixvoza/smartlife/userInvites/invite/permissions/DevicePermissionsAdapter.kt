/*
 * Displays device permissions as rows, choosing a read-only row for items with isHidden set and a
 * switch row otherwise; only switch rows get the listener. List updates are diffed by name for
 * item identity and by full data-class equality for contents.
 */
package com.ixvoza.smartlife.userInvites.invite.permissions

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * View type ids are the holder classes' hash codes, which onCreateViewHolder compares against to
 * pick the holder.
 */
private val itemViewTypePermissionUneditable = PermissionUneditableViewHolder::class.java.hashCode()
private val itemViewTypePermissionSwitch = PermissionSwitchViewHolder::class.java.hashCode()

internal class DevicePermissionsAdapter(private val listener: (DevicePermission) -> Unit)
    : ListAdapter<DevicePermission, PermissionViewHolder>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isHidden) {
            itemViewTypePermissionUneditable
        } else {
            itemViewTypePermissionSwitch
        }
    }

    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) =
            holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
        return if (viewType == itemViewTypePermissionUneditable) {
            PermissionUneditableViewHolder.create(parent)
        } else {
            PermissionSwitchViewHolder.create(parent, listener)
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DevicePermission>() {
            // Entries with the same name count as one item, so a changed name is treated as a
            // removal plus an insertion.
            override fun areItemsTheSame(oldItem: DevicePermission, newItem: DevicePermission) =
                    oldItem.name == newItem.name

            override fun areContentsTheSame(oldItem: DevicePermission, newItem: DevicePermission) =
                    oldItem == newItem
        }
    }
}
