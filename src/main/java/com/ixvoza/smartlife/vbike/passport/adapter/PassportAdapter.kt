/*
 * Shows passport items in a RecyclerView list and diffs each new list against the old one, so only
 * changed rows rebind. Items count as the same row when their titleKey matches. They count as
 * unchanged when their subtitle matches. Every row uses one layout. Each view holder is built from
 * an inflated binding and the click listener passed to the constructor.
 */
package com.ixvoza.smartlife.vbike.passport.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvoza.smartlife.vbike.R
import com.ixvoza.smartlife.vbike.databinding.ItemPassportBinding
import com.ixvoza.smartlife.vbike.passport.view.PassportInfoViewHolder
import com.ixvoza.smartlife.vbike.passport.viewmodel.PassportViewModel

class PassportAdapter(
    private val listener: (passportInfo: PassportViewModel.ViewState.Content.PassportItem) -> Unit
) : ListAdapter<PassportViewModel.ViewState.Content.PassportItem, PassportInfoViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        /**
         * Only titleKey and subtitle are compared. An item that keeps its titleKey but changes its
         * subtitle is rebound in place. A change in any other field does not refresh the row.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PassportViewModel.ViewState.Content.PassportItem>() {
            override fun areContentsTheSame(
                oldItem: PassportViewModel.ViewState.Content.PassportItem,
                newItem: PassportViewModel.ViewState.Content.PassportItem
            ): Boolean = oldItem.subtitle == newItem.subtitle

            override fun areItemsTheSame(
                oldItem: PassportViewModel.ViewState.Content.PassportItem,
                newItem: PassportViewModel.ViewState.Content.PassportItem
            ): Boolean = oldItem.titleKey == newItem.titleKey
        }
    }

    /**
     * Returns the layout id as the view type, so one type covers every position and
     * onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_passport
    }

    override fun onBindViewHolder(holder: PassportInfoViewHolder, position: Int) {
        val item: PassportViewModel.ViewState.Content.PassportItem = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassportInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPassportBinding.inflate(inflater, parent, false)
        return PassportInfoViewHolder.create(binding, listener)
    }
}
