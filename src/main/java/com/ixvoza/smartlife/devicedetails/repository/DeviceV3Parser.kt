/*
 * Converts the v3 device-detail network DTOs into the app's domain models, and converts a few
 * domain models back into DTOs to send. DeviceV3DTO.toModel is the entry point: it calls the
 * per-type mappers for its nested objects, and CustomInfoV3DTO.toModel in turn calls the wifi,
 * contact, bike and usage mappers. Every function is a pure extension with no shared state.
 * Missing values are handled in three ways: absent nested objects stay null, absent lists become
 * empty lists, and in contacts and SIM info absent strings become "" and absent numbers become 0.
 */
package com.ixvoza.smartlife.devicedetails.repository

import com.ixvoza.smartlife.data.devicedetails.HardwareTypeSpecificInfo
import com.ixvoza.smartlife.data.devicedetails.SimDetails
import com.ixvoza.smartlife.data.devicedetails.v3.device.AppliedContactList
import com.ixvoza.smartlife.data.devicedetails.v3.device.BikeProfile
import com.ixvoza.smartlife.data.devicedetails.v3.device.CentralDevice
import com.ixvoza.smartlife.data.devicedetails.v3.device.ControlInfo
import com.ixvoza.smartlife.data.devicedetails.v3.device.CustomImage
import com.ixvoza.smartlife.data.devicedetails.v3.device.CustomInfo
import com.ixvoza.smartlife.data.devicedetails.v3.device.CustomerVisualProperties
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.devicedetails.v3.device.HardwareType
import com.ixvoza.smartlife.data.devicedetails.v3.device.LastTransactionInfo
import com.ixvoza.smartlife.data.devicedetails.v3.device.PaymentPageUrl
import com.ixvoza.smartlife.data.devicedetails.v3.device.PetProfile
import com.ixvoza.smartlife.data.devicedetails.v3.device.PrimeContact
import com.ixvoza.smartlife.data.devicedetails.v3.device.ProductInfo
import com.ixvoza.smartlife.data.devicedetails.v3.device.ShareInfo
import com.ixvoza.smartlife.data.devicedetails.v3.device.SubscriptionInfo
import com.ixvoza.smartlife.data.devicedetails.v3.device.UsageData
import com.ixvoza.smartlife.data.devicedetails.v3.device.WifiDetails
import com.ixvoza.smartlife.data.pet.Pet
import com.ixvoza.smartlife.data.uimodels.ContactItem
import com.ixvoza.smartlife.network.commondtos.HardwareTypeSpecificInfoDTO
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.ContactItemDTO
import com.ixvoza.smartlife.network.v3.devices.dtos.AppliedContactListDTO
import com.ixvoza.smartlife.network.v3.devices.dtos.BikeProfileV3DTO
import com.ixvoza.smartlife.network.v3.devices.dtos.CentralDevicesV3DTO
import com.ixvoza.smartlife.network.v3.devices.dtos.ControlInfoV3DTO
import com.ixvoza.smartlife.network.v3.devices.dtos.CustomInfoV3DTO
import com.ixvoza.smartlife.network.v3.devices.dtos.CustomerVisualPropertiesV3DTO
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceV3DTO
import com.ixvoza.smartlife.network.v3.devices.dtos.HardwareTypeV3DTO
import com.ixvoza.smartlife.network.v3.devices.dtos.ImageV3DTO
import com.ixvoza.smartlife.network.v3.devices.dtos.LastTransactionInfoV3DTO
import com.ixvoza.smartlife.network.v3.devices.dtos.PaymentPageUrlV3DTO
import com.ixvoza.smartlife.network.v3.devices.dtos.PetProfileDTO
import com.ixvoza.smartlife.network.v3.devices.dtos.PrimeContactV3DTO
import com.ixvoza.smartlife.network.v3.devices.dtos.ProductInfoV3DTO
import com.ixvoza.smartlife.network.v3.devices.dtos.ShareInfoV3DTO
import com.ixvoza.smartlife.network.v3.devices.dtos.SubscriptionInfoV3DTO
import com.ixvoza.smartlife.network.v3.devices.dtos.UsageDataV3DTO
import com.ixvoza.smartlife.network.v3.devices.dtos.WifiDetailsV3DTO

