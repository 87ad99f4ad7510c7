/*
 * Shows a list of login options in a RecyclerView. ListAdapter compares each new list with the old
 * one using DIFF_CALLBACK, and every row it creates shares the same translation lookup and click
 * listener.
 */
package com.ixvoza.smartlife.loginoptions

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvoza.smartlife.data.settings.LoginOption
import com.ixvoza.smartlife.translations.LocalisedStringV2

class LoginOptionsAdapter(
    private val getLocalisedString: LocalisedStringV2,
    private val listener: (LoginOption) -> Unit
) : ListAdapter<LoginOption, LoginOptionViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: LoginOptionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginOptionViewHolder =
        LoginOptionViewHolder.create(parent, getLocalisedString, listener)

    companion object {

        // Options count as the same item when their title keys match, so two options with equal
        // title keys are treated as one row for moves. Whether a row redraws depends on
        // LoginOption equality.
        val DIFF_CALLBACK: DiffUtil.ItemCallback<LoginOption> = object : DiffUtil.ItemCallback<LoginOption>() {

            override fun areItemsTheSame(oldItem: LoginOption, newItem: LoginOption): Boolean =
                oldItem.titleTranslationKey == newItem.titleTranslationKey

            override fun areContentsTheSame(oldItem: LoginOption, newItem: LoginOption): Boolean =
                oldItem == newItem
        }
    }
}
