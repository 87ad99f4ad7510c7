/*
 * Renders reminder-style options as a RecyclerView row with a switch whose displayed state is
 * never changed by the user directly. Every checked change is forced back to the bound item's
 * value, and the user's intent reaches the caller only as a new item copy passed to listener. The
 * AdapterDelegate callbacks pick out ToggleableAndTappable items, inflate the shared switch layout
 * and bind them. bind wires a checked-change listener and a click listener, and what a tap does
 * depends on the item's current checked state.
 */
package com.ixvoza.smartlife.kidswatch.calendar.addedit

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.common.inflate
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.customviews.CustomSwitch
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.databinding.ItemOptionSwitchBinding

import kotlinx.android.extensions.LayoutContainer

/**
 * listener receives a modified copy of the item, and the delegate keeps no state of its own, so
 * the row changes only after the caller rebinds with a new item.
 */
class ToggleableAndTappableOptionAdapterDelegate(
    private val listener: (AddEditCalendarEventViewModel.ViewState.Content.Option.ToggleableAndTappable<*>) -> Unit
) : AdapterDelegate<AddEditCalendarEventViewModel.ViewState.Content.Option> {

    override fun isForViewType(item: AddEditCalendarEventViewModel.ViewState.Content.Option): Boolean {
        return item is AddEditCalendarEventViewModel.ViewState.Content.Option.ToggleableAndTappable<*>
    }

    /**
     * Both casts assume the adapter calls this only for items accepted by isForViewType and for
     * holders made by onCreateViewHolder; anything else throws ClassCastException.
     */
    override fun onBindViewHolder(item: AddEditCalendarEventViewModel.ViewState.Content.Option, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).bind(item as AddEditCalendarEventViewModel.ViewState.Content.Option.ToggleableAndTappable<*>)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_option_switch))
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val binding = ItemOptionSwitchBinding.bind(containerView)

        fun bind(item: AddEditCalendarEventViewModel.ViewState.Content.Option.ToggleableAndTappable<*>) {
            with(binding) {
                optionIcon.setImageResource(item.iconId)
                optionLabel.setText(item.label)
                optionSubtitle.apply {
                    // The subtitle shows the item's current value and stays visible, unlike the
                    // plain toggleable row, which hides an empty subtitle.
                    setText(item.currentValue)
                    visibility = View.VISIBLE
                }
                optionSwitch.apply {
                    // Detaching the listener first keeps the programmatic isChecked update below
                    // from firing the callback left from a previous item on a recycled row.
                    setOnCheckedChangeListener(null)
                    if (isChecked != item.isChecked) {
                        isChecked = item.isChecked
                    }
                    setOnCheckedChangeListener(toggleIfUnchecked(this, item))
                    // A tap fires both listeners. If the item is unchecked, the switch flips on
                    // and is forced back off without emitting, and the click then emits a RemindMe
                    // copy with isChecked true. If the item is checked, the flip to off is forced
                    // back on and emits the NEVER copy, while the click does nothing.
                    setOnClickListener(tapIfChecked(item))
                }
            }
        }

        // The switch keeps the item's state; unchecking a reminder resets it to "never".
        private fun toggleIfUnchecked(
            switch: CustomSwitch,
            item: AddEditCalendarEventViewModel.ViewState.Content.Option.ToggleableAndTappable<*>
        ): CompoundButton.OnCheckedChangeListener {
            return CompoundButton.OnCheckedChangeListener { _, isChecked ->
                Logger.d("Forcing checked state to ${item.isChecked}")
                switch.isChecked = item.isChecked
                if (!isChecked && item.isChecked) {
                    if (item is AddEditCalendarEventViewModel.ViewState.Content.Option.ToggleableAndTappable.RemindMe) {
                        // Only RemindMe items are emitted, so any other ToggleableAndTappable
                        // subtype is reset on screen but produces no callback.
                        listener(item.copy(isChecked = false, selectedValue = setOf(CalendarEvent.Reminder.NEVER)))
                    }
                }
            }
        }

        private fun tapIfChecked(item: AddEditCalendarEventViewModel.ViewState.Content.Option.ToggleableAndTappable<*>): (View) -> Unit {
            return {
                if (!item.isChecked) {
                    if (item is AddEditCalendarEventViewModel.ViewState.Content.Option.ToggleableAndTappable.RemindMe) {
                        listener(item.copy(isChecked = true))
                    }
                }
            }
        }
    }
}
