package com.ixvoza.smartlife.cache.repositories

import com.ixvoza.smartlife.cache.models.RealmAddonPricePlan
import com.ixvoza.smartlife.cache.models.RealmCompanionApp
import com.ixvoza.smartlife.cache.models.RealmCustomProperties
import com.ixvoza.smartlife.cache.models.RealmDeviceDetails
import com.ixvoza.smartlife.cache.models.RealmPricePlanDetails
import com.ixvoza.smartlife.cache.models.RealmProductInfo
import com.ixvoza.smartlife.cache.models.RealmSubscriptionInfo
import com.ixvoza.smartlife.cache.parsers.KidsWatchLegacyDeviceStatusMapper
import com.ixvoza.smartlife.cache.parsers.toCompanionApp
import com.ixvoza.smartlife.cache.parsers.toContact
import com.ixvoza.smartlife.cache.parsers.toHardwareSpecificInfo
import com.ixvoza.smartlife.cache.parsers.toHardwareType
import com.ixvoza.smartlife.cache.parsers.toListPricePlan
import com.ixvoza.smartlife.cache.parsers.toPrimeContact
import com.ixvoza.smartlife.cache.parsers.toProductImage
import com.ixvoza.smartlife.cache.parsers.toRealmCompanionApp
import com.ixvoza.smartlife.cache.parsers.toRealmCustomInfo
import com.ixvoza.smartlife.cache.parsers.toRealmHardwareType
import com.ixvoza.smartlife.cache.parsers.toRealmHardwareTypeSpecificInfo
import com.ixvoza.smartlife.cache.parsers.toRealmLinks
import com.ixvoza.smartlife.cache.parsers.toRealmList
import com.ixvoza.smartlife.cache.parsers.toRealmPricePlan
import com.ixvoza.smartlife.cache.parsers.toRealmProductImage
import com.ixvoza.smartlife.data.devicedetails.CompanionApp
import com.ixvoza.smartlife.data.devicedetails.HardwareType
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.PrimeContact
import com.ixvoza.smartlife.data.ui.PricePlan
import com.ixvoza.smartlife.network.devices.dtos.DeviceDTO

/**
 * Builds the UI model from the cached record; absent nested objects become "" or a
 * default-constructed object, except pricePlan, which stays null when there is no pricePlanInfo.
 * brandUrl is always "".
 */
fun RealmDeviceDetails.toDevice(realmAddonPricePlan: List<RealmAddonPricePlan>?): LegacyDevice {

    return LegacyDevice(
        deviceUID = deviceUID,
        deviceAPImageLink = links?.image?.href ?: "",
        brandImage = links?.customImage?.href ?: "",
        brandGalleryImages = productInfo?.images?.map { it.toProductImage() } ?: emptyList(),
        brandUrl = "",
        hardwareType = productInfo?.hardwareType?.toHardwareType() ?: HardwareType(),
        reference = name,
        N_Name = customName,
        status = status,
        statusTimestamp = statusTimestamp,
        companionApp = productInfo?.companionApp?.toCompanionApp() ?: CompanionApp(),
        subscriptionStartDate = subscriptionInfo?.subscriptionStartDateTime ?: "",
        subscriptionEndDate = subscriptionInfo?.subscriptionEndDateTime ?: "",
        termsAndConditions = productInfo?.termsAndConditionsUrl ?: "",
        privacyPolicy = productInfo?.privacyPolicyUrl ?: "",
        userCancelTimestamp = subscriptionInfo?.userCancelTimestamp ?: "",
        erCancelTimestamp = subscriptionInfo?.erCancelTimestamp ?: "",
        hardwarePlusImage = hardwareTypeSpecificInfo.toHardwareSpecificInfo(),
        primeContact = customInfo?.primeContact?.toPrimeContact() ?: PrimeContact(),
        appliedGroupList = customInfo?.appliedContactList?.contacts?.map { it.toContact() }
            ?.toArrayList() ?: arrayListOf(),
        pricePlan = subscriptionInfo?.pricePlanInfo?.toPricePlan(),
        appliedPricePlanGroupID = customInfo?.appliedContactList?.id ?: "",
        addonPricePlans = realmAddonPricePlan?.map { it.toPricePlan() ?: PricePlan() }
            ?: emptyList(),
        productID = productInfo?.productId ?: ""
    )
}

/**
 * Converts [DeviceDTO] an object of type [DeviceDTO] to an object of type [RealmDeviceDetails]
 *
 * [deviceUID] The uid stored on the created realm objects
 *
 */

