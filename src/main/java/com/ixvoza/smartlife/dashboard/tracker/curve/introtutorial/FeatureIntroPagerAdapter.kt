package com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvoza.smartlife.dashboard.databinding.ItemFeatureIntroPageBinding

/**
 * One page per view state; FeatureIntroView reads currentList to set up the buttons of the page
 * shown.
 */
internal class FeatureIntroPagerAdapter :
    ListAdapter<FeatureIntroPageViewHolder.ViewState, FeatureIntroPageViewHolder>(FeatureIntroPageDiffer()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureIntroPageViewHolder =
        FeatureIntroPageViewHolder(
            ItemFeatureIntroPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: FeatureIntroPageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Pages have no id of their own, so a page is the same item when its title key matches.
     */
    private class FeatureIntroPageDiffer : DiffUtil.ItemCallback<FeatureIntroPageViewHolder.ViewState>() {
        override fun areItemsTheSame(
            oldItem: FeatureIntroPageViewHolder.ViewState,
            newItem: FeatureIntroPageViewHolder.ViewState
        ): Boolean = oldItem.titleKey == newItem.titleKey

        override fun areContentsTheSame(
            oldItem: FeatureIntroPageViewHolder.ViewState,
            newItem: FeatureIntroPageViewHolder.ViewState
        ): Boolean = oldItem == newItem
    }
}
