/*
 * Renders each tappable option of the add/edit event list as a row with icon, label and current
 * value, and forwards taps on the value to the supplied listener. The delegate claims only
 * Tappable items, inflates item_option_popup for them and binds through the view holder. The
 * holder colours the value differently when the option is marked as changed.
 */
package com.ixvoza.smartlife.kidswatch.calendar.addedit

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.common.inflate
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.databinding.ItemOptionPopupBinding

import kotlinx.android.extensions.LayoutContainer

class TappableOptionAdapterDelegate(
    private val listener: (option: AddEditCalendarEventViewModel.ViewState.Content.Option.Tappable<*>) -> Unit
) : AdapterDelegate<AddEditCalendarEventViewModel.ViewState.Content.Option> {
    override fun isForViewType(item: AddEditCalendarEventViewModel.ViewState.Content.Option): Boolean {
        return item is AddEditCalendarEventViewModel.ViewState.Content.Option.Tappable<*>
    }

    /**
     * The casts rely on isForViewType having routed only Tappable items to holders created by
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(
        item: AddEditCalendarEventViewModel.ViewState.Content.Option,
        holder: RecyclerView.ViewHolder
    ) {
        (holder as ViewHolder).bind(item as AddEditCalendarEventViewModel.ViewState.Content.Option.Tappable<*>)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_option_popup))

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        private val binding = ItemOptionPopupBinding.bind(containerView)

        fun bind(item: AddEditCalendarEventViewModel.ViewState.Content.Option.Tappable<*>) {
            binding.optionIcon.setImageResource(item.iconId)
            binding.optionLabel.setText(item.label)
            with(binding.optionCurrentValue) {
                setText(item.currentValue)
                // Set on every bind, so a recycled row reports the item it currently shows rather
                // than an earlier one.
                setOnClickListener {
                    listener(item)
                }
                // Both are theme attributes, not colour resources, so getThemedColor resolves them
                // against the row's context theme.
                val textColorResId = if (item.highlightAsChanged) {
                    com.ixvoza.smartlife.designsystem.R.attr.colorInfo
                } else {
                    com.ixvoza.smartlife.designsystem.R.attr.colorShade4
                }
                setTextColor(context.getThemedColor(textColorResId))
            }
        }
    }
}
