/*
 * Drives a RecyclerView grid of avatars from a list that an AsyncListDiffer diffs. Callers assign
 * items, the differ sends the change notifications, and each AvatarViewHolder binds a row and
 * reports taps through onSelected. Non-empty payloads go to the holder's partial update instead of
 * a full bind.
 */
package com.ixvoza.smartlife.designsystem.components.avatar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.designsystem.R
import kotlin.LazyThreadSafetyMode

class AvatarAdapter(
    private val onSelected: ((item: AvatarGridItem) -> Unit)?
) : RecyclerView.Adapter<AvatarViewHolder>() {

    /**
     * Built on first access with no locking, so it must only be touched from one thread.
     */
    private val differ: AsyncListDiffer<AvatarGridItem> by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDiffer(this, AvatarListItemDiffer())
    }

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Taken from the String id's hashCode, so an item keeps the same id across updates even when
     * its other fields change.
     */
    override fun getItemId(position: Int): Long = items[position].id.hashCode().toLong()

    /**
     * Setting submits the list to be diffed in the background, so the getter keeps returning the
     * old list until that diff is applied.
     */
    var items: List<AvatarGridItem>
        get() = differ.currentList
        set(value) = differ.submitList(value)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.view_avatar_grid_item, parent, false)
            .let { AvatarViewHolder(it, onSelected) }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            holder.onPayload(items[position], payloads)
        } else {
            // Empty payloads fall through to super, which runs the full onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
