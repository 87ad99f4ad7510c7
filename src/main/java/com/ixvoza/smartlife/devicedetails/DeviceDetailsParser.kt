/*
 * Converts device details in two directions: network DTOs into Realm cache objects, and those
 * Realm objects into the domain models the app reads. Writing starts at parseDeviceToRealmDevice,
 * which passes the caller's deviceId down so that nested product, link and subscription rows carry
 * the same deviceUID. On the way in, null DTO strings become "", null numbers become 0, null
 * booleans become false and null lists become empty RealmLists. Reading starts at
 * parseRealmDeviceDetailsToDeviceDetails and mostly copies values back, relying on those defaults.
 * Most converters take a nullable receiver and return a default-constructed object for null, so
 * callers always get an object back.
 */
package com.ixvoza.smartlife.devicedetails

import com.ixvoza.smartlife.addons.toAddonPricePlanCustomProperties
import com.ixvoza.smartlife.cache.models.RealmAddonPricePlan
import com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails
import com.ixvoza.smartlife.cache.models.RealmCompanionApp
import com.ixvoza.smartlife.cache.models.RealmCustomImageDetails
import com.ixvoza.smartlife.cache.models.RealmCustomProperties
import com.ixvoza.smartlife.cache.models.RealmDeviceDetails
import com.ixvoza.smartlife.cache.models.RealmLastTransactionInfo
import com.ixvoza.smartlife.cache.models.RealmLinksDetails
import com.ixvoza.smartlife.cache.models.RealmPricePlanDetails
import com.ixvoza.smartlife.cache.models.RealmProductInfo
import com.ixvoza.smartlife.cache.models.RealmServicePricePlan
import com.ixvoza.smartlife.cache.models.RealmSubscriptionInfo
import com.ixvoza.smartlife.cache.models.RealmUpdateAddon
import com.ixvoza.smartlife.cache.models.custominfo.RealmCustomInfo
import com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsAppliedContactList
import com.ixvoza.smartlife.cache.parsers.KidsWatchLegacyDeviceStatusMapper
import com.ixvoza.smartlife.cache.parsers.toBikeProfile
import com.ixvoza.smartlife.cache.parsers.toCompanionApp
import com.ixvoza.smartlife.cache.parsers.toContact
import com.ixvoza.smartlife.cache.parsers.toCustomerVisualProperties
import com.ixvoza.smartlife.cache.parsers.toHardwareSpecificInfo
import com.ixvoza.smartlife.cache.parsers.toHardwareType
import com.ixvoza.smartlife.cache.parsers.toPrimeContact
import com.ixvoza.smartlife.cache.parsers.toProductImage
import com.ixvoza.smartlife.cache.parsers.toRealmCompanionApp
import com.ixvoza.smartlife.cache.parsers.toRealmCustomInfo
import com.ixvoza.smartlife.cache.parsers.toRealmCustomProperties
import com.ixvoza.smartlife.cache.parsers.toRealmHardwareType
import com.ixvoza.smartlife.cache.parsers.toRealmList
import com.ixvoza.smartlife.cache.parsers.toRealmProductImage
import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.cache.shared.getMapping
import com.ixvoza.smartlife.data.addons.core.AddonPricePlan
import com.ixvoza.smartlife.data.addons.core.CustomProperties
import com.ixvoza.smartlife.data.addons.core.LastTransactionInfo
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.addons.core.SubscriptionInfo
import com.ixvoza.smartlife.data.devicedetails.core.AddonServiceDetails
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.LinksDetails
import com.ixvoza.smartlife.data.devicedetails.core.PricePlanDetails
import com.ixvoza.smartlife.data.devicedetails.core.ProductInfo
import com.ixvoza.smartlife.data.uimodels.custominfo.CustomInfo
import com.ixvoza.smartlife.data.uimodels.custominfo.contacts.ContactsAppliedContactList
import com.ixvoza.smartlife.data.uimodels.misc.CustomImageDetails
import com.ixvoza.smartlife.network.commondtos.LastTransactionInfoDTO
import com.ixvoza.smartlife.network.commondtos.SelfDTO
import com.ixvoza.smartlife.network.commondtos.UpdateAddonDTO
import com.ixvoza.smartlife.network.devicesv2.dtos.AddonServiceDetailsDTO
import com.ixvoza.smartlife.network.devicesv2.dtos.CustomImageDTO
import com.ixvoza.smartlife.network.devicesv2.dtos.DeviceDetailsDTO
import com.ixvoza.smartlife.network.devicesv2.dtos.ImageDetailsDTO
import com.ixvoza.smartlife.network.devicesv2.dtos.LinksDetailsDTO
import com.ixvoza.smartlife.network.devicesv2.dtos.PricePlanDTO
import com.ixvoza.smartlife.network.devicesv2.dtos.PricePlanDetailsDTO
import com.ixvoza.smartlife.network.devicesv2.dtos.ProductInfoDTO
import com.ixvoza.smartlife.network.devicesv2.dtos.ServicePricePlanDTO
import com.ixvoza.smartlife.network.devicesv2.dtos.SubscriptionInfoDTO

