package com.ixvoza.smartlife.dashboard.tracker.curve.zone

import androidx.recyclerview.widget.DiffUtil

/**
 * Search results are matched by their coordinates; their contents count as changed when any field,
 * the address included, differs.
 */
internal class TrackerGeofenceSearchItemDiffer : DiffUtil.ItemCallback<TrackerGeofenceSearchLocation>() {
    override fun areItemsTheSame(
        oldItem: TrackerGeofenceSearchLocation,
        newItem: TrackerGeofenceSearchLocation
    ): Boolean = oldItem.latitude == newItem.latitude && oldItem.longitude == newItem.longitude

    override fun areContentsTheSame(
        oldItem: TrackerGeofenceSearchLocation,
        newItem: TrackerGeofenceSearchLocation
    ): Boolean = oldItem == newItem
}
