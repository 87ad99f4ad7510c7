/*
 * Row holder that a subclass fills from one SelectorDialogListItem each time the adapter binds a
 * position.
 */
package com.ixvoza.smartlife.designsystem.components.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseSelectorDialogViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: SelectorDialogListItem)
}
