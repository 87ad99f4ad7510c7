/*
 * Shows a list of device categories as tappable rows, each with a remote icon and a name, and
 * reports the tapped category to the caller. onCreateViewHolder inflates a row layout, and
 * onBindViewHolder hands the position to the holder's bind. bind reads the adapter's own list,
 * context and callback, and asks ImagesService to load the icon. The callback receives the
 * category and a flag that is true only for the last position in the list.
 */
package com.ixvoza.smartlife.onboarding.vsimproductselection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.commonui.utils.setDebouncedOnClickListener
import com.ixvoza.smartlife.data.ui.DeviceCategory
import com.ixvoza.smartlife.images.GlideParameters
import com.ixvoza.smartlife.images.ImagesService
import com.ixvoza.smartlife.onboarding.R

class VSimSelectProductRecyclerViewAdapter(
    private val context: Context,
    private val deviceCategories: List<DeviceCategory>,
    private val onCategorySelected: (DeviceCategory, Boolean) -> Unit

) : RecyclerView.Adapter<VSimSelectProductRecyclerViewAdapter.PoweredByLiteCategoriesViewHolder>() {

    override fun getItemCount(): Int = deviceCategories.size

    override fun onBindViewHolder(holder: PoweredByLiteCategoriesViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoweredByLiteCategoriesViewHolder =
        PoweredByLiteCategoriesViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_vsim_select_product,
                parent,
                false
            )
        )

    /**
     * The holder is inner so that bind can reach the adapter's list, context and callback. Its
     * view lookups and ImagesService are lazy, so they are created on the first bind and then
     * reused when the holder is recycled.
     */
    inner class PoweredByLiteCategoriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val categoryIconIv by lazy {
            itemView.findViewById<ImageView>(R.id.powered_by_lite_category_iv_icon)
        }

        private val categoryNameTv by lazy {
            itemView.findViewById<TextView>(R.id.powered_by_lite_category_tv_name)
        }

        private val imagesService by lazy {
            ImagesService(itemView.context)
        }

        fun bind(position: Int) {
            val category = deviceCategories[position]
            val glideParameters = GlideParameters.create(
                context,
                category.categoryIconUrl,
                categoryIconIv
            )
            // The last entry stands for "other devices"
            val isOtherDevicesPosition = position == deviceCategories.size - 1

            imagesService.requestImageLoad(glideParameters)
            categoryNameTv.text = category.name

            // The listener is set again on every bind, so the lambda captures the category and
            // flag of the position being bound now.
            itemView.setDebouncedOnClickListener { onCategorySelected(category, isOtherDevicesPosition) }
        }
    }
}
