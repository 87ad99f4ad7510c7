/*
 * Converts device-detail data between three forms: network DTOs, Realm cache objects and in-app
 * models such as LegacyDevice, CompanionApp, HardwareType, PricePlan and contacts. Most converters
 * take a nullable receiver and still return a new object, so a null source gives an object with
 * default fields. Missing DTO strings become empty strings, missing numbers become 0 and missing
 * flags become false. Realm objects tied to a device are keyed by the deviceUID the caller passes
 * in. Contact items get keys from createRealmContactsContactItemPrimaryKey on both the DTO path
 * and the LegacyDevice path, so both paths produce the same key format.
 */
package com.ixvoza.smartlife.cache.parsers

import com.ixvoza.smartlife.cache.models.RealmAddonPricePlan
import com.ixvoza.smartlife.cache.models.RealmAddress
import com.ixvoza.smartlife.cache.models.RealmAndroidApp
import com.ixvoza.smartlife.cache.models.RealmCallbackRequest
import com.ixvoza.smartlife.cache.models.RealmCompanionApp
import com.ixvoza.smartlife.cache.models.RealmCompanionAppLinksDetails
import com.ixvoza.smartlife.cache.models.RealmCustomImageDetails
import com.ixvoza.smartlife.cache.models.RealmCustomProperties
import com.ixvoza.smartlife.cache.models.RealmDeviceSchema
import com.ixvoza.smartlife.cache.models.RealmHardwareType
import com.ixvoza.smartlife.cache.models.RealmHardwareTypeSpecificInfo
import com.ixvoza.smartlife.cache.models.RealmLinks
import com.ixvoza.smartlife.cache.models.RealmLinksDetails
import com.ixvoza.smartlife.cache.models.RealmProductImage
import com.ixvoza.smartlife.cache.models.RealmSelf
import com.ixvoza.smartlife.cache.models.RealmSimDetails
import com.ixvoza.smartlife.cache.models.custominfo.RealmBikeProfile
import com.ixvoza.smartlife.cache.models.custominfo.RealmCentralDevice
import com.ixvoza.smartlife.cache.models.custominfo.RealmCustomInfo
import com.ixvoza.smartlife.cache.models.custominfo.RealmCustomerVisualProperties
import com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsAppliedContactList
import com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsContactItem
import com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsPrimeContact
import com.ixvoza.smartlife.cache.repositories.SplitUtils
import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.common.constants.GenericConstants
import com.ixvoza.smartlife.data.devicedetails.CompanionApp
import com.ixvoza.smartlife.data.devicedetails.Contact
import com.ixvoza.smartlife.data.devicedetails.DeviceSchema
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.HardwareType
import com.ixvoza.smartlife.data.devicedetails.HardwareTypeSpecificInfo
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.PrimeContact
import com.ixvoza.smartlife.data.devicedetails.SimDetails
import com.ixvoza.smartlife.data.ui.PricePlan
import com.ixvoza.smartlife.data.uimodels.Address
import com.ixvoza.smartlife.data.uimodels.CallbackRequest
import com.ixvoza.smartlife.data.uimodels.auxmodels.SMSListItem
import com.ixvoza.smartlife.data.uimodels.auxmodels.SMSListResponse
import com.ixvoza.smartlife.data.uimodels.custominfo.CustomInfo
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage
import com.ixvoza.smartlife.network.commondtos.AndroidAppDTO
import com.ixvoza.smartlife.network.commondtos.CompanionAppDTO
import com.ixvoza.smartlife.network.commondtos.CustomInfoAppliedContactList
import com.ixvoza.smartlife.network.commondtos.CustomInfoContactItem
import com.ixvoza.smartlife.network.commondtos.CustomInfoDTO
import com.ixvoza.smartlife.network.commondtos.CustomPropertiesDTO
import com.ixvoza.smartlife.network.commondtos.HardwareTypeDTO
import com.ixvoza.smartlife.network.commondtos.HardwareTypeSpecificInfoDTO
import com.ixvoza.smartlife.network.commondtos.LinksDTO
import com.ixvoza.smartlife.network.commondtos.PricePlanDTO
import com.ixvoza.smartlife.network.commondtos.PricePlanListDTO
import com.ixvoza.smartlife.network.commondtos.PrimeContactDTO
import com.ixvoza.smartlife.network.commondtos.ProductImageDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.DeviceEventSelfDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.DeviceSchemaDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.DeviceSchemaLinksDTO
import com.ixvoza.smartlife.network.devices.dtos.SMSListItemDTO
import com.ixvoza.smartlife.network.devices.dtos.SMSListResponseDTO
import com.ixvoza.smartlife.network.devicesv2.dtos.SimDetailsDTO

