/*
 * Holds guest detail rows, with each holder typed by the item it binds so the adapter can dispatch
 * on the holder's class and cast the item to match. Detail can only be built through its companion
 * create, which inflates item_managed_guest_detail and casts the root view. Binding sets the
 * localised title, clears the subtitle and sends the item's event to the listener on click.
 */
package com.ixvoza.smartlife.userInvites.manage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifePushListItemView
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.userInvites.R
import com.ixvoza.smartlife.userInvites.manage.ManageGuestDetailViewModel.ManageGuestDetail
import com.ixvoza.smartlife.userInvites.manage.ManageGuestDetailViewModel.ViewEvent

internal sealed class ManageGuestDetailViewHolder<T : ManageGuestDetail>(
    view: View
) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T)

    internal class Detail private constructor(
        private val view: SmartLifePushListItemView,
        private val getLocalisedStringV2: LocalisedStringV2,
        private val listener: (ViewEvent) -> Unit
    ) : ManageGuestDetailViewHolder<ManageGuestDetail.Detail>(view) {
        override fun bind(item: ManageGuestDetail.Detail) {
            view.title = getLocalisedStringV2(item.titleKey)
            // Set on every bind, so a recycled view never keeps an earlier subtitle.
            view.subtitle = null
            // The click listener is replaced on each bind, so a click reports the event of the
            // item now bound and not one from an earlier position.
            view.setOnClickListener { listener(item.event) }
        }

        companion object {
            internal fun create(
                parent: ViewGroup,
                getLocalisedStringV2: LocalisedStringV2,
                listener: (ViewEvent) -> Unit
            ): Detail {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_managed_guest_detail, parent, false) as SmartLifePushListItemView
                return Detail(view, getLocalisedStringV2, listener)
            }
        }
    }
}
