/*
 * Holds a request body that pairs an action string with an optional nested payload: a device name,
 * an image, and custom info such as display properties, a bike profile and central devices. Nearly
 * every nested field has a null or image-id default, so DevicePayload(action) alone builds a valid
 * object, and the same value can be serialized or passed between Android components as a
 * Parcelable.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * action is an unchecked String; the companion constants list the values this code defines.
 */
@Parcelize
@Serializable
data class DevicePayload(
    val action: String,
    val payload: Payload = Payload()
) : Parcelable {

    @Parcelize
    @Serializable
    data class Payload(
        val customInfo: CustomInfo? = null,
        val imageInfo: ImageInfo? = null,
        val name: String? = null
    ) : Parcelable {

        @Parcelize
        @Serializable
        data class CustomInfo(
            val customerVisualProperties: CustomerVisualProperties? = null,
            val bikeProfile: BikeProfile? = null,
            val centralDevices: List<CentralDevice>? = null
        ) : Parcelable {

            @Parcelize
            @Serializable
            data class BikeProfile(
                val frameSerialNo: String? = null,
                val make: String? = null,
                val model: String? = null,
                val name: String? = null,
                val photoId: String? = null,
                val photoUrl: String? = null
            ) : Parcelable

            /**
             * key and name have no defaults, so decoding a central device that lacks either field
             * fails.
             */
            @Parcelize
            @Serializable
            data class CentralDevice(
                val key: String,
                val name: String
            ) : Parcelable

            @Parcelize
            @Serializable
            data class CustomerVisualProperties(
                val displayImage: DisplayImage? = null,
                val displayName: String? = null
            ) : Parcelable {

                @Parcelize
                @Serializable
                data class DisplayImage(
                    val category: String? = null,
                    val id: String = DEFAULT_IMAGE_ID
                ) : Parcelable
            }
        }

        /**
         * Unlike DisplayImage, whose category stays null, ImageInfo defaults category to "avatar";
         * both default id to DEFAULT_IMAGE_ID.
         */
        @Parcelize
        @Serializable
        data class ImageInfo(
            val category: String = "avatar",
            val id: String = DEFAULT_IMAGE_ID
        ) : Parcelable
    }

    companion object {
        const val ACTION_SETUP_DEVICE = "SETUP_DEVICE"
        const val ACTION_DEREGISTER = "DEREGISTER"
        const val ACTION_UNLOCK_IMEI = "UNLOCK_IMEI"
        const val ACTION_CANCEL_SUBSCRIPTION = "CANCEL_SUBSCRIPTION"
        const val ACTION_REVOKE_CANCELLATION = "REVOKE_CANCELLATION"

        const val DEFAULT_IMAGE_ID = "av01"
    }
}
