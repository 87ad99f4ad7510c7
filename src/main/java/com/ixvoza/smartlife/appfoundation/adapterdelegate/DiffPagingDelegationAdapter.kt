package com.ixvoza.smartlife.appfoundation.adapterdelegate

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * T is non-null: a placeholder (null) position takes the first delegate's type and is bound once
 * its item has loaded.
 */
class DiffPagingDelegationAdapter<T : Any>(
    diffItemCallback: DiffUtil.ItemCallback<T>,
    vararg delegates: AdapterDelegate<T>,
) :
    PagingDataAdapter<T, RecyclerView.ViewHolder>(diffItemCallback) {

    private val adapterDelegatesManager = AdapterDelegatesManager<T>()

    init {
        delegates.forEach { delegate -> adapterDelegatesManager.addDelegate(delegate) }
    }

    override fun getItemViewType(position: Int): Int {
        // The snapshot is read instead of getItem, so type lookup does not trigger page loads.
        val item = snapshot()[position] ?: return 0
        return adapterDelegatesManager.getItemViewType(item)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem lets the pager know which position is being accessed so it can load further pages
        getItem(position)
        // The bound item comes from the snapshot. The getItem call above only signals the access.
        adapterDelegatesManager.onBindViewHolder(snapshot()[position] ?: return, holder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return adapterDelegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        adapterDelegatesManager.onViewRecycled(holder)
    }
}
