/*
 * Multi-choice selector list. Each row click toggles that row through MultiChoiceReducer, passes
 * every checked row to the optional callback, then submits the new list. Each row's id is its
 * stable id, so ids must be unique.
 */
package com.ixvoza.smartlife.designsystem.components.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifeSelectorCheckListItemView

class MultiChoiceAdapter(
    private val onSelectionsChanged: ((List<SelectorDialogListItem>) -> Unit)?
) : BaseSelectorDialogAdapter() {

    private val reducer = MultiChoiceReducer()

    // Last list submitted from a click and the list it was reduced from, used until the diff is applied.
    private var pendingBase: List<SelectorDialogListItem>? = null
    private var pendingItems: List<SelectorDialogListItem>? = null

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return items[position].id.toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MultiChoiceViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val itemView =
            inflater.inflate(R.layout.selector_check_list_item, parent, false) as SmartLifeSelectorCheckListItemView
        // The differ may still show the list from before the last click. So a click reduces from
        // pendingItems when items equals pendingBase or pendingItems. For example, starting from
        // [A,B] with both unchecked, clicking A and then B before the diff lands gives [A✓,B✓] and
        // A's check is kept. Any other items list means the list was submitted from outside, and
        // it is used directly.
        return MultiChoiceViewHolder(
            view = itemView,
            onSelected = { item: SelectorDialogListItem ->
                val pending = pendingItems
                val current = if (pending != null && (items == pendingBase || items == pending)) pending else items
                val updatedItems = reducer.reduce(current, item)
                pendingBase = current
                pendingItems = updatedItems
                onSelectionsChanged?.invoke(updatedItems.filter { it.isChecked })
                items = updatedItems
            }
        )
    }
}
