/*
 * Shows tutorial topics in a RecyclerView through ListAdapter, which diffs each submitted list
 * against the previous one with DIFF_CALLBACK. onCreateViewHolder inflates an item binding and
 * passes it, with the click listener, to TutorialListTopicsViewHolder.create. onBindViewHolder
 * then binds the topic at that position.
 */
package com.ixvoza.smartlife.vbike.tutorial.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvoza.smartlife.vbike.databinding.ItemTutorialListTopicBinding
import com.ixvoza.smartlife.vbike.tutorial.data.Tutorial

/**
 * This adapter shows a list of tutorial topics.
 *
 * @param
 * - [listener]: a callback invoked with the clicked [Tutorial.TutorialListTopic]
 */
class TutorialListTopicsAdapter(
    private val listener: (Tutorial.TutorialListTopic) -> Unit
) : ListAdapter<Tutorial.TutorialListTopic, TutorialListTopicsViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holderListTopics: TutorialListTopicsViewHolder, position: Int) {
        val topicItem = getItem(position)
        holderListTopics.bind(topicItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialListTopicsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemTutorialListTopicBinding.inflate(inflater, parent, false)
        return TutorialListTopicsViewHolder.create(binding, listener)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Tutorial.TutorialListTopic>() {
            override fun areItemsTheSame(
                    oldItem: Tutorial.TutorialListTopic,
                    newItem: Tutorial.TutorialListTopic
            ): Boolean {
                // The title serves as the row identity. If a topic's title changes, the diff sees
                // a removal and an insertion instead of an update, and two topics with equal
                // titles count as the same row.
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(
                    oldItem: Tutorial.TutorialListTopic,
                    newItem: Tutorial.TutorialListTopic
            ): Boolean {
                // Checked only for rows whose titles match. When equals returns false, the row is
                // rebound in place.
                return oldItem == newItem
            }
        }
    }

}
