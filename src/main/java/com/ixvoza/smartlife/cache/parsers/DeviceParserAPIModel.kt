/*
 * Flattens a LegacyDevice into cache objects. parseDeviceToRealm builds one RealmDeviceDetails
 * with its product, subscription, link and custom-info parts. Alongside it, the method builds a
 * list of RealmAddonPricePlan entries, one per plan in pricePlanList. The private PricePlan
 * converter is used for both the selected subscription plan and that list, so both share one field
 * mapping. Device types are stored as comma-joined strings rather than lists.
 */
package com.ixvoza.smartlife.cache.parsers

import com.ixvoza.smartlife.cache.models.RealmAddonPricePlan
import com.ixvoza.smartlife.cache.models.RealmCustomImageDetails
import com.ixvoza.smartlife.cache.models.RealmCustomProperties
import com.ixvoza.smartlife.cache.models.RealmDeviceDetails
import com.ixvoza.smartlife.cache.models.RealmLinksDetails
import com.ixvoza.smartlife.cache.models.RealmPricePlanDetails
import com.ixvoza.smartlife.cache.models.RealmProductInfo
import com.ixvoza.smartlife.cache.models.RealmSubscriptionInfo
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.ui.PricePlan

@Deprecated("Should use DeviceDTO.toDevice()")
class DeviceParserAPIModel {
    /**
     * Never returns null despite its type: a null receiver yields a RealmAddonPricePlan holding
     * only its default values, so callers always get an object to store.
     */
    private fun PricePlan?.toRealmPricePlan() : RealmAddonPricePlan? {
        val realmPricePlan = RealmAddonPricePlan()
        this?.let {
            realmPricePlan.pricePlanId = this.pricePlanId
            this.name = this.name
            realmPricePlan.commercialName = this.commercialName
            this.status = this.status
            realmPricePlan.serviceInformation = this.serviceInformation
            realmPricePlan.pricing = this.pricing
            realmPricePlan.isContract = this.isContract
            realmPricePlan.durationInMonths = this.durationInMonths
            // A null duration label or recurrency is stored as an empty string, while the other
            // fields are copied as they are.
            realmPricePlan.durationLabel = this.durationLabel ?: ""
            realmPricePlan.recurrency = this.recurrency ?: ""
            this.offerDescription = this.offerDescription
            realmPricePlan.moreInfoUrl = this.moreInfoUrl
            realmPricePlan.customProperties = RealmCustomProperties()
            // Device types are joined with commas, e.g. ["watch", "tracker"] becomes
            // "watch,tracker"; an empty list gives an empty string.
            realmPricePlan.customProperties?.deviceTypes = this.deviceTypes.joinToString(",")

        }

        return realmPricePlan
    }

    fun parseDeviceToRealm(device: LegacyDevice?): Pair<RealmDeviceDetails, List<RealmAddonPricePlan>>? {
        var realmDevice = RealmDeviceDetails()
        var realmPricePlans: List<RealmAddonPricePlan> = emptyList()

        device?.let {
            realmDevice = RealmDeviceDetails()
            realmDevice.deviceUID = it.deviceUID
            realmDevice.name = it.name
            realmDevice.customName = it.customName
            realmDevice.status = it.status
            realmDevice.statusTimestamp = it.statusTimestamp

            val pricePlans = mutableListOf<RealmPricePlanDetails>()
            val deviceTypes = mutableListOf<String>()

            // Each plan adds only its id to the product info, while its device types are pooled
            // across all plans; the full plan data goes into the second list built at the end.
            for (plan in it.pricePlanList) {

                deviceTypes.addAll(plan.deviceTypes)

                val pricePlan = RealmPricePlanDetails()
                pricePlan.pricePlanId = plan.pricePlanId
                pricePlans.add(pricePlan)

            }

            val productInfo = RealmProductInfo()

            productInfo.companionApp = it.createRealmCompanionApp()
            productInfo.customProperties = RealmCustomProperties()
            // Duplicates are kept: plans with ["watch"] and ["watch", "tracker"] give
            // "watch,watch,tracker".
            productInfo.customProperties?.deviceTypes = deviceTypes.joinToString(",")
            productInfo.hardwareType = it.hardwareType.toRealmHardwareType(productInfo.deviceUID)
            productInfo.termsAndConditionsUrl = it.termsAndConditionsUrl
            productInfo.privacyPolicyUrl = it.privacyPolicyUrl

            productInfo.pricePlans = pricePlans.toRealmList()

            realmDevice.productInfo = productInfo

            val subscriptionInfo = RealmSubscriptionInfo()
            subscriptionInfo.deviceUID = it.deviceUID
            subscriptionInfo.erCancelTimestamp = it.erCancelTimestamp
            // A missing selected plan still gives an empty price plan object here, because the
            // converter never returns null.
            subscriptionInfo.pricePlanInfo = it.selectedPricePlan.toRealmPricePlan()
            subscriptionInfo.subscriptionEndDateTime = it.subscriptionEndTimestamp
            subscriptionInfo.subscriptionStartDateTime = it.subscriptionStartTimestamp
            subscriptionInfo.userCancelTimestamp = it.userCancelTimestamp

            realmDevice.subscriptionInfo = subscriptionInfo

            val linkDetails = RealmLinksDetails()
            linkDetails.customImage = RealmCustomImageDetails(it.customImageUrl)
            linkDetails.image = RealmCustomImageDetails(it.defaultImageUrl)

            realmDevice.links = linkDetails
            realmDevice.customInfo = it.createRealmCustomInfo()


            realmPricePlans = it.pricePlanList.map { plan -> plan.toRealmPricePlan() ?: RealmAddonPricePlan() }
        } ?: run {
            realmDevice = RealmDeviceDetails()
            realmPricePlans = emptyList()
        }

        // The result is never null; callers get at least a blank device and an empty list.
        return Pair(realmDevice, realmPricePlans)
    }
}
