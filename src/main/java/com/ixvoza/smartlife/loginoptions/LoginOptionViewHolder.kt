/*
 * Shows one login option as a list row. create inflates the row layout for a parent, and bind
 * fills the title and subtitle from translation keys and sends clicks to the listener passed in.
 */
package com.ixvoza.smartlife.loginoptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.data.settings.LoginOption
import com.ixvoza.smartlife.databinding.ListItemLoginOptionBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2

class LoginOptionViewHolder(
    private val binding: ListItemLoginOptionBinding,
    private val getLocalisedString: LocalisedStringV2,
    private val listener: (LoginOption) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A recycled holder is bound again for another item, so the subtitle's text, its visibility
     * and the click listener are all set on every call.
     */
    fun bind(item: LoginOption) = with(binding) {
        loginOptionTitle.text = getLocalisedString(item.titleTranslationKey)
        loginOptionsSubtitle.text =
            item.subtitleTranslationKey?.let { getLocalisedString(it) }
        // When there is no subtitle key, the subtitle view is hidden and its text is set to null.
        loginOptionsSubtitle.isVisible = item.subtitleTranslationKey != null
        root.setOnClickListener {
            // Passes the item from the latest bind, so a reused row reports the option it now
            // shows.
            listener.invoke(item)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            getLocalisedString: LocalisedStringV2,
            listener: (LoginOption) -> Unit
        ): LoginOptionViewHolder {
            val binding = ListItemLoginOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return LoginOptionViewHolder(binding, getLocalisedString, listener)
        }
    }
}