/**
 * hardwareType and productInfo are mapped directly, while the other nested objects use ?. and stay
 * null when absent. A missing imageInfo becomes an empty list, so callers can iterate it without a
 * null check. subscriptionInfo can end up null even when the DTO carries one, because its mapper
 * returns null when there is no id.
 */
internal fun DeviceV3DTO.toModel() = Device(
    deviceUID = deviceUID,
    name = name,
    countryCode = countryCode,
    owned = owned,
    status = Device.Status.fromRawValue(status),
    hardwareType = hardwareType.toModel(),
    productInfo = productInfo.toModel(),
    customImages = imageInfo?.map { it.toModel() } ?: emptyList(),
    shareInfo = shareInfo?.toModel(),
    lastTransactionInfo = lastTransactionInfo?.toModel(),
    controlInfo = controlInfo?.toModel(),
    subscriptionInfo = subscriptionInfo?.toModel(),
    customInfo = customInfo?.toModel()
)

/**
 * Copies the image metadata field for field. The same mapper also builds
 * CustomerVisualProperties.displayImage.
 */
internal fun ImageV3DTO.toModel() = CustomImage(
    id = id,
    category = category,
    url = url,
    height = height,
    width = width,
    mimeType = mimeType
)

internal fun HardwareTypeV3DTO.toModel() = HardwareType(
    hardwareUid = hardwareUid
)

internal fun ProductInfoV3DTO.toModel() = ProductInfo(
    id = id
)

internal fun ShareInfoV3DTO.toModel() = ShareInfo(
    id = id
)

/**
 * Copies every field unchanged, including both dates, with no parsing or conversion.
 */
internal fun LastTransactionInfoV3DTO.toModel() = LastTransactionInfo(
    originId = originId,
    id = id,
    action = action,
    status = status,
    creationDate = creationDate,
    completionDate = completionDate
)

internal fun ControlInfoV3DTO.toModel() = ControlInfo(
    status = status
)

/**
 * Returns null when id is null. A subscription block that has no id is therefore treated the same
 * as no subscription at all.
 */
internal fun SubscriptionInfoV3DTO.toModel(): SubscriptionInfo? =
    id?.let { SubscriptionInfo(id = it) }

internal fun CustomerVisualPropertiesV3DTO.toModel() = CustomerVisualProperties(
    displayName = displayName,
    displayImage = displayImage?.map { it.toModel() } ?: emptyList()
)

/**
 * Each optional sub-object keeps its null when absent. centralDevices is the only list here, and a
 * missing one becomes an empty list.
 */
internal fun CustomInfoV3DTO.toModel() = CustomInfo(
    customerVisualProperties = customerVisualProperties?.toModel(),
    wifiDetails = wifiDetails?.toModel(),
    primeContact = primeContact?.toModel(),
    centralDevices = centralDevices?.map { it.toModel() } ?: emptyList(),
    bikeProfile = bikeProfile?.toModel(),
    imei = imei,
    usageData = usageData?.toModel(),
    appliedContactList = appliedContactList?.toModel()
)

internal fun PaymentPageUrlV3DTO.toModel() = PaymentPageUrl(
    paymentPageUrl = paymentPageUrl,
    transactionId = transactionId
)

internal fun CentralDevicesV3DTO.toModel() = CentralDevice(
    key = key,
    name = name
)

internal fun BikeProfileV3DTO.toModel() = BikeProfile(
    frameSerialNo = frameSerialNo,
    make = make,
    model = model,
    photoId = photoId,
    photoUrl = photoUrl
)

/**
 * The field changes name here: the DTO's useCaseNow becomes the model's useCaseName.
 * UsageData.toDTO maps it back the other way.
 */
internal fun UsageDataV3DTO.toModel() = UsageData(
    useCaseName = useCaseNow,
    petProfile = petProfile?.toModel()
)

/**
 * A null trait list becomes an empty list. Pet.toDTO does the reverse, sending an empty list as
 * null.
 */
internal fun PetProfileDTO.toModel() = PetProfile(
    breed = breed,
    age = age,
    sex = sex,
    size = size,
    personalityTraits = personalityTraits ?: emptyList()
)

