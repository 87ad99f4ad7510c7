/*
 * Binds one tutorial topic row. It puts the topic's title translation key on the item view and
 * makes a tap anywhere on the row call the listener with that topic.
 */
package com.ixvoza.smartlife.vbike.tutorial.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.vbike.databinding.ItemTutorialListTopicBinding
import com.ixvoza.smartlife.vbike.tutorial.data.Tutorial

/**
 * ViewHolder for [ItemTutorialListTopicBinding].
 *
 * @param
 * - [binding]: The binding of the item view.
 * - [listener]: a callback invoked with the clicked [Tutorial.TutorialListTopic]
 */
class TutorialListTopicsViewHolder(
    private val binding: ItemTutorialListTopicBinding,
    private val listener: (Tutorial.TutorialListTopic) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Tutorial.TutorialListTopic) {
        with(binding) {
            with(item) {
                tutorialTopicListItem.setTitleTranslationKey(title)
            }
            // Holders are reused across positions, so each bind replaces the listener. The lambda
            // captures the item from the latest bind, so a tap reports the topic now shown.
            root.setOnClickListener {
                listener(item)
            }
        }
    }

    companion object {
        fun create(
                binding: ItemTutorialListTopicBinding,
                listener: (Tutorial.TutorialListTopic) -> Unit
        ): TutorialListTopicsViewHolder {
            return TutorialListTopicsViewHolder(binding, listener)
        }
    }

}
