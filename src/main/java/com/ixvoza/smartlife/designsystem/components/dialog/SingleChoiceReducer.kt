/*
 * Checks every row whose id matches and unchecks all others, so clicking the checked row again
 * leaves it checked. For example, [1✓,2] with row 2 clicked gives [1,2✓].
 */
package com.ixvoza.smartlife.designsystem.components.dialog

class SingleChoiceReducer {

    fun reduce(
        items: List<SelectorDialogListItem>,
        selectedItem: SelectorDialogListItem
    ): List<SelectorDialogListItem> {
        return items.map { item ->
            if (item.id == selectedItem.id) {
                item.copy(isChecked = true)
            } else {
                item.copy(isChecked = false)
            }
        }
    }
}
