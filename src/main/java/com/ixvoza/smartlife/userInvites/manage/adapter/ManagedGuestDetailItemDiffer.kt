package com.ixvoza.smartlife.userInvites.manage.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ixvoza.smartlife.userInvites.manage.ManageGuestDetailViewModel.ManageGuestDetail

/**
 * Diff of the guest detail list. A detail row is the same item while it leads to the same detail
 * type; contents are compared with the items' data class equality.
 */
internal class ManagedGuestDetailItemDiffer : DiffUtil.ItemCallback<ManageGuestDetail>() {

    override fun areItemsTheSame(oldItem: ManageGuestDetail, newItem: ManageGuestDetail): Boolean =
        when {
            oldItem is ManageGuestDetail.Detail && newItem is ManageGuestDetail.Detail ->
                oldItem.event.detailType == newItem.event.detailType
            else -> oldItem == newItem
        }

    override fun areContentsTheSame(oldItem: ManageGuestDetail, newItem: ManageGuestDetail): Boolean =
        oldItem == newItem
}