import io.realm.RealmList

import java.util.ArrayList

/**
 * A null DTO list maps to null, which toRealmList turns into an empty RealmList; each central
 * device keeps only its key and name.
 */
fun centralDeviceDtoListToRealmCentralDevices(centralDevicesDTO: List<CustomInfoDTO.CentralDeviceDTO>?): RealmList<RealmCentralDevice> {
    val centralDeviceList: List<RealmCentralDevice>? =
        centralDevicesDTO?.map { RealmCentralDevice(it.key, it.name) }
    return centralDeviceList.toRealmList()
}

/**
 * Replaces the device's contact list and contact list id. If the receiver, its applied list or its
 * contacts are null, the device gets an empty list and an empty id. Here toContact resolves to the
 * private CustomInfoContactItem converter near the end of this file.
 */
fun CustomInfoDTO?.createCustomInfo(device: LegacyDevice) {
    // Inside map, `it` is the lambda's contact item, not the LegacyDevice parameter.
    val contactList = this?.appliedContactList?.contacts?.map { it.toContact() }
    // Wrapping in ArrayList gives the device its own mutable list, even when the mapped list is
    // null.
    device.contactList = ArrayList(contactList.orEmpty())
    device.contactListId = this?.appliedContactList?.id.orEmpty()
}

/**
 * A null receiver leaves both image URLs on the device unchanged. A present receiver with a
 * missing href writes an empty string.
 */
fun LinksDTO?.createLinks(device: LegacyDevice) {
    if (this != null) {
        device.customImageUrl = deviceCustomImage?.href.orEmpty()
        device.defaultImageUrl = deviceImage?.href.orEmpty()
    }
}

/**
 * The app name is also used as the link title, and iconUrl becomes the custom image href. A null
 * CompanionApp gives null, which createRealmCompanionApp then stores as androidApp.
 */
private fun CompanionApp?.createRealmAndroidApp(): RealmAndroidApp? =
    this?.let {
        RealmAndroidApp().apply {
            links = RealmCompanionAppLinksDetails(it.name, RealmCustomImageDetails(it.iconUrl))
            name = it.name
            url = it.url
            appUrl = it.appUrl
            subsequentUrl = it.subsequentUrl
        }
    }

/**
 * The result is never null despite the nullable return type, because also returns the new object;
 * the device UID is its primary key.
 */
fun LegacyDevice.createRealmCompanionApp(): RealmCompanionApp? = RealmCompanionApp().also {
    it.primaryKey = deviceUID
    it.androidApp = companionApp.createRealmAndroidApp()
}

/**
 * contactListId is stored as the list id and is also passed down to build each item's primary key.
 */
private fun LegacyDevice.createRealmContactsAppliedContactList(): RealmContactsAppliedContactList {
    return RealmContactsAppliedContactList().apply {
        id = this@createRealmContactsAppliedContactList.contactListId
        contacts = this@createRealmContactsAppliedContactList.createRealmListContactsContactItem()
    }
}

/**
 * Builds keys such as list "abc" with priority 2 giving "abc_2". Keys stay unique within a list
 * only while no two contacts share a priority order.
 */
fun createRealmContactsContactItemPrimaryKey(contactListId: String, priorityOrder: Int): String =
    "${contactListId}_$priorityOrder"

