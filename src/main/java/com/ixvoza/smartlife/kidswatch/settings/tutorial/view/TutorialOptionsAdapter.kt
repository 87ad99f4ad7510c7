/*
 * Feeds tutorial options to a RecyclerView, diffing each submitted list and building every row
 * with the click listener passed in.
 */
package com.ixvoza.smartlife.kidswatch.settings.tutorial.view

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvoza.smartlife.onboarding.tutorial.model.KidsWatchTutorialSettingsDetailsModel

class TutorialOptionsAdapter(
    val listener: (KidsWatchTutorialSettingsDetailsModel, Int) -> Unit
) : ListAdapter<KidsWatchTutorialSettingsDetailsModel, TutorialOptionViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: TutorialOptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialOptionViewHolder =
        TutorialOptionViewHolder.create(parent, listener)

    companion object {
        val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<KidsWatchTutorialSettingsDetailsModel>() {

                // Items count as the same when their title keys match, so two options that share a
                // title key are treated as one item when lists are diffed.
                override fun areItemsTheSame(
                    oldItem: KidsWatchTutorialSettingsDetailsModel,
                    newItem: KidsWatchTutorialSettingsDetailsModel
                ): Boolean = oldItem.titleKey == newItem.titleKey

                // Decides whether a matched row needs rebinding, using equals on the whole model.
                override fun areContentsTheSame(
                    oldItem: KidsWatchTutorialSettingsDetailsModel,
                    newItem: KidsWatchTutorialSettingsDetailsModel
                ): Boolean = oldItem == newItem
            }
    }
}
