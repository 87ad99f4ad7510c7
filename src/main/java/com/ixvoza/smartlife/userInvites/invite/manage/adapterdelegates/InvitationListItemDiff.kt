package com.ixvoza.smartlife.userInvites.invite.manage.adapterdelegates

import androidx.recyclerview.widget.DiffUtil
import com.ixvoza.smartlife.userInvites.invite.manage.InviteItem

/**
 * Diff of the invitation centre list. A row is the same item when it shows the same invitation in
 * the same state, so an invite that expires is replaced rather than changed in place, which lets
 * the other adapter delegate bind it. Contents are compared with the items' data class equality.
 */
class InvitationListItemDiff : DiffUtil.ItemCallback<InviteItem>() {

    override fun areItemsTheSame(oldItem: InviteItem, newItem: InviteItem): Boolean =
        oldItem.javaClass == newItem.javaClass && oldItem.invitationId == newItem.invitationId

    override fun areContentsTheSame(oldItem: InviteItem, newItem: InviteItem): Boolean =
        oldItem == newItem
}