/**
 * Builds custom info from a LegacyDevice. Only the applied contact list and the prime contact are
 * set; visual properties, bike profile and central devices keep their defaults.
 */
fun LegacyDevice.createRealmCustomInfo(): RealmCustomInfo? = RealmCustomInfo().also {
    it.primaryKey = deviceUID
    it.appliedContactList = createRealmContactsAppliedContactList()
    it.primeContact = primeContact.toRealmContacts()
}

private fun LegacyDevice.createRealmListContactsContactItem(): RealmList<RealmContactsContactItem> {
    return RealmList<RealmContactsContactItem>().apply {
        // The !! throws a NullPointerException if contactList holds a null element.
        contactList.forEach { add(it!!.toRealmContact(contactListId)) }
    }
}

/**
 * A null RealmAddress yields an Address with default fields.
 */
private fun RealmAddress?.toAddress(): Address =
    Address().also {
        if (this != null) {
            it.streetAddress = this.streetAddress
            it.locality = this.locality
            it.region = this.region
            it.postalCode = this.postalCode
            it.country = this.country
        }
    }

/**
 * takeIf keeps photoId and photoUrl only when isNotEmpty holds, otherwise it sets null; a null
 * receiver gives a default BikeProfile.
 */
fun RealmBikeProfile?.toBikeProfile() = CustomInfo.BikeProfile().also {
    if (this != null) {
        it.frameSerialNo = this.frameSerialNo
        it.model = this.model
        it.make = this.make
        it.name = this.name
        it.photoId = this.photoId.takeIf { photoId -> photoId.isNotEmpty() }
        it.photoUrl = this.photoUrl.takeIf { photoUrl -> photoUrl.isNotEmpty() }
    }
}

fun RealmCallbackRequest.toCallbackRequest(): CallbackRequest {
    return CallbackRequest().apply {
        // Any callback id that starts with CALLBACK_CHAT_LINGUAL_PREFIX_NO_ID is replaced by an
        // empty string; other ids are copied unchanged.
        callbackId = if(this@toCallbackRequest.callbackId.startsWith(GenericConstants.CALLBACK_CHAT_LINGUAL_PREFIX_NO_ID)) "" else this@toCallbackRequest.callbackId
        dateInMillis = this@toCallbackRequest.dateInMillis
    }
}

/**
 * Reads only androidApp. A null DTO or a null androidApp leaves the CompanionApp at its defaults.
 * The icon URL comes from links.appIcon.href, or an empty string when any step is missing.
 */
fun CompanionAppDTO?.toCompanionApp(): CompanionApp = CompanionApp().also { compAppResult ->
    this?.let { companionAppDTO ->
        companionAppDTO.androidApp?.let {
            compAppResult.appUrl = it.appUrl .orEmpty()
            compAppResult.name = it.name .orEmpty()
            compAppResult.subsequentUrl = it.subsequentUrl .orEmpty()
            compAppResult.url = it.url .orEmpty()
            compAppResult.iconUrl = it.links?.appIcon?.href.orEmpty()
        }
    }
}

/**
 * relation maps to relationship and phoneNumber to selectedMobileNumber; the item's contacted
 * field is not carried over.
 */
fun RealmContactsContactItem.toContact(): Contact = Contact().also {
    it.id = this.id
    it.name = this.name
    it.relationship = this.relation
    it.selectedMobileNumber = this.phoneNumber
    it.priorityOrder = this.priorityOrder
}

/**
 * A null receiver gives default visual properties; only displayName is copied.
 */
fun RealmCustomerVisualProperties?.toCustomerVisualProperties(): CustomInfo.CustomerVisualProperties =
    CustomInfo.CustomerVisualProperties().also {
        if (this != null) {
            it.displayName = this.displayName
        }
    }

/**
 * url is null when either links or links.self is missing.
 */
fun DeviceSchemaDTO.toDeviceSchema(): DeviceSchema {
    return DeviceSchema(
        id = id,
        url = links?.self?.href
    )
}

/**
 * simDetails goes through toSimDetails, so a null cached SIM record still yields SimDetails with
 * an empty imei.
 */
