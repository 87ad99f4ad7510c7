/*
 * Binds one use-case item to a row holding a title with a leading icon and a radio button. Tapping
 * either the radio button or the row itself sends the item's action to the shared listener, and
 * the enabled flag is applied to both views.
 */
package com.ixvoza.smartlife.onboarding.deviceusecase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.onboarding.databinding.ItemCurveUseCaseListBinding

class CurveUseCaseViewHolder(
    private val binding: ItemCurveUseCaseListBinding,
    private val actionListener: (DeviceUseCaseListItem.Action) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private fun bindTitleTextView(item: DeviceUseCaseListItem) {
        binding.titleTextView.apply {
            setText(item.titleKey)
            // The icon goes at the start edge, which is the right in right-to-left layouts; zeros
            // leave the other edges without a drawable.
            setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
            isEnabled = item.isEnabled
        }
    }

    private fun bindUseCaseRadioButton(item: DeviceUseCaseListItem) {
        binding.useCaseRadioButton.apply {
            isChecked = item.isChecked
            isEnabled = item.isEnabled
            // Holders are recycled, so each bind replaces the listener and captures the current
            // item's action.
            setOnClickListener { actionListener(item.action) }
        }
    }

    fun bind(item: DeviceUseCaseListItem) {
        bindTitleTextView(item)
        bindUseCaseRadioButton(item)
        // The whole row sends the same action as the radio button, so a tap anywhere selects the
        // use case.
        itemView.setOnClickListener { actionListener(item.action) }
    }

    companion object {

        fun create(
            parent: ViewGroup,
            actionListener: (DeviceUseCaseListItem.Action) -> Unit,
        ): CurveUseCaseViewHolder {
            // The parent supplies layout params, while attachToParent stays false because
            // RecyclerView attaches rows itself.
            val binding = ItemCurveUseCaseListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return CurveUseCaseViewHolder(binding, actionListener)
        }
    }
}
