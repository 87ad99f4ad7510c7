/*
 * Defines the cached form of an add-on price plan that is both a Realm database object and
 * kotlinx-serializable, with pricePlanId as its Realm primary key. Every constructor parameter has
 * a default, so an instance can be built with no arguments. The fields are internal, and the
 * explicit getter and setter pairs give access to each one. The class is open because Realm
 * subclasses model classes with its own proxies.
 */
package com.ixvoza.smartlife.cache.models

import com.ixvoza.smartlife.cache.serializers.MyRealmListSerializer
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * The parent plan list is encoded through MyRealmListSerializer rather than a default list
 * serializer.
 */
@Serializable
open class RealmAddonPricePlan(
    @PrimaryKey
    internal var pricePlanId: String = "",

    @Serializable(with = MyRealmListSerializer::class)
    internal var parentPricePlanId: RealmList<String> = RealmList(),

    internal var pricePlanCategory: String = "",
    internal var isContract: Boolean = false,
    internal var pricePlanReference: String = "",
    internal var pricing: String = "",
    internal var recurrency: String = "",
    internal var durationInMonths: Int = 0,
    internal var durationLabel: String = "",
    internal var commercialName: String = "",
    internal var serviceInformation: String = "",
    internal var termsAndConditionsSummary: String = "",
    internal var moreInfoUrl: String = "",
    internal var customProperties: RealmCustomProperties? = RealmCustomProperties()
) : RealmObject() {

    // Getters e Setters
    fun getPricePlanId(): String = pricePlanId
    /**
     * This changes the primary key, so call it before the object is stored; Realm rejects primary
     * key changes on an object it already manages.
     */
    fun setPricePlanId(id: String) { pricePlanId = id }

    fun getParentPricePlanId(): RealmList<String> = parentPricePlanId
    /**
     * The list defaults to empty and the parameter is non-null, so readers can iterate it without
     * a null check.
     */
    fun setParentPricePlanId(pricePlanId: RealmList<String>) { parentPricePlanId = pricePlanId }

    fun getPricePlanCategory(): String = pricePlanCategory
    fun setPricePlanCategory(category: String) { pricePlanCategory = category }

    fun isContract(): Boolean = isContract
    fun setContract(contract: Boolean) { isContract = contract }

    fun getPricePlanReference(): String = pricePlanReference
    fun setPricePlanReference(reference: String) { pricePlanReference = reference }

    fun getPricing(): String = pricing
    fun setPricing(pricing: String) { this.pricing = pricing }

    fun getRecurrency(): String = recurrency
    fun setRecurrency(recurrency: String) { this.recurrency = recurrency }

    fun getDurationInMonths(): Int = durationInMonths
    fun setDurationInMonths(months: Int) { durationInMonths = months }

    fun getDurationLabel(): String = durationLabel
    fun setDurationLabel(label: String) { durationLabel = label }

    fun getCommercialName(): String = commercialName
    fun setCommercialName(name: String) { commercialName = name }

    fun getServiceInformation(): String = serviceInformation
    fun setServiceInformation(info: String) { serviceInformation = info }

    fun getTermsAndConditionsSummary(): String = termsAndConditionsSummary
    fun setTermsAndConditionsSummary(summary: String) { termsAndConditionsSummary = summary }

    fun getMoreInfoUrl(): String = moreInfoUrl
    fun setMoreInfoUrl(url: String) { moreInfoUrl = url }

    /**
     * This is null only after an explicit null is set or decoded, because the default is a fresh
     * RealmCustomProperties instance.
     */
    fun getCustomProperties(): RealmCustomProperties? = customProperties
    fun setCustomProperties(properties: RealmCustomProperties?) { customProperties = properties }
}
