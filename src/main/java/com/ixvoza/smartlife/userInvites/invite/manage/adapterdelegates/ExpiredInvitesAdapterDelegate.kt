/*
 * Shows expired invites in a RecyclerView through the AdapterDelegate pattern, claiming only
 * InviteItem.Expired items and drawing them with the shared invite row layout. Fixed styling
 * (fallback avatar, dimmed avatar, hidden arrow) is applied once per holder in init, so onBind
 * only has to set the title and subtitle.
 */
package com.ixvoza.smartlife.userInvites.invite.manage.adapterdelegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifeAvatarPushListItemView
import com.ixvoza.smartlife.userInvites.R
import com.ixvoza.smartlife.userInvites.invite.manage.InviteItem

internal class ExpiredInvitesAdapterDelegate : AdapterDelegate<InviteItem> {

    override fun isForViewType(item: InviteItem): Boolean {
        return item is InviteItem.Expired
    }

    /**
     * The layout's root view must be a SmartLifeAvatarPushListItemView for this cast to succeed.
     * It is inflated with attachToRoot false because RecyclerView adds the row to the parent
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_invitation_center_invite,
                parent,
                false
            ) as SmartLifeAvatarPushListItemView
        )
    }

    /**
     * Both casts hold only while the adapter routes here just the items for which isForViewType
     * returned true. Any other item or holder throws ClassCastException.
     */
    override fun onBindViewHolder(item: InviteItem, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).onBind(item as InviteItem.Expired)
    }

    private class ViewHolder(private val view: SmartLifeAvatarPushListItemView) :
        RecyclerView.ViewHolder(view) {

        init {
            with(view) {
                setAvatarRes(R.drawable.ic_avatar_fallback)
                // At 0.3f, the avatar draws at 30% opacity.
                setAvatarAlpha(0.3f)
                setRightArrowVisible(false)
            }
        }

        fun onBind(item: InviteItem.Expired) {
            with(view) {
                setTitle(item.title)
                setSubtitle(item.subtitle)
            }
        }
    }
}
