/*
 * Maps RecyclerView view types to delegates. `addDelegate` gives each delegate the next integer
 * key, and `getItemViewType` returns the key of the first delegate whose `isForViewType` accepts
 * the item. Create, bind and recycle calls then look up the delegate by that key, so registration
 * order decides the winner when several delegates match.
 */
package com.ixvoza.smartlife.appfoundation.adapterdelegate

import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView

class AdapterDelegatesManager<T> {

    private val delegates = SparseArrayCompat<AdapterDelegate<T>>()

    /**
     * The key is the current size, so the first delegate gets 0 and the third gets 2. Returns this
     * for chaining.
     */
    fun addDelegate(delegate: AdapterDelegate<T>): AdapterDelegatesManager<T> {
        val size: Int = delegates.size()
        delegates.put(size, delegate)
        return this
    }

    fun getItemViewType(item: T): Int {
        val size = delegates.size()
        for (i in 0 until size) {
            if (delegates.valueAt(i)
                    .isForViewType(item)
            ) return delegates.keyAt(i)
        }
        // An unmatched item falls back to type 0, so the first delegate handles it.
        return 0
    }

    fun onBindViewHolder(item: T, viewHolder: RecyclerView.ViewHolder) {
        // An unregistered type yields null, and the cast throws.
        val delegate: AdapterDelegate<T> =
            delegates[viewHolder.itemViewType] as AdapterDelegate<T>

        delegate.onBindViewHolder(item, viewHolder)
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delegate = delegates[viewType] as AdapterDelegate<T>

        return delegate.onCreateViewHolder(parent)
    }

    fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        val delegate: AdapterDelegate<T> =
            delegates[viewHolder.itemViewType] as AdapterDelegate<T>

        delegate.onViewRecycled(viewHolder)
    }

}
