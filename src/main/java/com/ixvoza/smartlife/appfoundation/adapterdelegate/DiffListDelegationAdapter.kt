/*
 * A `ListAdapter` that hands view types, holder creation, binding and recycling to delegates
 * registered in constructor order. The diff callback decides how each submitted list replaces
 * `currentList`, and every position lookup reads that list.
 */
package com.ixvoza.smartlife.appfoundation.adapterdelegate

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class DiffListDelegationAdapter<T : Any?>(
    diffItemCallback: DiffUtil.ItemCallback<T>,
    vararg delegates: AdapterDelegate<T>,
) :
    ListAdapter<T, RecyclerView.ViewHolder>(diffItemCallback) {

    private val adapterDelegatesManager =
        AdapterDelegatesManager<T>()

    init {
        delegates.forEach { delegate -> adapterDelegatesManager.addDelegate(delegate) }
    }

    override fun getItemViewType(position: Int): Int {
        return adapterDelegatesManager.getItemViewType(currentList[position])
    }

    fun indexOf(filter: (T) -> Boolean): Int {
        // Returns the index of the first item the filter accepts. With no match, `firstOrNull`
        // gives null and the result is -1, unless the list holds a null item, since `T` may be
        // nullable; for example `[a, null]` with no match returns 1.
        return currentList.indexOf(currentList.firstOrNull(filter))
    }

    /**
     * Returns null for a position outside the current list instead of throwing.
     */
    fun itemAtPosition(position: Int) = currentList.getOrNull(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapterDelegatesManager.onBindViewHolder(currentList[position], holder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return adapterDelegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The base recycle handling runs before the delegate's cleanup.
        super.onViewRecycled(holder)
        adapterDelegatesManager.onViewRecycled(holder)
    }
}
