package com.ixvoza.smartlife.appfoundation.adapterdelegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One delegate handles one kind of item, picked by isForViewType.
 */
interface AdapterDelegate<T> {
    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    fun onBindViewHolder(item: T, viewHolder: RecyclerView.ViewHolder)
    fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {}

    // used to know if the delegate can handle the item
    fun isForViewType(item: T): Boolean
}
