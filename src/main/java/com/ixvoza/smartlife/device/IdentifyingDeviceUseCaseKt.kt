/*
 * Maps catalog and search results into the LegacyDevice model that the identifying flow emits.
 * Absent optional values become "" or a default CompanionApp, so the model always holds non-null
 * strings. The JvmName annotation fixes the Java class name for these functions.
 */
@file:JvmName("IdentifyingDeviceUseCaseKt")

package com.ixvoza.smartlife.device

import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.devicedetails.CompanionApp
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.v3.searchdevice.SearchDevice
import com.ixvoza.smartlife.data.ui.PricePlan

/**
 * Only the android entry is read. When it is null, all four fields become "".
 */
fun DeviceCatalog.CompanionApp.toCompanionApp(): CompanionApp {
    return CompanionApp(
        name = android?.name ?: "",
        appUrl = android?.appUrl  ?: "",
        url = android?.url  ?: "",
        subsequentUrl = android?.subsequentUrl  ?: "",
    )
}

/**
 * Identity fields come from the search result, and every other field comes from the catalog. The
 * price plans are passed through unchanged, even when the list is empty.
 */
internal fun SearchDevice.toDevice(
    deviceCatalog: DeviceCatalog,
    pricePlans: List<PricePlan>,
) = LegacyDevice(
    deviceUID = deviceUID,
    name = name,
    status = status,
    hardwareType = deviceCatalog.hardwareType,
    defaultImageUrl = deviceCatalog.largestImageOrNull() ?: "",
    privacyPolicyUrl = deviceCatalog.privacyPolicyUrl ?: "",
    termsAndConditionsUrl = deviceCatalog.termsAndConditionsUrl ?: "",
    companionApp = deviceCatalog.companionApp?.toCompanionApp() ?: CompanionApp(),
    productId = deviceCatalog.productId,
    shouldSkipPaymentExperience = deviceCatalog.shouldSkipPaymentExperience,
    pricePlanList = pricePlans
)
