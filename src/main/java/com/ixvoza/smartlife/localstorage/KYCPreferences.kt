/*
 * Stores whether KYC payment details are shown, defaulting to true. The injectable constructor
 * builds the default SPref store once and keeps it.
 */
package com.ixvoza.smartlife.localstorage

import javax.inject.Inject

class KYCPreferences(
    private val pref: SPref
) {

    @Inject
    constructor() : this(SPref.Builder().build())

    var showPaymentDetails: Boolean
        get() = pref.getKotlinValue(KYC_SHOW_PAYMENT_DETAILS, true)!!
        set(value) = pref.saveValue(KYC_SHOW_PAYMENT_DETAILS, value)

    companion object {
        private const val KYC_SHOW_PAYMENT_DETAILS = "kycShowPaymentDetails"
    }
}
