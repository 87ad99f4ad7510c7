package com.ixvoza.smartlife.dashboard.tracker.zonelist

import androidx.recyclerview.widget.DiffUtil
import com.ixvoza.smartlife.data.devicedetails.geofence.Geofence

/**
 * Geofences are matched by their uid; their contents count as changed when any field, such as the
 * name or the circle, differs.
 */
internal class GeofenceItemDiffer : DiffUtil.ItemCallback<Geofence>() {
    override fun areItemsTheSame(oldItem: Geofence, newItem: Geofence): Boolean =
        oldItem.geofenceUid == newItem.geofenceUid

    override fun areContentsTheSame(oldItem: Geofence, newItem: Geofence): Boolean =
        oldItem == newItem
}