import io.realm.RealmList

/**
 * The deviceUID comes from the deviceId argument, not from the DTO. Null name, statusTimestamp and
 * customName are stored as "", so the read side can copy them without null checks.
 */
fun DeviceDetailsDTO.parseDeviceToRealmDevice(deviceId: String): RealmDeviceDetails {
    return RealmDeviceDetails().apply {
        this.deviceUID = deviceId
        this.name = this@parseDeviceToRealmDevice.name ?: ""

        // `with` brings the mapper's convertedStatus extension into scope, so the stored status is
        // the mapper's result and not a raw copy. linkStatus is copied as it is and may be null;
        // the read side turns null into "UNLINKED".
        status = with(KidsWatchLegacyDeviceStatusMapper) { this@parseDeviceToRealmDevice.convertedStatus() }
        linkStatus = this@parseDeviceToRealmDevice.linkStatus

        statusTimestamp = this@parseDeviceToRealmDevice.statusTimestamp ?: ""
        customName = this@parseDeviceToRealmDevice.customName ?: ""

        customInfo = this@parseDeviceToRealmDevice.customInfo.toRealmCustomInfo(deviceId)
        // lastTransactionInfo, productInfo, links and subscriptionInfo always get an object here.
        // When the DTO part is null, their converters return a default-constructed one with no
        // deviceUID set.
        lastTransactionInfo = this@parseDeviceToRealmDevice.lastTransactionInfo.toRealmLastTransactionInfo()
        productInfo = this@parseDeviceToRealmDevice.productInfo.toRealmProductInfo(deviceId)
        links = this@parseDeviceToRealmDevice.links.toRealmLinksDetails(deviceId)
        subscriptionInfo = this@parseDeviceToRealmDevice.subscriptionInfo.toRealmSubscriptionInfo(deviceId)
    }
}

/**
 * A null DTO gives an empty RealmProductInfo with no deviceUID. Otherwise companionApp and
 * customProperties fall back to fresh empty Realm objects when their converters return null.
 */
private fun ProductInfoDTO?.toRealmProductInfo(deviceUID: String): RealmProductInfo {
    return RealmProductInfo().apply {
        if (this@toRealmProductInfo != null) {
            this.deviceUID = deviceUID
            productId = this@toRealmProductInfo.productId ?: ""
            companionApp = this@toRealmProductInfo.companionApp.toRealmCompanionApp(deviceUID) ?: RealmCompanionApp()
            customProperties = this@toRealmProductInfo.customProperties.toRealmCustomProperties(deviceUID) ?: RealmCustomProperties()
            hardwareType = this@toRealmProductInfo.hardwareType.toRealmHardwareType(deviceUID)
            instructionVideo = this@toRealmProductInfo.instructionVideo ?: ""
            // A null list gives an empty RealmList. Each element goes through
            // toRealmPricePlanDetails, which turns a null element into an empty plan, so the
            // length is kept: [plan, null] stores two entries, the second with pricePlanId "".
            pricePlans = this@toRealmProductInfo.pricePlans?.map { it.toRealmPricePlanDetails() }?.toRealmList() ?: RealmList()
            privacyPolicyUrl = this@toRealmProductInfo.privacyPolicyUrl ?: ""
            termsAndConditionsUrl = this@toRealmProductInfo.termsAndConditionsUrl ?: ""
            // images is assigned only when the DTO list is present; otherwise the field keeps the
            // value given by RealmProductInfo's constructor. On the read side, toProductInfo maps
            // a null images list to emptyList.
            this@toRealmProductInfo.images?.let {
                images = it.map { image -> image.toRealmProductImage() }.toRealmList()
            }
        }
    }
}

