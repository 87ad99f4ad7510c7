/*
 * Shows the rows of a managed-guests RecyclerView list, with one holder subclass for each
 * ManagedGuest kind (pending invite, guest, header, spacing and empty). Each holder is built
 * around a generated view binding and fills it in bind from its matching item. Only the
 * pending-invite and guest holders take a listener lambda, and on click they pass it the item's
 * event. The header and empty holders only set text, while the spacing holder resizes a space
 * view.
 */
package com.ixvoza.smartlife.userInvites.manage.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.images.load
import com.ixvoza.smartlife.userInvites.R
import com.ixvoza.smartlife.userInvites.databinding.ItemManagedGuestBinding
import com.ixvoza.smartlife.userInvites.databinding.ItemManagedGuestEmptyBinding
import com.ixvoza.smartlife.userInvites.databinding.ItemManagedGuestHeaderBinding
import com.ixvoza.smartlife.userInvites.databinding.ItemManagedGuestPendingInvitationBinding
import com.ixvoza.smartlife.userInvites.databinding.ItemManagedGuestSpacingBinding
import com.ixvoza.smartlife.userInvites.manage.ManageGuestsListViewModel

/**
 * The type parameter ties each subclass to one ManagedGuest subtype, so bind gets that subtype
 * with no cast. Because the class is sealed, every row kind must be declared in this file.
 */
sealed class ManagedGuestsListViewHolder<T : ManageGuestsListViewModel.ManagedGuest>(containerView: View) :
    RecyclerView.ViewHolder(containerView) {
    abstract fun bind(item: T)

    class PendingInvite(
        private val binding: ItemManagedGuestPendingInvitationBinding,
        private val listener: (ManageGuestsListViewModel.ViewEvent) -> Unit
    ) :
        ManagedGuestsListViewHolder<ManageGuestsListViewModel.ManagedGuest.PendingInvite>(binding.root) {
        override fun bind(item: ManageGuestsListViewModel.ManagedGuest.PendingInvite) {
            binding.pendingInviteTitle.setText(item.title)
            binding.pendingInviteSubtitle.setText(item.subtitle)
            // The click listener is set again on every bind, so a recycled row sends the event of
            // the item it was last bound to.
            itemView.setOnClickListener {
                listener.invoke(item.event)
            }
        }

    }

    class Guest(
        private val binding: ItemManagedGuestBinding,
        private val listener: (ManageGuestsListViewModel.ViewEvent) -> Unit
    ) :
        ManagedGuestsListViewHolder<ManageGuestsListViewModel.ManagedGuest.Guest>(binding.root) {
        override fun bind(item: ManageGuestsListViewModel.ManagedGuest.Guest) {
            binding.guestName.setText(item.title)
            binding.guestImage.load(item.avatarUrl, R.drawable.ic_avatar_fallback)
            // Here the listener is set on the binding's guest view rather than on itemView, so
            // only that view sends the event.
            binding.guest.setOnClickListener {
                listener.invoke(item.event)
            }
        }
    }

    class Header(
        private val binding: ItemManagedGuestHeaderBinding,
    ) :
        ManagedGuestsListViewHolder<ManageGuestsListViewModel.ManagedGuest.Header>(binding.root) {
        override fun bind(item: ManageGuestsListViewModel.ManagedGuest.Header) {
            binding.headerTitle.setText(item.title)
        }
    }

    class Spacing(
        private val binding: ItemManagedGuestSpacingBinding,
    ) :
        ManagedGuestsListViewHolder<ManageGuestsListViewModel.ManagedGuest.Spacing>(binding.root) {
        /**
         * item.size is read as a dimension resource and turned into whole pixels, for example a
         * 16dp dimension on a 2x density screen gives a height of 32.
         */
        override fun bind(item: ManageGuestsListViewModel.ManagedGuest.Spacing) {
            (binding.managedGuestSpace.layoutParams).also { layoutParams ->
                layoutParams.height = itemView.resources.getDimensionPixelSize(item.size)
                // Assigning layoutParams back makes the view request a new layout, and changing
                // the height field alone would not do that.
                binding.managedGuestSpace.layoutParams = layoutParams
            }
        }
    }

    class Empty(
        private val binding: ItemManagedGuestEmptyBinding,
    ) :
        ManagedGuestsListViewHolder<ManageGuestsListViewModel.ManagedGuest.Empty>(binding.root) {
        override fun bind(item: ManageGuestsListViewModel.ManagedGuest.Empty) {
            binding.emptyTitle.setText(item.title)
        }
    }


}