internal fun AppliedContactListDTO.toModel() = AppliedContactList(
    id = id,
    version = version,
    contactListTypeId = contactListTypeId,
    contactListName = contactListName,
    timeStamp = timeStamp,
    contacts = contacts?.map { it.toModel() } ?: emptyList()
)

/**
 * Every null field is given a default. For example, a DTO with only phoneNumber set becomes an
 * item with id "", priorityOrder 0, name "" and relation "".
 */
internal fun ContactItemDTO.toModel() = ContactItem(
    id = id ?: "",
    priorityOrder = priorityOrder ?: 0,
    name = name ?: "",
    phoneNumber = phoneNumber ?: "",
    relation = relation ?: ""
)

internal fun WifiDetailsV3DTO.toModel() = WifiDetails(
    bssid = bssid,
    ssid = ssid,
    longitude = longitude,
    latitude = latitude
)

/**
 * All eight fields default to "", so the model never holds null strings. PrimeContact.toDTO copies
 * them back unchanged, so values that were absent go out as "" rather than null.
 */
internal fun PrimeContactV3DTO.toModel() = PrimeContact(
    contacted = contacted ?: "",
    fullName = fullName ?: "",
    location = location ?: "",
    phoneNumber = phoneNumber ?: "",
    givenName = givenName ?: "",
    phoneNumberAlternative = phoneNumberAlternative ?: "",
    familyName = familyName ?: "",
    email = email ?: ""
)

/**
 * A SimDetails is always built, even when simDetails is null in the DTO; in that case imei is "".
 */
internal fun HardwareTypeSpecificInfoDTO.toModel() = HardwareTypeSpecificInfo(
    whitelistedDeviceType = whitelistedDeviceType ?: "",
    simDetails = SimDetails(
        imei = simDetails?.imei ?: ""
    )
)

/**
 * Builds the same PetProfile model from a local Pet that PetProfileDTO.toModel builds from network
 * data. sex and size are stored by their raw values, and null stays null.
 */
internal fun Pet.toModel() = PetProfile(
    breed = breed,
    age = age,
    sex = sex?.raw,
    size = size?.raw,
    personalityTraits = traits.asStringList()
)

// An empty trait list is sent as null
internal fun Pet.toDTO() = PetProfileDTO(
    breed = breed,
    age = age,
    sex = sex?.raw,
    size = size?.raw,
    personalityTraits = traits.asStringList().takeIf { it.isNotEmpty() }
)
/**
 * Each contact is converted with ContactItem.toDTO, and a null contact list is sent as an empty
 * list.
 */
internal fun AppliedContactList.toDTO() = AppliedContactListDTO(
    id = id,
    timeStamp = timeStamp,
    version = version,
    contactListTypeId = contactListTypeId,
    contacts = contacts?.map { it.toDTO() } ?: emptyList()
)

/**
 * A direct field copy. Defaults applied in ContactItemDTO.toModel, such as "" and 0, are sent as
 * real values.
 */
internal fun ContactItem.toDTO() = ContactItemDTO(
    id = id,
    priorityOrder = priorityOrder,
    name = name,
    phoneNumber = phoneNumber,
    relation = relation
)

/**
 * Mirrors PrimeContactV3DTO.toModel field for field.
 */
internal fun PrimeContact.toDTO() = PrimeContactV3DTO(
    contacted = contacted,
    fullName = fullName,
    location = location,
    phoneNumber = phoneNumber,
    givenName = givenName,
    phoneNumberAlternative = phoneNumberAlternative,
    familyName = familyName,
    email = email
)

/**
 * Mirrors BikeProfileV3DTO.toModel, copying the same five fields.
 */
internal fun BikeProfile.toDTO() = BikeProfileV3DTO(
    frameSerialNo = frameSerialNo,
    make = make,
    model = model,
    photoId = photoId,
    photoUrl = photoUrl
)
/**
 * Writes useCaseName into the DTO's useCaseNow field, reversing the rename done in
 * UsageDataV3DTO.toModel.
 */
internal fun UsageData.toDTO() = UsageDataV3DTO(
    useCaseNow = useCaseName
)
