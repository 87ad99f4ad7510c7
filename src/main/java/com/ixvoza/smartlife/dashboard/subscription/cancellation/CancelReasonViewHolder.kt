/*
 * Binds one cancellation reason row: it shows the reason's translated label and checked state, and
 * sends each toggle to a callback as the reason's name plus the requested checked value.
 */
package com.ixvoza.smartlife.dashboard.subscription.cancellation

import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.dashboard.databinding.ItemCancelReasonBinding

class CancelReasonViewHolder(
    private val binding: ItemCancelReasonBinding,
    private val checkChangedListener: (String, Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cancelReason: CancelSubscriptionFeedbackViewModel.CancelReason) = with(binding) {
        reasonTitle.setTranslationKey(cancelReason.reason.label)

        // Removing the old listener first stops a recycled holder from reporting the previous
        // row's reason when isChecked is set for the new one.
        reasonCheckbox.setOnCheckedChangeListener(null)
        reasonCheckbox.isChecked = cancelReason.isChecked
        reasonCheckbox.setOnCheckedChangeListener { _, checked ->
            checkChangedListener(cancelReason.reason.name, checked)
        }
        root.setOnClickListener {
            // A tap anywhere on the row asks for the opposite of the bound model's state, and the
            // checkbox itself is not changed here.
            checkChangedListener(cancelReason.reason.name, !cancelReason.isChecked)
        }
    }
}
