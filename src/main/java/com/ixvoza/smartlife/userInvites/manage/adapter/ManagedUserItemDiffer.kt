package com.ixvoza.smartlife.userInvites.manage.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ixvoza.smartlife.userInvites.manage.ManageGuestsListViewModel.ManagedGuest

/**
 * Diff of the manage guests list. A guest row is the same item while it shows the same share, and
 * an invitation row while it shows the same invite; header, empty and spacing rows are matched by
 * their whole value. Contents are compared with the items' data class equality.
 */
internal class ManagedUserItemDiffer : DiffUtil.ItemCallback<ManagedGuest>() {

    override fun areItemsTheSame(oldItem: ManagedGuest, newItem: ManagedGuest): Boolean =
        when {
            oldItem is ManagedGuest.Guest && newItem is ManagedGuest.Guest ->
                oldItem.event.shareId == newItem.event.shareId
            oldItem is ManagedGuest.PendingInvite && newItem is ManagedGuest.PendingInvite ->
                oldItem.event.inviteId == newItem.event.inviteId
            else -> oldItem == newItem
        }

    override fun areContentsTheSame(oldItem: ManagedGuest, newItem: ManagedGuest): Boolean =
        oldItem == newItem
}
