/*
 * Shows guest detail rows in a RecyclerView, and ManagedGuestDetailItemDiffer compares items each
 * time setItems submits a new list. getItemViewType returns the hash code of the item's runtime
 * class, and onCreateViewHolder matches it against ITEM_VIEW_TYPE_DETAIL, so only Detail items
 * produce a holder and any other class throws. Every holder created shares the same localisation
 * function and event listener. onBindViewHolder casts the item to Detail before binding.
 */
package com.ixvoza.smartlife.userInvites.manage.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.userInvites.manage.ManageGuestDetailViewModel.ManageGuestDetail
import com.ixvoza.smartlife.userInvites.manage.ManageGuestDetailViewModel.ManageGuestDetail.Detail
import com.ixvoza.smartlife.userInvites.manage.ManageGuestDetailViewModel.ViewEvent

/**
 * Must equal what getItemViewType returns for a Detail item, since both take the hash code of the
 * same class.
 */
internal val ITEM_VIEW_TYPE_DETAIL = Detail::class.hashCode()

internal class ManageGuestDetailAdapter(
    private val getLocalisedString: LocalisedStringV2,
    private val listener: (ViewEvent) -> Unit
) : ListAdapter<ManageGuestDetail, ManageGuestDetailViewHolder<out ManageGuestDetail>>(
    ManagedGuestDetailItemDiffer()
) {
    // View types are keyed by the item's Kotlin class
    override fun getItemViewType(position: Int): Int {
        // Any ManageGuestDetail subtype other than Detail hashes to a value that
        // onCreateViewHolder rejects.
        return getItem(position)::class.hashCode()
    }

    fun setItems(list: List<ManageGuestDetail>) {
        // The list is diffed against the current one off the main thread, so rows update
        // afterwards, not at once.
        submitList(list)
    }

    override fun onBindViewHolder(
        holder: ManageGuestDetailViewHolder<out ManageGuestDetail>,
        position: Int
    ) {
        // A holder that is not Detail falls through and is left unbound.
        when (holder) {
            is ManageGuestDetailViewHolder.Detail -> holder.bind(getItem(position) as Detail)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ManageGuestDetailViewHolder.Detail {
        return when (viewType) {
            // The factory inflates the row layout and passes the shared dependencies to the
            // holder.
            ITEM_VIEW_TYPE_DETAIL -> ManageGuestDetailViewHolder.Detail.create(
                parent,
                getLocalisedString,
                listener
            )
            else -> throw IllegalStateException("Unexpected viewType: $viewType")
        }
    }
}