fun RealmHardwareTypeSpecificInfo?.toHardwareSpecificInfo(): HardwareTypeSpecificInfo =
    HardwareTypeSpecificInfo().also {
        if (this != null) {
            it.whitelistedDeviceType = this.whitelistedDeviceType
            it.simDetails = this.simDetails.toSimDetails()
        }
    }

/**
 * A missing hardwareUID becomes the name of DeviceTypes.unknown_device_type. deviceCategory fills
 * deviceType, which neither Realm hardware-type converter in this file reads or writes.
 */
fun HardwareTypeDTO?.toHardwareType(): HardwareType = HardwareType().also {
    if (this != null) {
        it.hardwareUid = this.hardwareUID ?: DeviceTypes.unknown_device_type.name
        it.manufacturer = this.manufacturer.orEmpty()
        it.model = this.model.orEmpty()
        it.firmware = this.firmware ?: arrayListOf()
        it.partnerName = this.partnerName.orEmpty()
        it.accountLinking = this.accountLinking.orEmpty()
        it.controllable = this.controllable ?: false
        it.deviceSchema = this.deviceSchema?.toDeviceSchema()
        it.deviceType = this.deviceCategory.orEmpty()
    }
}

/**
 * A null list or null items gives an empty list; otherwise items keep their order.
 */
fun PricePlanListDTO?.toListPricePlan(): List<PricePlan> =
    this?.items?.map {
        it.toPricePlan()
    } ?: arrayListOf()

/**
 * Every string defaults to empty, isContract to false and durationInMonths to 0. deviceTypes is
 * SplitUtils().map applied to customProperties?.deviceTypes, which is null when customProperties
 * is missing.
 */
private fun PricePlanDTO.toPricePlan(): PricePlan = PricePlan().also {
    it.pricePlanId = pricePlanId.orEmpty()
    it.name = name.orEmpty()
    it.commercialName = commercialName.orEmpty()
    it.status = status.orEmpty()
    it.serviceInformation = serviceInformation.orEmpty()
    it.pricing = pricing.orEmpty()
    it.moreInfoUrl = moreInfoUrl.orEmpty()
    it.isContract = isContract ?: false
    it.durationLabel = durationLabel.orEmpty()
    it.durationInMonths = durationInMonths ?: 0
    it.recurrency = recurrency.orEmpty()
    it.offerDescription = offerDescription.orEmpty()
    it.termsAndConditionsSummary = termsAndConditionsSummary.orEmpty()
    it.deviceTypes = SplitUtils().map(customProperties?.deviceTypes)
}

/**
 * Renames the Realm fields: givenName becomes name and familyName becomes surname. A null receiver
 * gives PrimeContact() with its defaults.
 */
fun RealmContactsPrimeContact?.toPrimeContact(): PrimeContact =
    this?.let{
        PrimeContact(
            name = it.givenName,
            surname = it.familyName,
            mobileNumber = it.phoneNumber,
            secondaryMobileNumber = it.phoneNumberAlternative,
            email = it.email,
            location = it.location,
            fullName = it.fullName,
            optional = it.optional
        )
    } ?: PrimeContact()

/**
 * Reverses the naming used by toPrimeContact. The optional field is not written to the DTO.
 */
fun PrimeContact.toPrimeContactDTO(): PrimeContactDTO =
    PrimeContactDTO().also {
        it.fullName = this.fullName
        it.familyName = this.surname
        it.givenName = this.name
        it.phoneNumber = this.mobileNumber
        it.phoneNumberAlternative = this.secondaryMobileNumber
        it.email = this.email
        it.location = this.location
    }

fun RealmProductImage.toProductImage(): ProductImage =
    ProductImage().also {
        it.id = this.id
        it.url = this.url
        it.height = this.height
        it.width = this.width
    }

/**
 * Returns a non-null object even for a null DTO, with defaults in that case. The app name is
 * reused as the links title, and a missing icon href becomes an empty string.
 */
