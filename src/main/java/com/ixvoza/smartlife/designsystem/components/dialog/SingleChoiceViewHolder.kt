/*
 * Binds a radio row's title and state. On click it passes onSelected the bound item, which the
 * reducer matches by id only.
 */
package com.ixvoza.smartlife.designsystem.components.dialog

import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifeSelectorRadioListItemView

class SingleChoiceViewHolder(
    private val view: SmartLifeSelectorRadioListItemView,
    private val onSelected: ((SelectorDialogListItem) -> Unit)?,
) : BaseSelectorDialogViewHolder(view) {

    override fun bind(item: SelectorDialogListItem) {
        view.setTitle(item.title)
        view.setChecked(item.isChecked)
        view.setOnClickListener {
            onSelected?.invoke(item)
        }
    }
}
