/*
 * Shows address search results as a clickable list. setItems hands a new list to ListAdapter,
 * which diffs it with TrackerGeofenceSearchItemDiffer. Each row shows the location's address, and
 * a tap reports the item at the row's current position to the constructor callback.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.zone

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.dashboard.databinding.ItemTrackerGeofenceSearchBinding

class TrackerGeofenceSearchAdapter(
    private val onListItemClickListener: (TrackerGeofenceSearchLocation) -> Unit
) : ListAdapter<TrackerGeofenceSearchLocation, TrackerGeofenceSearchAdapter.TrackerGeofenceSearchViewHolder>(TrackerGeofenceSearchItemDiffer()) {

    fun setItems(list: List<TrackerGeofenceSearchLocation>) {
        submitList(list)
    }

    override fun onBindViewHolder(holder: TrackerGeofenceSearchViewHolder, position: Int) {
        holder.onBindView(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackerGeofenceSearchViewHolder =
        TrackerGeofenceSearchViewHolder(
            ItemTrackerGeofenceSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Declared inner so the click handler can read the adapter's currentList and callback.
     */
    inner class TrackerGeofenceSearchViewHolder(val binding: ItemTrackerGeofenceSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBindView(location: TrackerGeofenceSearchLocation) {
            binding.searchedAddress.text = location.address
            binding.root.setOnClickListener {
                // The position is read at click time, not captured at bind, so a rebound row
                // reports its current item. NO_POSITION taps are ignored.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onListItemClickListener.invoke(currentList[position])
            }
        }
    }
}
