/*
 * Turns a product click in either of two FAQ screens into opening that product's FAQ web page.
 * Both public productClicked extensions delegate to one private helper. The helper passes the
 * product's scan URL, its name as both page title and error title, and a flag telling whether the
 * click came from the category dialog.
 */
package com.ixvoza.smartlife.scanfaq.shared

import android.widget.TextView

import androidx.fragment.app.Fragment

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.settings.products.faq.FAQProduct
import com.ixvoza.smartlife.scanfaq.AddDeviceScanQRFAQSelectProductFragment
import com.ixvoza.smartlife.scanfaq.dialog.FAQDialogCategoryFragment
import com.ixvoza.smartlife.scanfaq.webview.AddDeviceScanQRFAQContentFragment

object FAQProductsViewUtils {
    const val TRANSITION_DURATION = 1000L

    private fun Fragment.createNewTransitionForFAQWebView(
        textView: TextView,
        product: FAQProduct,
        isFromCategory: Boolean
    ) {
        Logger.d("Product clicked...")
        with(AddDeviceScanQRFAQContentFragment) {
            // The product name is passed twice, filling both the title and the error-bar title
            // arguments.
            newFAQProductWebviewActivity(
                product.codeScanUrl,
                product.name,
                product.name,
                textView,
                isFromCategory
            )
        }
    }

    fun AddDeviceScanQRFAQSelectProductFragment.productClicked(textView: TextView, product: FAQProduct) {
        createNewTransitionForFAQWebView(textView, product, false)
    }

    /**
     * Clicks from the category dialog are marked with true, while the select-product screen passes
     * false.
     */
    fun FAQDialogCategoryFragment.productClicked(textView: TextView, product: FAQProduct) {
        createNewTransitionForFAQWebView(textView, product, true)
    }
}
