/*
 * Shows geofences in a RecyclerView, with each row's layout chosen by a single adapter-wide edit
 * flag. In edit mode, rows have separate edit and delete buttons; otherwise a read-only row treats
 * a tap on the whole row as an edit click. Click handlers look up the item in currentList at the
 * holder's current position instead of using the item passed to bind. List changes go through
 * submitList and are diffed by GeofenceItemDiffer.
 */
package com.ixvoza.smartlife.dashboard.tracker.zonelist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.dashboard.databinding.ItemTrackerZoneBinding
import com.ixvoza.smartlife.dashboard.databinding.ItemTrackerZoneGuestBinding
import com.ixvoza.smartlife.data.devicedetails.geofence.Geofence

class GeofenceAdapter(
    private val onListItemClickListener: (click: Click, item: Geofence) -> Unit
) : ListAdapter<Geofence, GeofenceAdapter.GeofenceViewHolder>(GeofenceItemDiffer()) {

    companion object {
        private const val TYPE_VIEW_ONLY = 0
        private const val TYPE_EDITABLE = 1
    }

    /**
     * Defaults to editable rows. setEditMode changes only this flag and triggers no refresh, so
     * only rows whose view type is queried afterwards get the new layout.
     */
    private var isEditMode: Boolean = true

    sealed class Click {
        object EditClick : Click()
        object DeleteClick : Click()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type: for example, isEditMode false gives 0 and the guest
        // layout.
        return if (isEditMode) TYPE_EDITABLE else TYPE_VIEW_ONLY
    }

    abstract class GeofenceViewHolder(
        itemView: ConstraintLayout
    ) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: Geofence)
    }

    inner class ViewGeofenceViewHolder(
        private val binding: ItemTrackerZoneGuestBinding
    ) : GeofenceViewHolder(binding.root) {
        override fun bind(item: Geofence) {
            binding.zoneGuestItemName.setTranslationKey(item.name)
            binding.root.setOnClickListener {
                // adapterPosition is -1 while a row is being removed, so getOrNull yields null and
                // no callback fires.
                currentList.getOrNull(adapterPosition)?.let { onListItemClickListener.invoke(Click.EditClick, it) }
            }
        }
    }

    inner class EditGeofenceViewHolder(
        private val binding: ItemTrackerZoneBinding
    ) : GeofenceViewHolder(binding.root) {
        override fun bind(item: Geofence) {
            binding.zoneItemName.setTranslationKey(item.name)
            binding.zoneItemEdit.setOnClickListener {
                currentList.getOrNull(adapterPosition)?.let { onListItemClickListener.invoke(Click.EditClick, it) }
            }
            binding.zoneItemDelete.setOnClickListener {
                currentList.getOrNull(adapterPosition)?.let { onListItemClickListener.invoke(Click.DeleteClick, it) }
            }
        }
    }

    /**
     * Keeps every geofence whose geofenceUid differs, so all entries sharing that uid are dropped.
     * It returns the new count: three items with one match give 2, even though submitList applies
     * the list after diffing.
     */
    fun remove(geofence: Geofence): Int {
        val newList = mutableListOf<Geofence>()
        currentList.forEach {
            if (it.geofenceUid != geofence.geofenceUid) newList.add(it)
        }
        submitList(newList)
        return newList.size
    }

    fun setEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
    }

    /**
     * A null list clears the adapter.
     */
    fun setItems(list: List<Geofence>?) {
        submitList(list)
    }

    override fun onBindViewHolder(holder: GeofenceViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeofenceViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val geofenceViewHolder: GeofenceViewHolder
        // Any viewType other than 0 falls through to the editable holder.
        if (viewType == TYPE_VIEW_ONLY) {
            val binding = ItemTrackerZoneGuestBinding.inflate(layoutInflater, parent, false)
            geofenceViewHolder = ViewGeofenceViewHolder(binding)
        } else {
            val binding = ItemTrackerZoneBinding.inflate(layoutInflater, parent, false)
            geofenceViewHolder = EditGeofenceViewHolder(binding)
        }

        return geofenceViewHolder
    }
}
