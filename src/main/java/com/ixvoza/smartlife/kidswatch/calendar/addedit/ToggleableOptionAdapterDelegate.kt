/*
 * Binds simple on/off options into a RecyclerView row with a switch and reports each user change
 * to listener as a copy of the item carrying the new checked value. The adapter routes Toggleable
 * items here through isForViewType, inflates the shared switch layout in onCreateViewHolder and
 * hands each item to the holder's bind through onBindViewHolder.
 */
package com.ixvoza.smartlife.kidswatch.calendar.addedit

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.common.inflate
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.databinding.ItemOptionSwitchBinding

import kotlinx.android.extensions.LayoutContainer

class ToggleableOptionAdapterDelegate(
    private val listener: (AddEditCalendarEventViewModel.ViewState.Content.Option.Toggleable) -> Unit
) : AdapterDelegate<AddEditCalendarEventViewModel.ViewState.Content.Option> {

    override fun isForViewType(item: AddEditCalendarEventViewModel.ViewState.Content.Option): Boolean {
        return item is AddEditCalendarEventViewModel.ViewState.Content.Option.Toggleable
    }

    /**
     * The casts rely on isForViewType having accepted the item and on the holder coming from
     * onCreateViewHolder; otherwise ClassCastException is thrown.
     */
    override fun onBindViewHolder(item: AddEditCalendarEventViewModel.ViewState.Content.Option, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).bind(item as AddEditCalendarEventViewModel.ViewState.Content.Option.Toggleable)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_option_switch))
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val binding = ItemOptionSwitchBinding.bind(containerView)

        fun bind(item: AddEditCalendarEventViewModel.ViewState.Content.Option.Toggleable) {
            with(binding) {
                optionIcon.setImageResource(item.iconId)
                optionLabel.setText(item.label)
                optionSubtitle.apply {
                    setText(item.subtitle)
                    // When the resulting text is null or blank, the subtitle uses GONE rather than
                    // INVISIBLE, so the row collapses to the label alone instead of keeping empty
                    // space.
                    visibility = if (text.isNullOrBlank().not()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                optionSwitch.apply {
                    this@apply.isEnabled = item.isEnabled
                    // Clearing the listener before syncing isChecked keeps a recycled row's
                    // earlier callback from firing because of this programmatic state change.
                    setOnCheckedChangeListener(null)
                    if (isChecked != item.isChecked) {
                        isChecked = item.isChecked
                    }
                    // Unlike the toggleable-and-tappable row, this switch is not forced back, so
                    // it shows the user's choice at once while listener receives the copy. Only
                    // the AllDay and QuietMode subtypes produce a callback.
                    setOnCheckedChangeListener { _, isChecked ->
                        when (item) {
                            is AddEditCalendarEventViewModel.ViewState.Content.Option.Toggleable.AllDay -> {
                                listener(item.copy(isChecked = isChecked))
                            }
                            is AddEditCalendarEventViewModel.ViewState.Content.Option.Toggleable.QuietMode -> {
                                listener(item.copy(isChecked = isChecked))
                            }
                        }
                    }
                }
            }
        }
    }
}
