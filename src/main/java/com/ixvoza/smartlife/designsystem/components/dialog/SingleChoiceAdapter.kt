/*
 * Radio-style selector list. A click makes the clicked row the only checked row, reports that row
 * to the optional callback, then submits the list. Each row's id is its stable id, so ids must be
 * unique.
 */
package com.ixvoza.smartlife.designsystem.components.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifeSelectorRadioListItemView

class SingleChoiceAdapter(
    private val onSelectionChanged: ((SelectorDialogListItem) -> Unit)?,
) : BaseSelectorDialogAdapter() {

    private val reducer = SingleChoiceReducer()

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return items[position].id.toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SingleChoiceViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val itemView =
            inflater.inflate(R.layout.selector_radio_list_item, parent, false) as SmartLifeSelectorRadioListItemView
        // Reduces from the differ's current list. If the clicked id is not in that list, no row
        // ends up checked and the callback is skipped.
        return SingleChoiceViewHolder(
            view = itemView,
            onSelected = { item ->
                val updatedItems = reducer.reduce(items, item)
                updatedItems.firstOrNull { it.isChecked }?.let { onSelectionChanged?.invoke(it) }
                items = updatedItems
            }
        )
    }
}
