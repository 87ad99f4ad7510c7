/*
 * Converts addon price plans along two paths: network DTOs become Realm cache models, and Realm
 * models become domain objects. The DTO path swaps every null field for an empty string, false,
 * zero or an empty RealmList, so cached objects hold no nulls. The Realm path copies fields across
 * and turns the stored category text into an enum value. Each converter accepts a null receiver
 * and then returns a freshly constructed object with default fields.
 */
package com.ixvoza.smartlife.addons

import com.ixvoza.smartlife.cache.models.RealmAddonPricePlan
import com.ixvoza.smartlife.cache.models.RealmAddonPricePlans
import com.ixvoza.smartlife.cache.models.RealmCustomProperties
import com.ixvoza.smartlife.cache.parsers.toRealmCustomProperties
import com.ixvoza.smartlife.cache.parsers.toRealmList
import com.ixvoza.smartlife.data.addons.core.AddonPricePlan
import com.ixvoza.smartlife.data.addons.core.CustomProperties
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.network.addons.dtos.AddonPricePlanDTO
import com.ixvoza.smartlife.network.addons.dtos.AddonPricePlansItemsDTO

import io.realm.RealmList

/**
 * Returns a [CustomProperties] object with the data contained in this [RealmCustomProperties].
 */
fun RealmCustomProperties?.toAddonPricePlanCustomProperties() = CustomProperties().apply {
    // With a null receiver, the CustomProperties keeps its default field values.
    this@toAddonPricePlanCustomProperties?.also {
        cspValue = it.cspValue
        deviceTypes = it.deviceTypes
    }
}

/**
 * Returns an [AddonPricePlan] object with the data contained in this [RealmAddonPricePlan].
 */
fun RealmAddonPricePlan?.toAddonPricePlan() = AddonPricePlan().apply {
    this@toAddonPricePlan?.also {
        pricePlanId = it.pricePlanId
        parentPricePlanId = it.parentPricePlanId!!
        // Unknown or empty categories fall back to UNKNOWN
        pricePlanCategory = it.pricePlanCategory.toUpperCase().let { category ->
            if (category.isNotEmpty() && MyAddon.PricePlanCategory.values().any { value -> value.name == category })
                MyAddon.PricePlanCategory.valueOf(category)
            else
                MyAddon.PricePlanCategory.UNKNOWN
        }
        isContract = it.isContract
        pricePlanReference = it.pricePlanReference
        pricing = it.pricing
        recurrency = it.recurrency
        durationInMonths = it.durationInMonths
        durationLabel = it.durationLabel
        commercialName = it.commercialName
        serviceInformation = it.serviceInformation
        termsAndConditionsSummary = it.termsAndConditionsSummary
        moreInfoUrl = it.moreInfoUrl
        customProperties = it.customProperties.toAddonPricePlanCustomProperties()
    }
}

/**
 * Returns a list of [AddonPricePlan] objects with the data contained in this [RealmAddonPricePlans].
 */
fun RealmAddonPricePlans?.toAddonPricePlans() =
    this@toAddonPricePlans?.addonPricePlans?.map { it.toAddonPricePlan() } ?: RealmList()

/**
 * Returns a [RealmAddonPricePlan] object with the data contained in this [AddonPricePlanDTO].
 */
fun AddonPricePlanDTO?.toRealmAddonPricePlan() = RealmAddonPricePlan().apply {
    // A null DTO yields a RealmAddonPricePlan with only its constructor defaults.
    this@toRealmAddonPricePlan?.also {
        pricePlanId = it.pricePlanId ?: ""
        // The DTO's parent id collection is wrapped as a RealmList so Realm can store it, and a
        // missing one becomes an empty list.
        parentPricePlanId = it.parentPricePlanId?.toRealmList() ?: RealmList()
        pricePlanCategory = it.pricePlanCategory ?: ""
        isContract = it.isContract ?: false
        pricePlanReference = it.pricePlanReference ?: ""
        pricing = it.pricing ?: ""
        recurrency = it.recurrency ?: ""
        // A missing duration becomes 0 months rather than null.
        durationInMonths = it.durationInMonths ?: 0
        durationLabel = it.durationLabel ?: ""
        commercialName = it.commercialName ?: ""
        serviceInformation = it.serviceInformation ?: ""
        termsAndConditionsSummary = it.termsAndConditionsSummary ?: ""
        moreInfoUrl = it.moreInfoUrl ?: ""
        // The custom properties get the same plan id as pricePlanId, with the same empty-string
        // fallback when the id is missing.
        customProperties = it.customProperties.toRealmCustomProperties(it.pricePlanId ?: "")
    }
}

/**
 * Returns a [RealmAddonPricePlans] object with the data contained in this [AddonPricePlansItemsDTO].
 */
fun AddonPricePlansItemsDTO?.toRealmAddonPricePlans(deviceId: String) = RealmAddonPricePlans().apply {
    // deviceId is assigned only inside this block, so a null DTO leaves it at its default.
    this@toRealmAddonPricePlans?.also { pricePlansDto ->
        this@apply.deviceId = deviceId
        // Each item goes through toRealmAddonPricePlan, and a null item list stores an empty
        // RealmList.
        addonPricePlans = pricePlansDto.items?.map { it.toRealmAddonPricePlan() }?.toRealmList() ?: RealmList()
    }
}
