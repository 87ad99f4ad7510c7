/*
 * Shows the managed guests list, which mixes five row kinds in one RecyclerView: header, empty
 * state, guest, pending invite and spacing. ManagedUserItemDiffer compares items when setItems
 * submits a new list. Each row's view type is the hash code of its runtime class.
 * onCreateViewHolder maps that hash back to a holder built from the matching view binding, and
 * onBindViewHolder casts the item to suit the holder's type. Only guest and pending-invite holders
 * receive the listener, so only those rows can send a ViewEvent.
 */
package com.ixvoza.smartlife.userInvites.manage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ixvoza.smartlife.userInvites.databinding.ItemManagedGuestBinding
import com.ixvoza.smartlife.userInvites.databinding.ItemManagedGuestEmptyBinding
import com.ixvoza.smartlife.userInvites.databinding.ItemManagedGuestHeaderBinding
import com.ixvoza.smartlife.userInvites.databinding.ItemManagedGuestPendingInvitationBinding
import com.ixvoza.smartlife.userInvites.databinding.ItemManagedGuestSpacingBinding
import com.ixvoza.smartlife.userInvites.manage.ManageGuestsListViewModel.ManagedGuest
import com.ixvoza.smartlife.userInvites.manage.ManageGuestsListViewModel.ManagedGuest.Empty
import com.ixvoza.smartlife.userInvites.manage.ManageGuestsListViewModel.ManagedGuest.Guest
import com.ixvoza.smartlife.userInvites.manage.ManageGuestsListViewModel.ManagedGuest.Header
import com.ixvoza.smartlife.userInvites.manage.ManageGuestsListViewModel.ManagedGuest.PendingInvite
import com.ixvoza.smartlife.userInvites.manage.ManageGuestsListViewModel.ManagedGuest.Spacing
import com.ixvoza.smartlife.userInvites.manage.ManageGuestsListViewModel.ViewEvent

internal class ManagedGuestsAdapter(
    private val listener: (ViewEvent) -> Unit
) : ListAdapter<ManagedGuest, ManagedGuestsListViewHolder<out ManagedGuest>>(ManagedUserItemDiffer()) {
    // View types are keyed by the item's Kotlin class
    override fun getItemViewType(position: Int): Int {
        // For a Guest item this returns the same value as ITEM_VIEW_TYPE_GUEST, which lets
        // onCreateViewHolder pick the Guest holder, so the constants and this call must stay in
        // step.
        return getItem(position)::class.hashCode()
    }

    fun setItems(list: List<ManagedGuest>) {
        // The new list is diffed in the background and the changes are applied afterwards, so the
        // rows do not update synchronously.
        submitList(list)
    }

    override fun onBindViewHolder(
        holder: ManagedGuestsListViewHolder<out ManagedGuest>,
        position: Int
    ) {
        // Each cast relies on RecyclerView binding a holder only to positions of the view type
        // that created it, so holder kind and item class agree.
        when (holder) {
            is ManagedGuestsListViewHolder.Header -> holder.bind(getItem(position) as Header)
            is ManagedGuestsListViewHolder.Empty -> holder.bind(getItem(position) as Empty)
            is ManagedGuestsListViewHolder.Guest -> holder.bind(getItem(position) as Guest)
            is ManagedGuestsListViewHolder.PendingInvite -> holder.bind(getItem(position) as PendingInvite)
            is ManagedGuestsListViewHolder.Spacing -> holder.bind(getItem(position) as Spacing)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ManagedGuestsListViewHolder<out ManagedGuest> {
        // One inflater built from the parent's context serves every branch, and attachToRoot is
        // false because RecyclerView adds the view itself.
        val inflater = LayoutInflater.from(parent.context)
        // A class hash with no branch here, such as a new ManagedGuest subtype, ends in the
        // exception below.
        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> {
                ManagedGuestsListViewHolder.Header(ItemManagedGuestHeaderBinding.inflate(inflater, parent, false))
            }
            ITEM_VIEW_TYPE_EMPTY -> {
                ManagedGuestsListViewHolder.Empty(ItemManagedGuestEmptyBinding.inflate(inflater, parent, false))
            }
            ITEM_VIEW_TYPE_GUEST -> {
                // Guest and pending-invite holders take the listener, while the other three kinds
                // are built without it.
                ManagedGuestsListViewHolder.Guest(ItemManagedGuestBinding.inflate(inflater, parent, false), listener)
            }
            ITEM_VIEW_TYPE_PENDING_INVITE -> {
                ManagedGuestsListViewHolder.PendingInvite(ItemManagedGuestPendingInvitationBinding.inflate(inflater, parent, false), listener)
            }
            ITEM_VIEW_TYPE_SPACING -> {
                ManagedGuestsListViewHolder.Spacing(ItemManagedGuestSpacingBinding.inflate(inflater, parent, false))
            }
            else -> throw IllegalStateException("Unexpected viewType: $viewType")
        }
    }
}
