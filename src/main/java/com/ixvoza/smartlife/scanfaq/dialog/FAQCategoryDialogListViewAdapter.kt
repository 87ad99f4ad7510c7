/*
 * Turns each FAQProduct into a list cell showing its image and name. A tap on a cell hands the
 * name view and the product to the ISelectFAQProductOption callback given at construction.
 */
package com.ixvoza.smartlife.scanfaq.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView

import androidx.core.view.ViewCompat

import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.data.settings.products.faq.FAQProduct
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView
import com.ixvoza.smartlife.images.load
import com.ixvoza.smartlife.scanfaq.ISelectFAQProductOption

class FAQCategoryDialogListViewAdapter(
    context: Context,
    resource: Int,
    products: List<FAQProduct>,
    private val callback: ISelectFAQProductOption
) : ArrayAdapter<FAQProduct>(context, resource, products) {

    /**
     * Called for every visible row, both new and recycled, so all cell state is rebound here.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A position with no item throws IllegalStateException instead of drawing an empty cell.
        val product = getItem(position) ?: error("No product for position $position")
        // A recycled convertView is reused as is, so the icon, text and listener below must
        // overwrite what the previous product left in it.
        val cell = convertView ?: LayoutInflater.from(context).inflate(R.layout.powered_by_lite_device_option_cell, parent, false)

        // The safe call skips image loading when the layout has no icon view.
        cell.findViewById<ImageView>(R.id.powered_by_lite_device_iv_icon)?.load(product.imageUrl, null)

        val productName = cell.findViewById<SmartLifeTextView>(R.id.powered_by_lite_device_tv_name)
        productName.text = product.name

        // The listener is replaced on every bind, so a reused cell never reports the product it
        // showed before.
        cell.setOnClickListener {
            // The transition name is set just before the callback so the tapped name view carries
            // it when the callback runs.
            ViewCompat.setTransitionName(productName, "textCategoryTransition")
            callback.onFAQProductSelect(productName, product)
        }

        return cell
    }
}
