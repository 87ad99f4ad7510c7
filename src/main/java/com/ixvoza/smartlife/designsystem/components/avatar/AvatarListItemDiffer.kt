package com.ixvoza.smartlife.designsystem.components.avatar

import androidx.recyclerview.widget.DiffUtil

/**
 * Items with the same id are the same avatar. When only some of its fields changed, the change
 * is delivered as an [AvatarGridItemPayload] from [AvatarGridItem.calculatePayload], so the holder
 * updates just those fields instead of rebinding.
 */
internal class AvatarListItemDiffer : DiffUtil.ItemCallback<AvatarGridItem>() {

    override fun areItemsTheSame(oldItem: AvatarGridItem, newItem: AvatarGridItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AvatarGridItem, newItem: AvatarGridItem): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: AvatarGridItem, newItem: AvatarGridItem): Any =
        oldItem.calculatePayload(newItem)
}