fun AndroidAppDTO?.toRealmAndroidApp(): RealmAndroidApp? = RealmAndroidApp().also {
    if (this != null) {
        val appName = this.name.orEmpty()
        it.name = appName
        it.appUrl = this.appUrl.orEmpty()
        it.url = this.url.orEmpty()
        it.subsequentUrl = this.subsequentUrl.orEmpty()
        val imageIcon = RealmCustomImageDetails(this.links?.appIcon?.href.orEmpty())
        it.links = RealmCompanionAppLinksDetails(appName, imageIcon)
    }
}

/**
 * Each item's key uses the list id, defaulting to an empty string. For example, a null id with
 * priority 1 gives the key "_1".
 */
fun CustomInfoAppliedContactList?.toRealmAppliedContactList(): RealmContactsAppliedContactList? =
    RealmContactsAppliedContactList().also {
        if (this != null) {
            it.id = this.id.orEmpty()
            it.version = this.version.orEmpty()
            it.contactListTypeId = this.contactListTypeId.orEmpty()
            it.contactListName = this.contactListName.orEmpty()
            it.timeStamp = this.timeStamp.orEmpty()
            it.contacts = this.contacts.toRealmListContactItem(this.id.orEmpty())
        }
    }

/**
 * photoId and photoUrl are copied without a default, so they can stay null. toBikeProfile later
 * turns empty values into null as well.
 */
fun CustomInfoDTO.BikeProfile?.toRealmBikeProfile(deviceId: String): RealmBikeProfile? =
    RealmBikeProfile().also {
        if (this != null) {
            it.bikePrimaryKey = deviceId
            it.frameSerialNo = this.frameSerialNo.orEmpty()
            it.make = this.make.orEmpty()
            it.model = this.model.orEmpty()
            it.name = this.name.orEmpty()
            it.photoId = this.photoId
            it.photoUrl = this.photoUrl
        }
    }

/**
 * type is stored only on the Realm object; toCallbackRequest does not read it back.
 */
fun CallbackRequest.toRealmCallbackRequest(type: String): RealmCallbackRequest {
    return RealmCallbackRequest().apply {
        callbackId = this@toRealmCallbackRequest.callbackId
        dateInMillis = this@toRealmCallbackRequest.dateInMillis
        this.type = type
    }
}

/**
 * primaryKey is set only when the DTO is non-null. A null DTO returns an unkeyed RealmCompanionApp
 * rather than null.
 */
fun CompanionAppDTO?.toRealmCompanionApp(deviceID: String): RealmCompanionApp? =
    RealmCompanionApp().also {
        this?.let { dto ->
            it.primaryKey = deviceID
            it.androidApp = dto.androidApp.toRealmAndroidApp()
        }
    }

/**
 * Uses the same key builder as toRealmCustomInfoContactItem. A contact from either path with the
 * same list id and priority order gets the same key.
 */
private fun Contact.toRealmContact(contactListId: String): RealmContactsContactItem =
    RealmContactsContactItem().also {
        it.phoneNumber = this.selectedMobileNumber
        it.relation = this.relationship
        it.primaryKey = createRealmContactsContactItemPrimaryKey(contactListId, this.priorityOrder)
        it.id = this.id
        it.priorityOrder = this.priorityOrder
        it.name = this.name.orEmpty()
    }

/**
 * Sets no id, unlike toRealmContactsPrimeContact, which sets it to the device UID; optional is not
 * mapped.
 */
fun PrimeContact.toRealmContacts(): RealmContactsPrimeContact? {
    return RealmContactsPrimeContact().apply {
        phoneNumber = mobileNumber
        givenName = name
        familyName = surname
        phoneNumberAlternative = secondaryMobileNumber
        // The qualified receiver is needed here because the Realm object has its own fullName,
        // email and location. Unqualified names would assign each field to itself.
        fullName = this@toRealmContacts.fullName
        email = this@toRealmContacts.email
        location = this@toRealmContacts.location
    }
}

/**
 * The device UID is used as the prime contact's id; every string defaults to empty.
 */
