/*
 * Converts catalog DTOs from the network into DeviceCatalog domain models, with one extension
 * function per nested DTO type. DeviceCatalogDTO.toModel is the entry point: it copies scalar
 * fields, decodes the status and category strings through toStatus and toDeviceCategory, and hands
 * each nested list or object to the matching toModel. Most missing optional lists become empty
 * lists, while images and price-plan addon services stay null when absent.
 */
package com.ixvoza.smartlife.devicecatalog

import com.ixvoza.smartlife.cache.parsers.toDeviceSchema
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.HardwareType
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage
import com.ixvoza.smartlife.network.devices.dtos.DeviceCatalogDTO
import com.ixvoza.smartlife.network.devices.dtos.DeviceCatalogDTO.AdditionalInfoDTO
import com.ixvoza.smartlife.network.devices.dtos.DeviceCatalogDTO.CompanionAppDTO
import com.ixvoza.smartlife.network.devices.dtos.DeviceCatalogDTO.DeviceImageDTO
import com.ixvoza.smartlife.network.devices.dtos.DeviceCatalogDTO.DeviceUidInputDTO
import com.ixvoza.smartlife.network.devices.dtos.DeviceCatalogDTO.HardwareTypeDTO
import com.ixvoza.smartlife.network.devices.dtos.DeviceCatalogDTO.PricePlanDTO
import com.ixvoza.smartlife.network.devices.dtos.DeviceCatalogDTO.ServiceIdDTO

/**
 * priorityOrder falls back to 0. Inputs are sorted ascending by preference after conversion, so
 * DTO inputs with preferences 3, 1, 2 come out as 1, 2, 3. Ties keep their DTO order because
 * sortedBy is stable.
 */
fun DeviceCatalogDTO.toModel() = DeviceCatalog(
    productId = productId,
    name = name,
    requiresKYC = requiresKYC,
    requiresProfileCompleteness = requiresProfileCompleteness,
    priorityOrder = priorityOrder ?: 0,
    status = toStatus(),
    category = toDeviceCategory(),
    input = inputs?.map { it.toModel() }?.sortedBy { it.preference } ?: emptyList(),
    images = images?.map { it.toModel() },
    hardwareType = hardwareType.toModel(),
    termsAndConditionsUrl = termsAndConditionsUrl,
    privacyPolicyUrl = privacyPolicyUrl,
    pricePlans = pricePlans?.map { it.toModel() } ?: emptyList(),
    companionApp = companionApp?.toModel(),
    serviceIds = serviceIds?.map { it.toModel() } ?: emptyList(),
    requiresPaymentExperience = requiresPaymentExperience
)

/**
 * Any status string other than the three known ones, null included, decodes as Active, the same as
 * "ACTIVE".
 */
fun DeviceCatalogDTO.toStatus(): DeviceCatalog.Status = when (status) {
    "ACTIVE" -> DeviceCatalog.Status.Active
    "INACTIVE" -> DeviceCatalog.Status.Inactive
    "FOR_TESTING" -> DeviceCatalog.Status.ForTesting
    else -> DeviceCatalog.Status.Active
}

fun DeviceCatalogDTO.toDeviceCategory(): DeviceCatalog.DeviceCategory = when (category) {
    "complete_control" -> DeviceCatalog.DeviceCategory.CompleteControl
    "data_plan_only" -> DeviceCatalog.DeviceCategory.DataPlanOnly
    "NONE" -> DeviceCatalog.DeviceCategory.None
    // Null and "NONE" both mean None, but any other unrecognised string, such as "other", becomes
    // DataPlanOnly rather than None.
    null -> DeviceCatalog.DeviceCategory.None
    else -> DeviceCatalog.DeviceCategory.DataPlanOnly
}

/**
 * The input string picks the subtype and is also kept on it. Only Bluetooth carries
 * additionalInfo, and any value not matched, for example "qr", falls through to QRCode.
 */
fun DeviceUidInputDTO.toModel(): DeviceCatalog.DeviceInputType = when (input) {
    "manual" -> DeviceCatalog.DeviceInputType.Manual(
        preference = preference,
        input = input
    )
    "bluetooth" -> DeviceCatalog.DeviceInputType.Bluetooth(
        preference = preference,
        input = input,
        additionalInfo = additionalInfo?.toModel()
    )
    "custom" -> DeviceCatalog.DeviceInputType.Custom(
        preference = preference,
        input = input
    )
    else -> DeviceCatalog.DeviceInputType.QRCode(
        preference = preference,
        input = input
    )
}


/**
 * A missing keyPrefixes list becomes an empty mutable list.
 */
fun AdditionalInfoDTO.toModel() = DeviceCatalog.AdditionalInfo(
    keyPrefixes = keyPrefixes ?: mutableListOf()
)

fun DeviceImageDTO.toModel() = ProductImage(
    url = url,
    height = height,
    width = width,
)

fun PricePlanDTO.toModel() = DeviceCatalog.PricePlan(
    id = pricePlanId,
    addonServices = addonServices?.map { it.toModel() }
)

/**
 * Null text fields become empty strings, a missing hardwareUID becomes the unknown_device_type
 * name, and controllable defaults to false. firmware is always set to an empty list.
 */
fun HardwareTypeDTO.toModel() = HardwareType(
    hardwareUid = hardwareUID ?: DeviceTypes.unknown_device_type.name,
    manufacturer = manufacturer.orEmpty(),
    model = model.orEmpty(),
    firmware = listOf(),
    partnerName = partnerName.orEmpty(),
    accountLinking = accountLinking.orEmpty(),
    controllable = controllable ?: false,
    deviceSchema = deviceSchema?.toDeviceSchema(),
    deviceType = deviceCategory.orEmpty()
)

fun CompanionAppDTO.toModel() = DeviceCatalog.CompanionApp(
    android = android?.toModel()
)

fun CompanionAppDTO.AppDTO.toModel() = DeviceCatalog.CompanionApp.App(
    name = name,
    appUrl = appUrl,
    url = url,
    subsequentUrl = subsequentUrl
)

fun PricePlanDTO.AddonServiceDTO.toModel() = DeviceCatalog.PricePlan.AddonService(
    serviceUid = serviceUid,
    offeredWithDeviceSubscription = offeredWithDeviceSubscription,
    pricePlanIds = pricePlanIds.map { it.toModel() },
)

fun PricePlanDTO.AddonServiceDTO.PricePlanIdDTO.toModel() = DeviceCatalog.PricePlan.AddonService.PricePlanId(
    rawId = pricePlanId
)

/**
 * Absent addon services, and below them absent packages and price-plan ID lists, default to empty
 * lists, unlike PricePlanDTO.toModel, which leaves a missing addonServices null.
 */
fun ServiceIdDTO.toModel() = DeviceCatalog.ServiceId(
    addonServices = addonServices?.map { it.toModel() } ?: listOf(),
)

fun ServiceIdDTO.AddonServiceDTO.toModel() = DeviceCatalog.ServiceId.AddonService(
    serviceUid = serviceUid,
    packages = packages?.map { it.toModel() } ?: listOf(),
)

fun ServiceIdDTO.AddonServiceDTO.PackageDTO.toModel() = DeviceCatalog.ServiceId.AddonService.Package(
    offeredWithDeviceSubscription = offeredWithDeviceSubscription,
    pricePlanIds = pricePlanIds ?: listOf(),
)