/**
 * A null receiver gives an empty object. When the DTO is present, addonServices is never left
 * null, because a missing list becomes an empty RealmList. toPricePlan depends on this when it
 * asserts the list is non-null.
 */
private fun PricePlanDetailsDTO?.toRealmPricePlanDetails(): RealmPricePlanDetails {
    return RealmPricePlanDetails().apply {
        if (this@toRealmPricePlanDetails != null) {
            pricePlanId = this@toRealmPricePlanDetails.pricePlanId ?: ""
            addonServices =
                this@toRealmPricePlanDetails.addonServices?.map { it.toRealmAddomServiceDetails() }?.toRealmList()
                    ?: RealmList()
        }
    }
}

/**
 * serviceUid from the DTO is stored as serviceUID. The map runs only when servicePricePlans is
 * present; otherwise the null result is handed to the toRealmList extension, and what gets stored
 * then depends on that extension.
 */
private fun AddonServiceDetailsDTO?.toRealmAddomServiceDetails(): RealmAddonServiceDetails {
    return RealmAddonServiceDetails().apply {
        if (this@toRealmAddomServiceDetails != null) {
            serviceUID = this@toRealmAddomServiceDetails.serviceUid ?: ""
            servicePricePlans =
                this@toRealmAddomServiceDetails.servicePricePlans?.map { it.toRealmServicePricePlan() }.toRealmList()
        }
    }
}

/**
 * Keeps only the price plan id, with null stored as "". On the read side, toAddonServices reduces
 * these entries back to plain id strings.
 */
private fun ServicePricePlanDTO?.toRealmServicePricePlan(): RealmServicePricePlan {
    return RealmServicePricePlan().apply {
        if (this@toRealmServicePricePlan != null) {
            pricePlanId = this@toRealmServicePricePlan.pricePlanId ?: ""
        }
    }
}

/**
 * A null DTO gives an empty object without deviceUID. The timestamps are stored as strings with
 * null as "". pricePlanInfo always receives an object, because toRealmAddonPricePlan never returns
 * null.
 */
private fun SubscriptionInfoDTO?.toRealmSubscriptionInfo(deviceUID: String): RealmSubscriptionInfo {
    return RealmSubscriptionInfo().apply {
        if (this@toRealmSubscriptionInfo != null) {
            this.deviceUID = deviceUID
            erCancelTimestamp = this@toRealmSubscriptionInfo.erCancelTimestamp ?: ""
            pricePlanInfo = this@toRealmSubscriptionInfo.pricePlanInfo.toRealmAddonPricePlan()
            purchaseTimestamp = this@toRealmSubscriptionInfo.purchaseTimestamp ?: ""
            subscriptionStartDateTime = this@toRealmSubscriptionInfo.subscriptionStartDateTime ?: ""
            subscriptionEndDateTime = this@toRealmSubscriptionInfo.subscriptionEndDateTime ?: ""
            userCancelTimestamp = this@toRealmSubscriptionInfo.userCancelTimestamp ?: ""
        }
    }
}

/**
 * Fills the Realm object through its setters. A null DTO leaves every field at the constructor's
 * value. Otherwise strings default to "", isContract to false and durationInMonths to 0.
 */