fun PrimeContactDTO?.toRealmContactsPrimeContact(deviceUID: String): RealmContactsPrimeContact? =
    RealmContactsPrimeContact().also {
        if (this != null) {
            it.id = deviceUID
            it.fullName = this.fullName.orEmpty()
            it.givenName = this.givenName.orEmpty()
            it.familyName = this.familyName.orEmpty()
            it.phoneNumber = this.phoneNumber.orEmpty()
            it.phoneNumberAlternative = this.phoneNumberAlternative.orEmpty()
            it.email = this.email.orEmpty()
            it.location = this.location.orEmpty()
        }
    }

/**
 * Each child object is keyed by the same deviceUID. A null receiver returns an unkeyed
 * RealmCustomInfo with no children.
 */
fun CustomInfoDTO?.toRealmCustomInfo(deviceUID: String): RealmCustomInfo? = RealmCustomInfo().also {
    if (this != null) {
        it.primaryKey = deviceUID
        it.primeContact = this.primeContact.toRealmContactsPrimeContact(deviceUID)
        it.appliedContactList = this.appliedContactList.toRealmAppliedContactList()
        it.customerVisualProperties = this.customerVisualProperties.toRealmCustomerVisualProperties(deviceUID)
        it.realmBikeProfile = this.bikeProfile.toRealmBikeProfile(deviceUID)
        it.realmCentralDevices = centralDeviceDtoListToRealmCentralDevices(this.centralDevicesDTO)
    }
}

fun CustomInfoContactItem.toRealmCustomInfoContactItem(contactListId: String): RealmContactsContactItem? = RealmContactsContactItem().also {
    // A missing priority becomes 0 in both the key and the field, so list "L" gives "L_0".
    it.primaryKey = createRealmContactsContactItemPrimaryKey(contactListId, priorityOrder ?: 0)
    it.id = id.orEmpty()
    it.priorityOrder = priorityOrder ?: 0
    it.name = name.orEmpty()
    it.phoneNumber = phoneNumber.orEmpty()
    it.contacted = contacted.orEmpty()
    it.relation = relation.orEmpty()
}

/**
 * Keyed by the price plan id; toRealmPricePlan passes an empty string when that id is missing.
 */
fun CustomPropertiesDTO?.toRealmCustomProperties(pricePlanId: String): RealmCustomProperties? =
    RealmCustomProperties().also {
        if (this != null) {
            it.primaryKey = pricePlanId
            it.cspValue = this.cspValue.orEmpty()
            it.deviceTypes = this.deviceTypes.orEmpty()
        }
    }

fun CustomInfoDTO.CustomerVisualProperties?.toRealmCustomerVisualProperties(deviceId: String): RealmCustomerVisualProperties? =
    RealmCustomerVisualProperties().also {
        if (this != null) {
            it.customerVisualPrimaryKey = deviceId
            it.displayName = this.displayName.orEmpty()
        }
    }

/**
 * A null url still produces a RealmLinks whose self has a null href; toDeviceSchema reverses this.
 */
fun DeviceSchema.toRealmDeviceSchema(): RealmDeviceSchema {
    return RealmDeviceSchema(
        id = id,
        links = RealmLinks(self = RealmSelf(href = url))
    )
}

/**
 * Firmware is copied through toRealmList, and a schema is converted only when present; deviceType
 * is not stored.
 */
fun HardwareType.toRealmHardwareType(deviceUID: String): RealmHardwareType? =
    RealmHardwareType().also {
        it.primaryKey = deviceUID
        it.hardwareUid = this.hardwareUid
        it.manufacturer = this.manufacturer
        it.model = this.model
        it.firmware = this.firmware.toRealmList()
        it.partnerName = this.partnerName
        it.accountLinking = this.accountLinking
        it.controllable = this.controllable
        it.deviceSchema = this.deviceSchema?.toRealmDeviceSchema()
    }

