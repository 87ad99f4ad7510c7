/*
 * Binds one country row, setting the name, flag image resource, area code text and a click handler
 * that passes the bound item to the listener. Holders come from create, which inflates the row
 * without attaching it to the parent, because RecyclerView attaches the view itself.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.userInvites.databinding.LayoutSupportedCountryItemBinding

class SupportedCountriesViewHolder(
    private val binding: LayoutSupportedCountryItemBinding,
    private val listener: (SupportedCountryItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(country: SupportedCountryItem) {
        binding.countryName.text = country.country
        binding.flag.setImageResource(country.flag)
        binding.areaCode.text = country.areaCode
        // The listener is set again on every bind, so a recycled row reports the country it
        // currently shows.
        binding.root.setOnClickListener { listener(country) }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: (SupportedCountryItem) -> Unit
        ): SupportedCountriesViewHolder =
            LayoutSupportedCountryItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).let { SupportedCountriesViewHolder(it, listener) }
    }
}
