package com.ixvoza.smartlife.network.v3.devices.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * DTO for API requests.
 * The device image asset payload.
 */
@Serializable
data class DeviceImagePayload (
    val action: String = "SETUP_DEVICE",
    val payload: Payload = Payload()
) {
    /**
     * A non-null id keeps the default "uploadedImage" category; only a null id blanks the category
     * as well.
     */
    companion object {
        /**
         * Payload class for the Setup Device with image; a null id gives an empty category and id.
         */
        fun create(id: String?) = if(id == null) DeviceImagePayload(payload = Payload(ImageInfo("",""))) else DeviceImagePayload(payload = Payload(ImageInfo(id=id)))
    }

    @Serializable
    data class Payload(
        val imageInfo: ImageInfo = ImageInfo()
    )

    /**
     * Only ImageInfo is Parcelable, so it alone can be put in a Bundle or Intent.
     */
    @Serializable
    @Parcelize
    data class ImageInfo(
        val category: String = "uploadedImage",
        val id: String = ""
    ): Parcelable
}