fun PricePlanDTO?.toRealmAddonPricePlan(): RealmAddonPricePlan {
    return RealmAddonPricePlan().apply {
        if (this@toRealmAddonPricePlan != null) {
            setPricePlanId(this@toRealmAddonPricePlan.pricePlanId ?: "")
            // The single parent id is wrapped in a one-element RealmList when isNotEmpty accepts
            // it; for example "PP-1" stores ["PP-1"]. Otherwise an empty RealmList is stored,
            // which toAddonPricePlan reads back as an empty list.
            setParentPricePlanId(if (this@toRealmAddonPricePlan.parentPricePlanId.isNotEmpty()) listOf(this@toRealmAddonPricePlan.parentPricePlanId!!).toRealmList() else RealmList())
            setPricePlanCategory(this@toRealmAddonPricePlan.pricePlanCategory ?: "")
            setContract(this@toRealmAddonPricePlan.isContract ?: false)
            setPricePlanReference(this@toRealmAddonPricePlan.pricePlanReference ?: "")
            setPricing(this@toRealmAddonPricePlan.pricing ?: "")
            setRecurrency(this@toRealmAddonPricePlan.recurrency ?: "")
            setDurationInMonths(this@toRealmAddonPricePlan.durationInMonths ?: 0)
            setDurationLabel(this@toRealmAddonPricePlan.durationLabel ?: "")
            setCommercialName(this@toRealmAddonPricePlan.commercialName ?: "")
            setServiceInformation(this@toRealmAddonPricePlan.serviceInformation ?: "")
            setTermsAndConditionsSummary(this@toRealmAddonPricePlan.termsAndConditionsSummary ?: "")
            setMoreInfoUrl(this@toRealmAddonPricePlan.moreInfoUrl ?: "")
            // The price plan id, not a device id, is passed as the key argument to
            // toRealmCustomProperties. A missing id passes "".
            setCustomProperties(this@toRealmAddonPricePlan.customProperties.toRealmCustomProperties(this@toRealmAddonPricePlan.pricePlanId ?: ""))
        }
    }
}

/**
 * Reverse of parseDeviceToRealmDevice. Flat fields are copied without defaults, since the write
 * side already replaced nulls with "". Nested objects go through converters that accept null and
 * return empty domain objects.
 */
fun RealmDeviceDetails.parseRealmDeviceDetailsToDeviceDetails(): DeviceDetails {
    return DeviceDetails().apply {
        deviceUID = this@parseRealmDeviceDetailsToDeviceDetails.deviceUID
        name = this@parseRealmDeviceDetailsToDeviceDetails.name
        status = this@parseRealmDeviceDetailsToDeviceDetails.status
        // A null linkStatus is read as "UNLINKED", because the write side copies linkStatus
        // without a default.
        linkStatus = this@parseRealmDeviceDetailsToDeviceDetails.linkStatus ?: "UNLINKED"
        statusTimestamp = this@parseRealmDeviceDetailsToDeviceDetails.statusTimestamp
        customName = this@parseRealmDeviceDetailsToDeviceDetails.customName
        customInfo = this@parseRealmDeviceDetailsToDeviceDetails.customInfo.toCustomInfo()
        lastTransactionInfo = this@parseRealmDeviceDetailsToDeviceDetails.lastTransactionInfo.toLastTransactionInfo()
        productInfo = this@parseRealmDeviceDetailsToDeviceDetails.productInfo.toProductInfo()
        links = this@parseRealmDeviceDetailsToDeviceDetails.links.toLinks()
        subscriptionInfo = this@parseRealmDeviceDetailsToDeviceDetails.subscriptionInfo.toSubscriptionInfo()
        hardwareTypeSpecificInfo = this@parseRealmDeviceDetailsToDeviceDetails.hardwareTypeSpecificInfo.toHardwareSpecificInfo()
        // mapping is whatever getMapping returns for this Realm object, given the DTO class.
        mapping = this@parseRealmDeviceDetailsToDeviceDetails.getMapping(DeviceDetailsDTO::class.java)
    }
}

/**
 * A null receiver gives an empty LastTransactionInfo. Fields are copied as stored;
 * toRealmLastTransactionInfo has already replaced null strings with "".
 */
