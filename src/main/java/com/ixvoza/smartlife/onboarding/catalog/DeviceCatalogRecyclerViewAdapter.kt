/*
 * Feeds the device catalog RecyclerView. updateItems turns catalog entries into headers, rows and
 * a footer, and getItemViewType tags each one by its class. onCreateViewHolder picks the holder
 * for that tag, and onBindViewHolder casts the item at the position to the type that holder
 * expects. Device row clicks go to onDeviceItemClicked, and the footer's action goes to
 * onShowInfoDialog.
 */
package com.ixvoza.smartlife.onboarding.catalog

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog

internal class DeviceCatalogRecyclerViewAdapter(
    private val onDeviceItemClicked: (DeviceCatalog) -> Unit,
    private val onShowInfoDialog: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = listOf<DeviceCatalogView>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The hash of the item's class is the view type, which matches the ITEM_VIEW_TYPE
        // constants built the same way.
        return items[position].javaClass.hashCode()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_MAIN_HEADER -> HeaderViewHolder.create(parent)
            ITEM_VIEW_TYPE_COMPLETE_CONTROL -> DeviceCatalogViewHolder.create(
                parent,
                onDeviceItemClicked
            )
            ITEM_VIEW_TYPE_DATA_PLAN_ONLY -> DataPlanOnlyViewHolder.create(
                parent,
                onDeviceItemClicked
            )
            ITEM_VIEW_TYPE_FOOTER -> FooterViewHolder.create(parent, onShowInfoDialog)
            else -> throw IllegalStateException("Unexpected viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds because the holder was created for this position's item class.
        when (holder) {
            is DeviceCatalogViewHolder -> holder.bind((items[position] as DeviceCatalogView.Item.CompleteControl).device)
            is DataPlanOnlyViewHolder -> holder.bind((items[position] as DeviceCatalogView.Item.DataPlanOnly).device)
            is HeaderViewHolder -> holder.bind((items[position] as DeviceCatalogView.Header).category)
            is FooterViewHolder -> holder.bind()
        }
    }

    fun updateItems(value: List<DeviceCatalog>) {
        items = toViewItems(value)
        // The whole list is replaced, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
