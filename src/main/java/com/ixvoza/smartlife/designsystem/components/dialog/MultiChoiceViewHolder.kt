/*
 * Binds a check row's title and state. On click it passes onSelected the item as it was bound. A
 * stale isChecked does no harm because the reducer toggles by id.
 */
package com.ixvoza.smartlife.designsystem.components.dialog

import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifeSelectorCheckListItemView

class MultiChoiceViewHolder(
    private val view: SmartLifeSelectorCheckListItemView,
    private val onSelected: ((SelectorDialogListItem) -> Unit)?
) : BaseSelectorDialogViewHolder(view) {

    override fun bind(item: SelectorDialogListItem) {
        view.setTitle(item.title)
        view.setChecked(item.isChecked)
        view.setOnClickListener {
            onSelected?.invoke(item)
        }
    }
}