fun RealmLastTransactionInfo?.toLastTransactionInfo(): LastTransactionInfo {
    return LastTransactionInfo().apply {
        if (this@toLastTransactionInfo != null) {
            id = this@toLastTransactionInfo.id
            completionDate = this@toLastTransactionInfo.completionDate
            creationDate = this@toLastTransactionInfo.creationDate
            action = this@toLastTransactionInfo.action
            status = this@toLastTransactionInfo.status
        }
    }
}

/**
 * Reverse of toRealmSubscriptionInfo. A null receiver gives an empty SubscriptionInfo.
 */
private fun RealmSubscriptionInfo?.toSubscriptionInfo(): SubscriptionInfo {
    // pricePlanInfo goes through toAddonPricePlan, which also turns the stored category string
    // into an enum value.
    return SubscriptionInfo().apply {
        if (this@toSubscriptionInfo != null) {
            erCancelTimestamp = this@toSubscriptionInfo.erCancelTimestamp
            pricePlanInfo = this@toSubscriptionInfo.pricePlanInfo.toAddonPricePlan()
            purchaseTimestamp = this@toSubscriptionInfo.purchaseTimestamp
            subscriptionStartDateTime = this@toSubscriptionInfo.subscriptionStartDateTime
            subscriptionEndDateTime = this@toSubscriptionInfo.subscriptionEndDateTime
            userCancelTimestamp = this@toSubscriptionInfo.userCancelTimestamp
        }
    }
}

/**
 * The Realm `image` field is exposed as defaultImage. A null image gives a fresh
 * CustomImageDetails. The `self` entry written by toRealmLinksDetails is not read back here.
 */
fun RealmLinksDetails?.toLinks(): LinksDetails {
    return LinksDetails().apply {
        if (this@toLinks != null) {
            customImage = this@toLinks.customImage?.toCustomImageDetails() ?: CustomImageDetails()
            defaultImage = this@toLinks.image?.toCustomImageDetails() ?: CustomImageDetails()
        }
    }
}

/**
 * Copies only href and accept.
 */
fun RealmCustomImageDetails.toCustomImageDetails(): CustomImageDetails {
    return CustomImageDetails().apply {
        href = this@toCustomImageDetails.href
        accept = this@toCustomImageDetails.accept
    }
}

/**
 * A null receiver gives an empty ProductInfo. companionApp and hardwareType are passed to their
 * converters even when null, and customProperties falls back to an empty CustomProperties.
 */
private fun RealmProductInfo?.toProductInfo(): ProductInfo {
    return ProductInfo().apply {
        if (this@toProductInfo != null) {
            productId = this@toProductInfo.productId
            instructionVideo = this@toProductInfo.instructionVideo
            privacyPolicyUrl = this@toProductInfo.privacyPolicyUrl
            termsAndConditionsUrl = this@toProductInfo.termsAndConditionsUrl
            companionApp = this@toProductInfo.companionApp.toCompanionApp()
            customProperties = this@toProductInfo.customProperties?.toCustomProperties()
                ?: CustomProperties()
            hardwareType = this@toProductInfo.hardwareType.toHardwareType()
            // A null images list becomes emptyList. Each element is asserted non-null with !!, so
            // a null entry throws NullPointerException.
            images = this@toProductInfo.images?.map { it!!.toProductImage() } ?: emptyList()
            // pricePlans is mapped without a null check on the list, and each element is asserted
            // non-null. The write side always stores a RealmList here when product info is
            // present.
            pricePlans = this@toProductInfo.pricePlans.map { it!!.toPricePlan() }
        }
    }
}

/**
 * Copies cspValue and deviceTypes directly.
 */
private fun RealmCustomProperties.toCustomProperties(): CustomProperties {
    return CustomProperties().apply {
        cspValue = this@toCustomProperties.cspValue
        deviceTypes = this@toCustomProperties.deviceTypes
    }
}

