/*
 * Shows subscription rows in a RecyclerView. updateItems hands a new list to ListAdapter, which
 * diffs it against the current list with diffCallback and rebinds only the rows that changed. Each
 * row's layout resource ID also serves as its view type, so getItemViewType and onCreateViewHolder
 * must map the same three IDs. Only subscription row holders receive the click callback.
 */
package com.ixvoza.smartlife.dashboard.subscription.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.ItemSubscriptionsDividerBinding
import com.ixvoza.smartlife.dashboard.databinding.ItemSubscriptionsHeaderBinding
import com.ixvoza.smartlife.dashboard.databinding.ItemSubscriptionsSubscriptionBinding

/**
 * Rows are the same item when they are the same header key, the same device (by UID) or both the
 * divider; their contents match when the data classes are equal.
 */
private val diffCallback = object : DiffUtil.ItemCallback<SubscriptionListItem>() {
    override fun areItemsTheSame(oldItem: SubscriptionListItem, newItem: SubscriptionListItem): Boolean =
        when (oldItem) {
            is SubscriptionListItem.Header -> newItem is SubscriptionListItem.Header && oldItem.titleKey == newItem.titleKey
            is SubscriptionListItem.Subscription -> newItem is SubscriptionListItem.Subscription && oldItem.deviceUid == newItem.deviceUid
            // Divider is an object, so any two divider rows count as the same item.
            SubscriptionListItem.Divider -> newItem == SubscriptionListItem.Divider
        }

    // Data class equality compares every constructor field. For example, a row that keeps its
    // deviceUid but changes status is the same item with different contents, so it is rebound in
    // place rather than removed and reinserted.
    override fun areContentsTheSame(oldItem: SubscriptionListItem, newItem: SubscriptionListItem): Boolean =
        oldItem == newItem
}

internal class SubscriptionsAdapter(
    private val onClick: (item: SubscriptionListItem.Subscription) -> (Unit)
) : ListAdapter<SubscriptionListItem, SubscriptionsViewHolder>(diffCallback) {

    companion object {
        @LayoutRes
        private val DIVIDER = R.layout.item_subscriptions_divider

        @LayoutRes
        private val HEADER = R.layout.item_subscriptions_header

        @LayoutRes
        private val SUBSCRIPTION = R.layout.item_subscriptions_subscription
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Returns layout IDs, which onCreateViewHolder turns back into holders, so a new row kind
     * needs a branch in both methods.
     */
    override fun getItemViewType(position: Int): Int = when (val item = currentList[position]) {
        is SubscriptionListItem.Divider -> DIVIDER
        is SubscriptionListItem.Header -> HEADER
        is SubscriptionListItem.Subscription -> SUBSCRIPTION
    }

    /**
     * submitList diffs on a background thread and applies the result later, so currentList may
     * still hold the old rows right after this call returns.
     */
    fun updateItems(items: List<SubscriptionListItem>) {
        super.submitList(items)
    }

    /**
     * The casts assume the holder matches the item at this position. That holds because the holder
     * was created from getItemViewType for that item. Divider holders fall to the else branch and
     * get nothing bound.
     */
    override fun onBindViewHolder(holder: SubscriptionsViewHolder, position: Int) {
        when (holder) {
            is SubscriptionsViewHolder.HeaderViewHolder -> holder.bind(titleKey = (currentList[position] as SubscriptionListItem.Header).titleKey)
            is SubscriptionsViewHolder.SubscriptionViewHolder -> holder.bind(subscription = (currentList[position] as SubscriptionListItem.Subscription))
            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionsViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            DIVIDER -> SubscriptionsViewHolder.DividerViewHolder(ItemSubscriptionsDividerBinding.inflate(inflater, parent, false))
            HEADER -> SubscriptionsViewHolder.HeaderViewHolder(ItemSubscriptionsHeaderBinding.inflate(inflater, parent, false))
            SUBSCRIPTION -> SubscriptionsViewHolder.SubscriptionViewHolder(ItemSubscriptionsSubscriptionBinding.inflate(inflater, parent, false), onClick)
            else -> throw IllegalStateException("Unexpected view type: $viewType")
        }
    }
}
