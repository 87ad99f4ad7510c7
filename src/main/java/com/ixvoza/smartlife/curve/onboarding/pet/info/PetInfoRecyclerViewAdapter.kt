/*
 * Shows the pet info list in a RecyclerView, where each entry is either a title row or a
 * selectable indicator row. Each item's view type is the hash code of its runtime class.
 * onCreateViewHolder turns that type into the matching binding and holder, and onBindViewHolder
 * casts the item to match the holder's type. A click on an indicator row passes the action carried
 * by its item to the listener given to the adapter. DIFF_CALLBACK counts any two items of the same
 * kind as the same item, so a changed selection is shown by rebinding the row in place.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.curve.databinding.ItemPetInfoIndicatorBinding
import com.ixvoza.smartlife.curve.databinding.ItemPetInfoTitleBinding

import kotlinx.android.extensions.LayoutContainer

/**
 * These constants must equal the values from getItemViewType, which hashes each item's runtime
 * class, so an item only matches if its class is exactly Title or Indicator.
 */
val TITLE_TYPE = PetInfoViewModel.Item.Title::class.java.hashCode()
val INDICATOR_TYPE = PetInfoViewModel.Item.Indicator::class.java.hashCode()

class PetInfoRecyclerViewAdapter(
    private val actionListener: (PetInfoViewModel.Action) -> Unit
) : ListAdapter<PetInfoViewModel.Item, PetInfoRecyclerViewAdapter.PetInfoViewHolder>(DIFF_CALLBACK) {

    // Any view type other than the two constants throws, so every new item kind needs a branch
    // here.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PetInfoViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TITLE_TYPE -> ItemPetInfoTitleBinding.inflate(layoutInflater, parent, false)
                .run { TitleViewHolder(this) }

            INDICATOR_TYPE -> ItemPetInfoIndicatorBinding.inflate(layoutInflater, parent, false)
                .run { IndicatorViewHolder(this, actionListener) }

            else -> error("No other view types are handled.")
        }
    }

    // The unchecked casts are safe only because the holder was created from this same item's class
    // through getItemViewType.
    override fun onBindViewHolder(holder: PetInfoViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is TitleViewHolder -> holder.bind(item as PetInfoViewModel.Item.Title)
            is IndicatorViewHolder -> holder.bind(item as PetInfoViewModel.Item.Indicator)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position)::class.java.hashCode()
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PetInfoViewModel.Item>() {

            // Identity ignores content, so two Titles with different text count as the same item,
            // and DiffUtil then uses areContentsTheSame to decide whether to rebind.
            override fun areItemsTheSame(
                oldItem: PetInfoViewModel.Item,
                newItem: PetInfoViewModel.Item
            ) = oldItem is PetInfoViewModel.Item.Title && newItem is PetInfoViewModel.Item.Title ||
                oldItem is PetInfoViewModel.Item.Indicator &&
                newItem is PetInfoViewModel.Item.Indicator

            // Uses the items' equals; when it returns false the row is rebound with the new
            // values.
            override fun areContentsTheSame(
                oldItem: PetInfoViewModel.Item,
                newItem: PetInfoViewModel.Item
            ) = oldItem == newItem
        }
    }

    open class PetInfoViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer

    class TitleViewHolder(
        private val binding: ItemPetInfoTitleBinding
    ) : PetInfoViewHolder(binding.root) {

        fun bind(title: PetInfoViewModel.Item.Title) {
            binding.petInfoTitle.text = title.rawTitle
        }
    }

    class IndicatorViewHolder(
        private val binding: ItemPetInfoIndicatorBinding,
        private val actionListener: (PetInfoViewModel.Action) -> Unit
    ) : PetInfoViewHolder(binding.root) {

        fun bind(indicator: PetInfoViewModel.Item.Indicator) =
            binding.apply {
                // The listener is set again on every bind because holders are reused, and it must
                // capture the action of the item now shown.
                root.setOnClickListener {
                    actionListener.invoke(indicator.action)
                }
                // Both flags follow isEnabled, so a disabled row looks disabled and also ignores
                // taps.
                root.isEnabled = indicator.isEnabled
                root.isClickable = indicator.isEnabled
                petInfoIndicator.isSelected = indicator.isSelected
                petInfoIndicator.iconRes = indicator.indicator
                petInfoIndicator.titleTranslationKey = indicator.indicatorTitleKey
            }
    }
}
