/*
 * Holds one add-on price plan as a Parcelable value in which every field has a default, so it can
 * be built partly or passed between Android components. isEmpty detects an untouched instance, and
 * toPricePlan copies a subset of the fields into the older PricePlan type.
 */
package com.ixvoza.smartlife.data.addons.core

import android.os.Parcelable

import com.ixvoza.smartlife.data.ui.PricePlan

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so any new property must also
 * be parcelable.
 */
@Parcelize
data class AddonPricePlan(
    var pricePlanId: String = "",
    var parentPricePlanId: List<String> = emptyList(),
    var pricePlanCategory: MyAddon.PricePlanCategory = MyAddon.PricePlanCategory.UNKNOWN,
    var isContract: Boolean = false,
    var pricePlanReference: String = "",
    var pricing: String = "",
    var recurrency: String = "",
    var durationInMonths: Int = 0,
    var durationLabel: String = "",
    var commercialName: String = "",
    var serviceInformation: String = "",
    var termsAndConditionsSummary: String = "",
    var moreInfoUrl: String = "",
    var customProperties: CustomProperties = CustomProperties(),
    var isAddonSupported: Boolean = false
) : Parcelable {

    fun isEmpty(): Boolean {
        // True only when every field still equals its constructor default; for example, setting
        // durationInMonths to 12 alone makes it false.
        return pricePlanId.isEmpty() &&
                parentPricePlanId.isEmpty() &&
                pricePlanCategory == MyAddon.PricePlanCategory.UNKNOWN &&
                isContract.not() &&
                pricePlanReference.isEmpty() &&
                pricing.isEmpty() &&
                recurrency.isEmpty() &&
                durationInMonths == 0 &&
                durationLabel.isEmpty() &&
                commercialName.isEmpty() &&
                serviceInformation.isEmpty() &&
                termsAndConditionsSummary.isEmpty() &&
                moreInfoUrl.isEmpty() &&
                customProperties.isEmpty() &&
                isAddonSupported.not()
    }

    @Deprecated("Only for legacy reasons between device and deviceDetails")
    fun toPricePlan(): PricePlan? {
        // Each call builds a new PricePlan from ten fields; parentPricePlanId, pricePlanCategory,
        // pricePlanReference, customProperties and isAddonSupported are not carried over.
        val pricePlan = PricePlan()
        pricePlan.pricePlanId = pricePlanId
        pricePlan.commercialName = commercialName
        pricePlan.serviceInformation = serviceInformation
        pricePlan.pricing = pricing
        pricePlan.moreInfoUrl = moreInfoUrl
        pricePlan.isContract = isContract
        pricePlan.durationInMonths = durationInMonths
        pricePlan.durationLabel = durationLabel
        pricePlan.recurrency = recurrency
        pricePlan.termsAndConditionsSummary = termsAndConditionsSummary
        return pricePlan
    }
}
