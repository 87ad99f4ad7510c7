/*
 * Callback for choosing a FAQ product, with its title view for transitions.
 */
package com.ixvoza.smartlife.scanfaq

import android.widget.TextView
import com.ixvoza.smartlife.data.settings.products.faq.FAQProduct

interface ISelectFAQProductOption {

    fun onFAQProductSelect(textView: TextView, product: FAQProduct)

}
