/*
 * Binds a Tutorial.TutorialList to one row, showing its title and description translation keys
 * with the push icon hidden. No click handling is attached here.
 */
package com.ixvoza.smartlife.vbike.tutorial.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.vbike.databinding.ItemTutorialListBinding
import com.ixvoza.smartlife.vbike.tutorial.data.Tutorial

/**
 * ViewHolder for [ItemTutorialListBinding].
 *
 * @param [binding] The binding of the item view.
 */
class TutorialListViewHolder(
        private val binding: ItemTutorialListBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Tutorial.TutorialList) {
        with(binding) {
            with(item) {
                tutorialListItem.setTitleTranslationKey(title)
                tutorialListItem.setSubtitleTranslationKey(description)
                // Set to false on every bind, so a recycled row shows no push icon whatever its
                // earlier state was.
                tutorialListItem.setPushIconVisible(false)
            }
        }
    }

    companion object {
        fun create(binding: ItemTutorialListBinding): TutorialListViewHolder {
            return TutorialListViewHolder(binding)
        }
    }

}