private fun RealmPricePlanDetails.toPricePlan(): PricePlanDetails {
    return PricePlanDetails().apply {
        pricePlanId = this@toPricePlan.pricePlanId
        // The !! relies on toRealmPricePlanDetails always storing a list for a present DTO; each
        // element is also asserted non-null before conversion.
        addonServices = this@toPricePlan.addonServices!!.map { it!!.toAddonServices() }
    }
}

private fun RealmAddonServiceDetails.toAddonServices(): AddonServiceDetails {
    return AddonServiceDetails().apply {
        serviceUID = this@toAddonServices.serviceUID
        // The list is asserted non-null, and each service price plan is reduced to its
        // pricePlanId, so the domain model holds only id strings.
        servicePricePlans = this@toAddonServices.servicePricePlans!!.map { it.pricePlanId }
    }
}

/**
 * A null receiver gives an empty CustomInfo. Prime contact, applied contact list, visual
 * properties and bike profile are each passed to null-tolerant converters.
 */
private fun RealmCustomInfo?.toCustomInfo(): CustomInfo {
    return CustomInfo().apply {
        if (this@toCustomInfo != null) {
            contactsPrimeContact = this@toCustomInfo.primeContact.toPrimeContact()
            appliedContactList = this@toCustomInfo.appliedContactList.toAppliedContactList()
            customerVisualProperties = this@toCustomInfo.customerVisualProperties.toCustomerVisualProperties()
            bikeProfile = this@toCustomInfo.realmBikeProfile.toBikeProfile()
            // realmCentralDevices is asserted non-null, and each entry becomes a CentralDevice
            // built from its key and name, collected into a mutable list that callers can change.
            centralDevices = this@toCustomInfo.realmCentralDevices!!.map { CustomInfo.CentralDevice(it.key, it.name) }.toMutableList()
        }
    }
}

/**
 * id is copied as it is, while version, name, type id and timestamp fall back to "". A null
 * contacts list gives an empty mutable list, and each contact is asserted non-null.
 */
private fun RealmContactsAppliedContactList?.toAppliedContactList(): ContactsAppliedContactList {
    return ContactsAppliedContactList().apply {
        if (this@toAppliedContactList != null) {
            id = this@toAppliedContactList.id
            version = this@toAppliedContactList.version ?: ""
            contactListName = this@toAppliedContactList.contactListName ?: ""
            contactListTypeId = this@toAppliedContactList.contactListTypeId ?: ""
            timeStamp = this@toAppliedContactList.timeStamp ?: ""
            contacts = this@toAppliedContactList.contacts?.map { it!!.toContact() }?.toMutableList()
                ?: mutableListOf()
        }
    }
}

/**
 * Reverse of toRealmAddonPricePlan. A null receiver gives an empty AddonPricePlan.
 */
fun RealmAddonPricePlan?.toAddonPricePlan(): AddonPricePlan {
    return AddonPricePlan().apply {
        if (this@toAddonPricePlan != null) {
            pricePlanId = this@toAddonPricePlan.getPricePlanId()
            // The stored parent ids are copied into a plain List when isNotEmpty accepts them;
            // otherwise an empty list is used.
            parentPricePlanId = if (this@toAddonPricePlan.getParentPricePlanId().isNotEmpty()) this@toAddonPricePlan.getParentPricePlanId()!!.toList() else emptyList()
            // Category names are matched case-insensitively; unmatched values fall back to UNKNOWN
            pricePlanCategory = MyAddon.PricePlanCategory.entries.firstOrNull { it.name.equals(this@toAddonPricePlan.getPricePlanCategory(), true) } ?: MyAddon.PricePlanCategory.UNKNOWN
            isContract = this@toAddonPricePlan.isContract()
            pricePlanReference = this@toAddonPricePlan.getPricePlanReference()
            pricing = this@toAddonPricePlan.getPricing()
            recurrency = this@toAddonPricePlan.getRecurrency()
            durationInMonths = this@toAddonPricePlan.getDurationInMonths()
            durationLabel = this@toAddonPricePlan.getDurationLabel()
            commercialName = this@toAddonPricePlan.getCommercialName()
            serviceInformation = this@toAddonPricePlan.getServiceInformation()
            termsAndConditionsSummary = this@toAddonPricePlan.getTermsAndConditionsSummary()
            moreInfoUrl = this@toAddonPricePlan.getMoreInfoUrl()
            // Custom properties go through the addons module's toAddonPricePlanCustomProperties,
            // not the local toCustomProperties.
            customProperties = this@toAddonPricePlan.getCustomProperties().toAddonPricePlanCustomProperties()
        }
    }
}

