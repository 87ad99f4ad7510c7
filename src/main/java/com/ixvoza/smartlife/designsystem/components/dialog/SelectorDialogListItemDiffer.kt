package com.ixvoza.smartlife.designsystem.components.dialog

import androidx.recyclerview.widget.DiffUtil

/**
 * Options with the same id are the same option. Whole-value equality decides whether it must be
 * rebound, so a change of isChecked alone rebinds it.
 */
internal class SelectorDialogListItemDiffer : DiffUtil.ItemCallback<SelectorDialogListItem>() {

    override fun areItemsTheSame(oldItem: SelectorDialogListItem, newItem: SelectorDialogListItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SelectorDialogListItem, newItem: SelectorDialogListItem): Boolean =
        oldItem == newItem
}