fun HardwareTypeSpecificInfoDTO?.toRealmHardwareTypeSpecificInfo(deviceId: String): RealmHardwareTypeSpecificInfo? =
    RealmHardwareTypeSpecificInfo().also {
        if (this != null) {
            it.primaryKey = deviceId
            it.whitelistedDeviceType = this.whitelistedDeviceType.orEmpty()
            it.simDetails = this.simDetails.toRealmSimDetails()
        }
    }

/**
 * Both image objects are always created for a non-null receiver, with an empty href when the DTO
 * lacks one.
 */
fun LinksDTO?.toRealmLinks(deviceUID: String): RealmLinksDetails? =
    RealmLinksDetails().also {
        if (this != null) {
            it.deviceUID = deviceUID
            it.image = RealmCustomImageDetails(href = this.deviceImage?.href.orEmpty())
            it.customImage = RealmCustomImageDetails(href = this.deviceCustomImage?.href.orEmpty())
        }
    }

/**
 * Creates an unmanaged RealmList and adds items in their original order; a null receiver gives an
 * empty list.
 */
fun <T> List<T>?.toRealmList(): RealmList<T> = RealmList<T>().also {
    if (this != null) {
        for (item in this) {
            it.add(item)
        }
    }
}

/**
 * Returns a list even for a null receiver, despite the nullable type. Each item is keyed with the
 * given contact list id.
 */
fun List<CustomInfoContactItem>?.toRealmListContactItem(contactListId: String): RealmList<RealmContactsContactItem>? = RealmList<RealmContactsContactItem>().also {
    if (this != null) {
        for (itm in this) {
            it.add(itm.toRealmCustomInfoContactItem(contactListId))
        }
    }
}

fun PricePlanDTO?.toRealmPricePlan(): RealmAddonPricePlan = RealmAddonPricePlan().also {
    if (this != null) {
        it.pricePlanId = pricePlanId.orEmpty()
        // Falls back from commercialName to name and then to an empty string. For example, a null
        // commercialName with name "Basic" stores "Basic".
        it.commercialName = this.commercialName ?: this.name ?: ""
        it.serviceInformation = this.serviceInformation.orEmpty()
        it.pricing = this.pricing.orEmpty()
        it.moreInfoUrl = this.moreInfoUrl.orEmpty()
        it.isContract = this.isContract ?: false
        it.durationInMonths = this.durationInMonths ?: 0
        it.durationLabel = this.durationLabel.orEmpty()
        it.recurrency = this.recurrency.orEmpty()
        it.termsAndConditionsSummary = this.termsAndConditionsSummary ?: ""
        // name, status and offerDescription are not stored here, although toPricePlan reads them
        // from the same DTO.
        it.customProperties = this.customProperties.toRealmCustomProperties(pricePlanId ?: "")
    }
}

/**
 * A missing height or width becomes 0, and a null receiver leaves every field at its default.
 */
fun ProductImageDTO?.toRealmProductImage(): RealmProductImage =
    RealmProductImage().also {
        if (this != null) {
            it.id = this.id .orEmpty()
            it.url = this.url.orEmpty()
            it.height = this.height ?: 0
            it.width = this.width ?: 0
        }
    }

fun DeviceEventSelfDTO.toRealmSelf(): RealmSelf {
    return RealmSelf(href = href)
}

/**
 * Only imei is copied; a null DTO gives a RealmSimDetails with defaults.
 */
fun SimDetailsDTO?.toRealmSimDetails(): RealmSimDetails? = RealmSimDetails().also {
    if (this != null) {
        it.imei = this.imei.orEmpty()
    }
}

/**
 * Copies every field one to one, with no defaults; nullable values pass through as they are.
 */
private fun SMSListItemDTO.toSMSItem() = SMSListItem(
    associatedUserId = associatedUserId,
    customerProfileDescription = customerProfileDescription,
    dataCoding = dataCoding,
    destination = destination,
    eventId = eventId,
    eventStatus = eventStatus,
    eventTimestamp = eventTimestamp,
    eventType = eventType,
    failureReason = failureReason,
    imsi = imsi,
    messageBody = messageBody,
    messageType = messageType,
    msisdn = msisdn,
    reportTimestamp = reportTimestamp,
    tableFlag = tableFlag,
    source = source,
    timState = timState,
    udhIndicator = udhIndicator
)

