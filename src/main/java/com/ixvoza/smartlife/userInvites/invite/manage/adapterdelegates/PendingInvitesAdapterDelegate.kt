/*
 * Shows pending invites in a RecyclerView as clickable rows, claiming only InviteItem.Pending
 * items and using the same row layout as expired invites. The click callback passes from the
 * constructor into every ViewHolder, and each bind forwards the bound item to it. Only the
 * fallback avatar is set once; alpha and the arrow keep the layout's defaults.
 */
package com.ixvoza.smartlife.userInvites.invite.manage.adapterdelegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifeAvatarPushListItemView
import com.ixvoza.smartlife.userInvites.R
import com.ixvoza.smartlife.userInvites.invite.manage.InviteItem

internal class PendingInvitesAdapterDelegate(
    private val onInviteClicked: (InviteItem.Pending) -> Unit
) : AdapterDelegate<InviteItem> {

    override fun isForViewType(item: InviteItem): Boolean {
        return item is InviteItem.Pending
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_invitation_center_invite,
                parent,
                false
            ) as SmartLifeAvatarPushListItemView,
            onInviteClicked
        )
    }

    /**
     * This relies on the adapter calling it only for items that isForViewType accepted. Otherwise
     * the casts throw ClassCastException.
     */
    override fun onBindViewHolder(item: InviteItem, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).onBind(item as InviteItem.Pending)
    }

    private class ViewHolder(
        private val view: SmartLifeAvatarPushListItemView,
        private val onInviteClicked: (InviteItem.Pending) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        init {
            with(view) {
                setAvatarRes(R.drawable.ic_avatar_fallback)
            }
        }

        fun onBind(item: InviteItem.Pending) {
            with(view) {
                // The listener is replaced on every bind, so a recycled holder reports the item it
                // currently shows rather than one it showed earlier.
                setOnClickListener {
                    onInviteClicked(item)
                }
                setTitle(item.title)
                setSubtitle(item.subtitle)
            }
        }
    }
}
