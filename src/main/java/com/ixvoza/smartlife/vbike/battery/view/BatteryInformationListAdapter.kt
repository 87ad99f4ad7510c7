/*
 * Feeds the battery information list. The update function replaces the whole list and redraws it,
 * and getItemViewType maps each entry to a header or item type. onCreateViewHolder builds the
 * matching holder, and onBindViewHolder casts the entry at that position to the type the holder
 * binds.
 */
package com.ixvoza.smartlife.vbike.battery.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.vbike.battery.viewmodel.BatteryInformationViewModel.Information

class BatteryInformationListAdapter(val getLocalisedStringV2: LocalisedStringV2) :
    RecyclerView.Adapter<BatteryInformationViewHolder>() {

    /**
     * The list is empty until update is first called, so no rows show before that.
     */
    private var items: List<Information> = emptyList()

    override fun getItemCount() = items.size

    // View types: 1 = header, 2 = item
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Information.Header -> HEADER_TYPE
            is Information.Item -> ITEM_TYPE
        }
    }

    fun update(items: List<Information>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BatteryInformationViewHolder {
        // Any view type other than HEADER_TYPE yields an item holder.
        return when (viewType) {
            HEADER_TYPE -> {
                BatteryInformationHeaderViewHolder.create(parent, getLocalisedStringV2)
            }
            else -> BatteryInformationItemViewHolder.create(parent, getLocalisedStringV2)
        }
    }

    override fun onBindViewHolder(holder: BatteryInformationViewHolder, position: Int) {
        // These casts hold because each holder was created for the view type of the entry at the
        // same position.
        if (holder is BatteryInformationHeaderViewHolder) {
            holder.bind(items[position] as Information.Header)
        } else if (holder is BatteryInformationItemViewHolder) {
            holder.bind(items[position] as Information.Item)
        }
    }
}

private const val HEADER_TYPE = 1
private const val ITEM_TYPE = 2
