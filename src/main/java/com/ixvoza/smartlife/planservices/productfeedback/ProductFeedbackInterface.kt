/*
 * Lets the feedback adapter read and store checkbox and text-area answers held outside it, keyed
 * by input item.
 */
package com.ixvoza.smartlife.planservices.productfeedback

import com.ixvoza.smartlife.data.settings.products.ProductFeedbackInput

interface ProductFeedbackInterface {
    fun isCheckboxChecked(checkBox: ProductFeedbackInput): Boolean
    fun onCheckboxChanged(checkBox: ProductFeedbackInput, isChecked: Boolean)

    fun getTextAreaValue(textArea: ProductFeedbackInput): String
    fun onTextAreaChanged(textArea: ProductFeedbackInput, text: String)
}
