package com.ixvoza.smartlife.scanfaq

import android.widget.TextView
import com.ixvoza.smartlife.data.settings.products.faq.FAQProduct

/**
 * The fragment routes category and product clicks through this.
 */
interface FAQItemClick {
    /**
     * Called when an item is clicked, it could be a category or a product
     */
    fun click(textView: TextView, product: FAQProduct)
}