/**
 * The return type is nullable, but apply always yields an object. A null DTO gives an empty
 * RealmLinksDetails without deviceUID. Each of the three links goes to the
 * toRealCustomImageDetails overload that matches the declared type of its DTO field.
 */
fun LinksDetailsDTO?.toRealmLinksDetails(deviceId: String): RealmLinksDetails? {
    return RealmLinksDetails().apply {
        if (this@toRealmLinksDetails != null) {
            this.deviceUID = deviceId
            customImage = this@toRealmLinksDetails.customImage.toRealCustomImageDetails()
            image = this@toRealmLinksDetails.image.toRealCustomImageDetails()
            self = this@toRealmLinksDetails.self.toRealCustomImageDetails()
        }

    }

}

/**
 * The DTO's `accepts` is stored in the singular `accept`. A null receiver or null field gives "".
 */
private fun ImageDetailsDTO?.toRealCustomImageDetails(): RealmCustomImageDetails {
    return RealmCustomImageDetails().apply {
        if (this@toRealCustomImageDetails != null) {
            href = this@toRealCustomImageDetails.href ?: ""
            accept = this@toRealCustomImageDetails.accepts ?: ""
        }
    }
}
/**
 * Same mapping as the other overloads, but for SelfDTO, and public so it can be called outside
 * this file.
 */
fun SelfDTO?.toRealCustomImageDetails(): RealmCustomImageDetails {
    return RealmCustomImageDetails().apply {
        if (this@toRealCustomImageDetails != null) {
            href = this@toRealCustomImageDetails.href ?: ""
            accept = this@toRealCustomImageDetails.accepts ?: ""
        }
    }
}

/**
 * Same href and accepts mapping as the other overloads, applied to CustomImageDTO.
 */
private fun CustomImageDTO?.toRealCustomImageDetails(): RealmCustomImageDetails {
    return RealmCustomImageDetails().apply {
        if (this@toRealCustomImageDetails != null) {
            href = this@toRealCustomImageDetails.href ?: ""
            accept = this@toRealCustomImageDetails.accepts ?: ""
        }
    }

}

/**
 * A null DTO gives an empty object; each null string field is stored as "". toLastTransactionInfo
 * relies on this when it copies the values without defaults.
 */
fun LastTransactionInfoDTO?.toRealmLastTransactionInfo(): RealmLastTransactionInfo {
    return RealmLastTransactionInfo().apply {
        if (this@toRealmLastTransactionInfo != null) {
            id = this@toRealmLastTransactionInfo.id ?: ""
            status = this@toRealmLastTransactionInfo.status ?: ""
            action = this@toRealmLastTransactionInfo.action ?: ""
            completionDate = this@toRealmLastTransactionInfo.completionDate ?: ""
            creationDate = this@toRealmLastTransactionInfo.creationDate ?: ""
        }
    }
}

/**
 * Copies name, href, accepts, schemaUrl and method, with null as "". A null DTO gives an empty
 * RealmUpdateAddon.
 */
fun UpdateAddonDTO?.toRealmUpdateAddon(): RealmUpdateAddon {
    return RealmUpdateAddon().apply {
        if (this@toRealmUpdateAddon != null) {
            name = this@toRealmUpdateAddon.name ?: ""
            href = this@toRealmUpdateAddon.href ?: ""
            accepts = this@toRealmUpdateAddon.accepts ?: ""
            schemaUrl = this@toRealmUpdateAddon.schemaUrl ?: ""
            method = this@toRealmUpdateAddon.method ?: ""
        }
    }
}
