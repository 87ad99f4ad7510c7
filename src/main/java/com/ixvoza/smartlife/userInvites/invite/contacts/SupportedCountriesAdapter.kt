/*
 * Shows supported countries in a RecyclerView list, where each holder is created with the listener
 * and calls it with the tapped country.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class SupportedCountriesAdapter(private val listener: (SupportedCountryItem) -> Unit) :
    ListAdapter<SupportedCountryItem, SupportedCountriesViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: SupportedCountriesViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SupportedCountriesViewHolder.create(parent, listener)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SupportedCountryItem>() {
            // Rows are matched by their area code string, and a matched row is rebound only when
            // areContentsTheSame finds the two items unequal.
            override fun areItemsTheSame(
                oldItem: SupportedCountryItem,
                newItem: SupportedCountryItem
            ): Boolean = oldItem.areaCode == newItem.areaCode

            override fun areContentsTheSame(
                oldItem: SupportedCountryItem,
                newItem: SupportedCountryItem
            ): Boolean = oldItem == newItem
        }
    }
}
