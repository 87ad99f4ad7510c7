/*
 * Sealed base for the permission rows, so an adapter binds any row through one call.
 */
package com.ixvoza.smartlife.userInvites.invite.permissions

import android.view.View

import androidx.recyclerview.widget.RecyclerView

sealed class PermissionViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
    abstract fun bind(permission: DevicePermission)
}
