/*
 * Parcelable invoice record whose fields all default to empty strings; the two getters judge
 * completeness.
 */
package com.ixvoza.smartlife.data.uimodels

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class Invoice(
    var date: String = "",
    var type: String ="",
    var price: String = "",
    var currency: String = "",
    var product: String = "",
    var service: String = "",
    var purchaseType: String = "",
    var serviceStartDate: String = "",
    var serviceEndDate: String = "",
    var hardwareId: String = "",
    var cardType: String = "",
    var cardLastFourDigits: String = "",
    var pdfUrl: String = "",
) : Parcelable {

    /**
     * True only when price, type, date and pdfUrl are non-blank; whitespace-only values fail, and
     * the other fields are ignored.
     */
    val isValid: Boolean
        get() = price.isNotBlank() && type.isNotBlank() && date.isNotBlank() && pdfUrl.isNotBlank()

    val isNotValid: Boolean
        get() = !isValid
}
