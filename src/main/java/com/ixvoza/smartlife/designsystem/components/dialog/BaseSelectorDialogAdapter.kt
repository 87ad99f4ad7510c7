/*
 * Keeps selector rows in an AsyncListDiffer and binds each row by position. Subclasses supply the
 * view holders. Setting items submits a new list, and the differ applies its diff asynchronously.
 */
package com.ixvoza.smartlife.designsystem.components.dialog

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

abstract class BaseSelectorDialogAdapter : RecyclerView.Adapter<BaseSelectorDialogViewHolder>() {

    /**
     * The differ is created on first access with no synchronization, so the adapter must be used
     * from a single thread.
     */
    private val differ: AsyncListDiffer<SelectorDialogListItem> by lazy(LazyThreadSafetyMode.NONE) {
        val itemDiffer = SelectorDialogListItemDiffer()
        return@lazy AsyncListDiffer(this, itemDiffer)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    var items: List<SelectorDialogListItem>
        get() = differ.currentList
        set(value) {
            differ.submitList(value)
        }

    override fun onBindViewHolder(holder: BaseSelectorDialogViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
