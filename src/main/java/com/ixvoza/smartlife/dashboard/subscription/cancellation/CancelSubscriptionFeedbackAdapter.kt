/*
 * Shows a list of cancellation reasons in a RecyclerView and gives every row holder the same
 * callback, so any check change reaches one place as a reason name and a desired checked state.
 * The list is replaced as a whole through update.
 */
package com.ixvoza.smartlife.dashboard.subscription.cancellation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.dashboard.databinding.ItemCancelReasonBinding

class CancelSubscriptionFeedbackAdapter(
    private val checkChangedListener: (String, Boolean) -> Unit
) : RecyclerView.Adapter<CancelReasonViewHolder>() {

    /**
     * This list is empty until update is called, so the adapter shows no rows at first.
     */
    private var items = listOf<CancelSubscriptionFeedbackViewModel.CancelReason>()

    override fun getItemCount(): Int = items.size

    fun update(items: List<CancelSubscriptionFeedbackViewModel.CancelReason>) {
        this.items = items
        // Every row is bound again, so each holder reads its isChecked value from the new items.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CancelReasonViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelReasonViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself, and the return
        // inside also exits onCreateViewHolder with the new holder.
        ItemCancelReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
            return CancelReasonViewHolder(it, checkChangedListener)
        }
    }
}
