/*
 * Toggles the row whose id matches the clicked item and copies all other rows unchanged. The
 * clicked item's own isChecked is not read.
 */
package com.ixvoza.smartlife.designsystem.components.dialog

class MultiChoiceReducer {

    fun reduce(
        items: List<SelectorDialogListItem>,
        selectedItem: SelectorDialogListItem
    ): List<SelectorDialogListItem> {
        return items.map { item ->
            if (item.id == selectedItem.id) {
                item.copy(isChecked = !item.isChecked)
            } else {
                item.copy()
            }
        }
    }
}
