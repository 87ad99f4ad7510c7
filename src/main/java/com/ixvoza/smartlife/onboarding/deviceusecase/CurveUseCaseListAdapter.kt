/*
 * Shows use-case items in a RecyclerView and lets DiffUtil work out row changes when a new list is
 * submitted. Each created holder receives the same actionListener, so every row reports clicks to
 * one callback.
 */
package com.ixvoza.smartlife.onboarding.deviceusecase

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class CurveUseCaseListAdapter(private val actionListener: (DeviceUseCaseListItem.Action) -> Unit) : ListAdapter<DeviceUseCaseListItem, CurveUseCaseViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurveUseCaseViewHolder {
        return CurveUseCaseViewHolder.create(parent, actionListener)
    }

    override fun onBindViewHolder(holder: CurveUseCaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<DeviceUseCaseListItem> = object : DiffUtil.ItemCallback<DeviceUseCaseListItem>() {
            override fun areItemsTheSame(oldItem: DeviceUseCaseListItem, newItem: DeviceUseCaseListItem): Boolean {
                // Items count as the same entry when they share the same useCaseName instance; a
                // copy made with a new isChecked keeps that instance, so the row is updated rather
                // than removed and inserted.
                return oldItem.useCaseName === newItem.useCaseName
            }

            override fun areContentsTheSame(oldItem: DeviceUseCaseListItem, newItem: DeviceUseCaseListItem): Boolean {
                // Full equality decides rebinding, so a change in isChecked alone redraws the row.
                return oldItem == newItem
            }
        }
    }
}
