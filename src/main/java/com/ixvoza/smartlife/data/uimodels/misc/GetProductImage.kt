/*
 * Resolves an image URL and a placeholder resource for both legacy and current device models by
 * passing their fields to shared private helpers. A non-empty custom image URL wins. Otherwise,
 * the square product image whose width is nearest the wanted size is used. Placeholders come from
 * mapping the hardware identifier to a product-specific placeholder.
 */
package com.ixvoza.smartlife.data.uimodels.misc

import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import kotlin.math.abs

fun LegacyDevice.getDeviceImage(wantedSize: Int): String? {
    return getDeviceImage(this.customImageUrl, this.images, wantedSize)
}

fun LegacyDevice.getPlaceholder(): Int {
    return getPlaceholder(hardwareType.hardwareUid).placeholder
}

fun DeviceDetails.getDeviceImage(wantedSize: Int): String? {
    return getDeviceImage(this.links.customImage.href, this.productInfo.images, wantedSize)
}

fun DeviceDetails.getPlaceholder(): Int {
    return getPlaceholder(hardwareUID).placeholder
}

private fun getDeviceImage(customImageUrl: String, images: List<ProductImage>, wantedSize: Int): String? {
    return if (customImageUrl.isNotEmpty()) {
        customImageUrl
    } else {
        // Only square images with a non-null width count. For example, wanted 100 with widths 64
        // and 128 gives distances 36 and 28, so the 128 image wins. A tie keeps the earlier image,
        // and an empty winning URL yields null.
        images
            .filter { it.width != null && it.width == it.height }
            .map { it.url to abs(wantedSize - (it.width ?: 0)) }
            .minByOrNull { it.second }
            ?.first
            .run { if (!isNullOrEmpty()) this else null }
    }
}

/**
 * Unrecognised identifiers fall back to Misc, and several identifiers share the Curve placeholder.
 */
private fun getPlaceholder(hardwareUID: String): ProductSpecificPlaceholder {
    return when (hardwareUID) {
        "vodafone_smarthome" -> ProductSpecificPlaceholder.VHome
        "vodafone_elderly" -> ProductSpecificPlaceholder.SOSBand
        "vodafone_trackimomini" -> ProductSpecificPlaceholder.VMulti
        "kippy_2" -> ProductSpecificPlaceholder.Kippy2
        "connected_car" -> ProductSpecificPlaceholder.ConnectedCar
        "vodafone_tracker_2" -> ProductSpecificPlaceholder.Curve
        "smartthings_link_hub_mini" -> ProductSpecificPlaceholder.SamsungHub
        "trackimo_tracker_1_5" -> ProductSpecificPlaceholder.Curve
        "cakeDummyCurveHardware" -> ProductSpecificPlaceholder.Curve
        "kippy_vita" -> ProductSpecificPlaceholder.KippyVita
        else -> ProductSpecificPlaceholder.Misc
    }
}
