/*
 * Defines the view-type ids that ManagedGuestsAdapter uses, one per ManagedGuest subtype. Each id
 * is that class's hash code, so it equals what getItemViewType computes for an item of the class.
 */
package com.ixvoza.smartlife.userInvites.manage.adapter

import com.ixvoza.smartlife.userInvites.manage.ManageGuestsListViewModel.ManagedGuest.Empty
import com.ixvoza.smartlife.userInvites.manage.ManageGuestsListViewModel.ManagedGuest.Guest
import com.ixvoza.smartlife.userInvites.manage.ManageGuestsListViewModel.ManagedGuest.Header
import com.ixvoza.smartlife.userInvites.manage.ManageGuestsListViewModel.ManagedGuest.PendingInvite
import com.ixvoza.smartlife.userInvites.manage.ManageGuestsListViewModel.ManagedGuest.Spacing

/**
 * If two classes had equal hash codes they would share a view type, and the first matching branch
 * in onCreateViewHolder would win.
 */
internal val ITEM_VIEW_TYPE_HEADER = Header::class.hashCode()
internal val ITEM_VIEW_TYPE_EMPTY = Empty::class.hashCode()
internal val ITEM_VIEW_TYPE_GUEST = Guest::class.hashCode()
internal val ITEM_VIEW_TYPE_PENDING_INVITE = PendingInvite::class.hashCode()
internal val ITEM_VIEW_TYPE_SPACING = Spacing::class.hashCode()
