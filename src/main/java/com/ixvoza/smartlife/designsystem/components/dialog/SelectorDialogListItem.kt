/*
 * Selector row whose id is its stable id and the reducers' match key.
 */
package com.ixvoza.smartlife.designsystem.components.dialog

data class SelectorDialogListItem(
    val id: Int,
    val title: String,
    val isChecked: Boolean = false
)
