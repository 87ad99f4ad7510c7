package com.ixvoza.smartlife.vbike.passport.view

import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.vbike.databinding.ItemPassportBinding
import com.ixvoza.smartlife.vbike.passport.viewmodel.PassportViewModel.ViewState.Content.PassportItem

class PassportInfoViewHolder constructor(
        private val binding: ItemPassportBinding,
        private val listener: (PassportItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(passport: PassportItem) {

        binding.apply {
            passportItem.titleTranslationKey = passport.titleKey
            // The push icon marks the same owned passports that the click listener lets through.
            passportItem.isPushIconVisible = passport.isOwnedByUser

            // An empty subtitle passes null, which hides the subtitle a reused row showed before;
            // an empty key is never passed to the item view.
            passportItem.subtitleTranslationKey = passport.subtitle.ifEmpty { null }

            // Only passports owned by the user can be opened
            root.setOnClickListener {
                if (passport.isOwnedByUser) listener.invoke(passport)
            }
        }
    }

    companion object {

        fun create(binding: ItemPassportBinding, listener: (PassportItem) -> Unit) =
                PassportInfoViewHolder(binding, listener)
    }

}
