/*
 * Builds disabled-product info from a catalog entry, using its hardware UID, name and companion
 * app, plus largestImageOrNull or an empty string.
 */
package com.ixvoza.smartlife.devicecatalog

import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.devicedetails.decommissioning.ProductDisabledInfo

fun DeviceCatalog.toProductDisabledInfo() = ProductDisabledInfo(
    hardwareUid = hardwareType.hardwareUid,
    productName = name,
    productImageUrl = largestImageOrNull().orEmpty(),
    companionApp = companionApp
)