fun DeviceDTO.toDeviceDetails(deviceUID: String): Pair<RealmDeviceDetails, List<RealmAddonPricePlan>> {
    val addOnsRealmPricePlan = arrayListOf<RealmAddonPricePlan>()
    // The add-on plans are returned beside the record rather than inside it, so the caller stores
    // them separately and passes them back to toDevice.
    return RealmDeviceDetails().apply {
        this.deviceUID = deviceUID
        name = this@toDeviceDetails.name ?: ""
        customName = this@toDeviceDetails.customName ?: ""
        // Status comes from the mapper, which reads the whole DTO, not just its status field.
        status = KidsWatchLegacyDeviceStatusMapper.convertedStatus(this@toDeviceDetails)
        linkStatus = this@toDeviceDetails.linkStatus ?: ""
        statusTimestamp = this@toDeviceDetails.statusTimestamp ?: ""

        //Product Info
        val pricePlansRealmObject = arrayListOf<RealmPricePlanDetails>()
        // A null pricePlans list yields no add-ons and an empty pricePlans list on the product
        // info.
        val pricePlansList = this@toDeviceDetails.pricePlans?.toListPricePlan() ?: emptyList()

        val allDevices = arrayListOf<Any>()
        pricePlansList.forEach { pricePlan ->
            allDevices.addAll(pricePlan.deviceTypes)
            // One add-on is added per price plan, in the same order as pricePlansList, so its
            // index matches the entry in pricePlansRealmObject.
            addOnsRealmPricePlan.add(
                pricePlan.toRealmAddonPricePlan() ?: RealmAddonPricePlan()
            )
            // The product info keeps only the plan id; the full plan details live in the add-on
            // list.
            pricePlansRealmObject.add(
                RealmPricePlanDetails().apply {
                    pricePlanId = pricePlan.pricePlanId
                },
            )
        }

        productInfo =
            RealmProductInfo().apply {
                this.deviceUID = deviceUID
                this.companionApp = this@toDeviceDetails.companionApp.toRealmCompanionApp(
                    deviceUID,
                ) ?: RealmCompanionApp()
                customProperties = RealmCustomProperties()
                hardwareType =
                    this@toDeviceDetails.hardwareType.toRealmHardwareType(deviceUID)
                termsAndConditionsUrl = this@toDeviceDetails.termsAndConditionsUrl ?: ""
                privacyPolicyUrl = this@toDeviceDetails.privacyPolicyUrl ?: ""
                pricePlans = pricePlansRealmObject.toRealmList()
                // When the DTO has no images, images is left at the RealmProductInfo default
                // instead of being cleared.
                this@toDeviceDetails.images?.let {
                    images = it.map { realmImage ->
                        realmImage.toRealmProductImage()
                    }.toRealmList()
                }
            }

        val realmObjectSubscriptionInfo =
            RealmSubscriptionInfo().apply {
                this.deviceUID = deviceUID
                erCancelTimestamp = this@toDeviceDetails.erCancelTimestamp ?: ""
                pricePlanInfo = this@toDeviceDetails.pricePlan.toRealmPricePlan()
                subscriptionEndDateTime = this@toDeviceDetails.subscriptionEndTimestamp ?: ""
                subscriptionStartDateTime = this@toDeviceDetails.subscriptionStartTimestamp ?: ""
                userCancelTimestamp = this@toDeviceDetails.userCancelTimestamp ?: ""
            }
        subscriptionInfo = realmObjectSubscriptionInfo

        //Links
        links = this@toDeviceDetails.links?.toRealmLinks(deviceUID)
        customInfo = this@toDeviceDetails.customInfo.toRealmCustomInfo(deviceUID)
        hardwareTypeSpecificInfo =
            this@toDeviceDetails.hardwareTypeSpecificInfo.toRealmHardwareTypeSpecificInfo(
                deviceUID,
            )
    } to addOnsRealmPricePlan
}


/**
 * Copies into a new ArrayList; a null list stays null, so callers supply their own empty default.
 */
private fun <T> List<T>?.toArrayList(): ArrayList<T>? {
    return this?.let {
        ArrayList(it)
    }
}

/**
 * customProperties is not read back, so the resulting PricePlan does not carry the device types
 * that were stored on the add-on.
 */
private fun RealmAddonPricePlan.toPricePlan() =
    PricePlan().apply {
        pricePlanId = this@toPricePlan.pricePlanId
        commercialName = this@toPricePlan.commercialName
        serviceInformation = this@toPricePlan.serviceInformation
        pricing = this@toPricePlan.pricing
        moreInfoUrl = this@toPricePlan.moreInfoUrl
        contract = this@toPricePlan.isContract
        durationInMonths = this@toPricePlan.durationInMonths
        durationLabel = this@toPricePlan.durationLabel
        recurrency = this@toPricePlan.recurrency
        termsAndConditionsSummary = this@toPricePlan.termsAndConditionsSummary
        pricePlanReference = this@toPricePlan.pricePlanReference
    }

/**
 * Null durationLabel and recurrency are stored as "". Device types are joined with commas, e.g.
 * ["a", "b"] becomes "a,b", and an empty list becomes "".
 */
private fun PricePlan.toRealmAddonPricePlan() =
    RealmAddonPricePlan().also {
        it.pricePlanId = pricePlanId
        it.commercialName = commercialName
        it.serviceInformation = serviceInformation
        it.pricing = pricing
        it.moreInfoUrl = moreInfoUrl
        it.isContract = contract
        it.durationInMonths = durationInMonths
        it.durationLabel = durationLabel ?: ""
        it.recurrency = recurrency ?: ""
        it.termsAndConditionsSummary = termsAndConditionsSummary
        it.customProperties = RealmCustomProperties().apply {
            deviceTypes = this@toRealmAddonPricePlan.deviceTypes.joinToString(",")
        }
    }