/**
 * A null receiver or a null imei gives an empty imei.
 */
private fun RealmSimDetails?.toSimDetails() = SimDetails(
    imei = this?.imei.orEmpty()
)

/**
 * A null DTO or a null response list gives an empty response.
 */
fun SMSListResponseDTO?.toSimListResponse() = SMSListResponse(
    response = this?.response?.map {
        it.toSMSItem()
    } ?: listOf()
)

/**
 * Mirrors DeviceSchemaDTO.toDeviceSchema for the cached schema; url is null when links or self is
 * missing.
 */
fun RealmDeviceSchema.toDeviceSchema(): DeviceSchema {
    return DeviceSchema(
        id = id,
        url = links?.self?.href
    )
}

/**
 * A missing self gives RealmLinks with a null self.
 */
fun DeviceSchemaLinksDTO.toRealmLinks(): RealmLinks {
    return RealmLinks(self = self?.toRealmSelf())
}

/**
 * A null item gives a default Contact; otherwise strings default to empty and priority defaults to
 * 0.
 */
private fun CustomInfoContactItem?.toContact(): Contact = Contact().also {
    if (this != null) {
        it.id = this.id.orEmpty()
        it.name = this.name.orEmpty()
        it.priorityOrder = this.priorityOrder ?: 0
        it.relationship = this.relation.orEmpty()
        it.selectedMobileNumber = this.phoneNumber.orEmpty()
    }
}

/**
 * The Realm side stores the icon under links.icon, while the DTO uses links.appIcon. Each value
 * becomes an empty string when androidApp or the field is missing.
 */
fun RealmCompanionApp?.toCompanionApp(): CompanionApp = CompanionApp().also {
    if (this != null) {
        it.iconUrl = this.androidApp?.links?.icon?.href.orEmpty()
        it.name = this.androidApp?.name.orEmpty()
        it.url = this.androidApp?.url.orEmpty()
        it.appUrl = this.androidApp?.appUrl.orEmpty()
        it.subsequentUrl = this.androidApp?.subsequentUrl.orEmpty()
    }
}

/**
 * A null links stays null rather than becoming an empty RealmLinks.
 */
fun DeviceSchemaDTO.toRealmDeviceSchema(): RealmDeviceSchema {
    return RealmDeviceSchema(
        id = id,
        links = links?.toRealmLinks()
    )
}

fun RealmHardwareType?.toHardwareType(): HardwareType = HardwareType().also {
    if (this != null) {
        it.hardwareUid = this.hardwareUid
        it.manufacturer = this.manufacturer
        it.model = this.model
        // The !! throws a NullPointerException when the cached hardware type has a null firmware
        // list.
        it.firmware = this.firmware!!
        it.partnerName = this.partnerName
        it.accountLinking = this.accountLinking
        it.controllable = this.controllable
        it.deviceSchema = this.deviceSchema?.toDeviceSchema()
    }
}

/**
 * Applies the same defaults as HardwareTypeDTO.toHardwareType, but writes a Realm object keyed by
 * deviceUID. deviceCategory is not stored, and a null DTO leaves the object unkeyed.
 */
fun HardwareTypeDTO?.toRealmHardwareType(deviceUID: String): RealmHardwareType =
    RealmHardwareType().also {
        if (this != null) {
            it.primaryKey = deviceUID
            it.hardwareUid = this.hardwareUID ?: DeviceTypes.unknown_device_type.name
            it.manufacturer = this.manufacturer.orEmpty()
            it.model = this.model.orEmpty()
            it.firmware = this.firmware.toRealmList()
            it.partnerName = this.partnerName.orEmpty()
            it.accountLinking = this.accountLinking.orEmpty()
            it.controllable = this.controllable ?: false
            it.deviceSchema = this.deviceSchema?.toRealmDeviceSchema()
        }
    }
