/*
 * Shows avatar view states in a RecyclerView list and binds each item with AvatarViewHolder. When
 * an item keeps its id but its background changes, the diff passes the new state as a change
 * payload, and the three-argument bind applies it directly. Every other bind uses the item at that
 * position. Each holder gets the select callback when it is created.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvoza.smartlife.commonui.viewholder.AvatarViewHolder

internal class AvatarAdapter(private val onSelectAvatarListener: (AvatarViewHolder.ViewEvent.SelectedAvatar) -> Unit) :
    ListAdapter<AvatarViewHolder.AvatarItemViewState, AvatarViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Items count as the same avatar when their ids match, and as unchanged when their
         * backgrounds match; a change in any other field does not trigger a rebind.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AvatarViewHolder.AvatarItemViewState> =
            object : DiffUtil.ItemCallback<AvatarViewHolder.AvatarItemViewState>() {
                override fun areItemsTheSame(
                    oldItem: AvatarViewHolder.AvatarItemViewState,
                    newItem: AvatarViewHolder.AvatarItemViewState
                ): Boolean = oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: AvatarViewHolder.AvatarItemViewState,
                    newItem: AvatarViewHolder.AvatarItemViewState
                ): Boolean = oldItem.background == newItem.background

                // Returns the whole new state, so the payload bind below can apply it without
                // looking up the item by position.
                override fun getChangePayload(
                    oldItem: AvatarViewHolder.AvatarItemViewState,
                    newItem: AvatarViewHolder.AvatarItemViewState
                ): Any = newItem
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        return AvatarViewHolder.create(parent, onSelectAvatarListener)
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: AvatarViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the latest payload is read. With no payloads, or a payload of another type, super
        // falls back to the full bind.
        when (val payload = payloads.lastOrNull()) {
            is AvatarViewHolder.AvatarItemViewState -> holder.bind(payload)
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }
}
