/*
 * Models a tracker device that can be passed as a Parcelable and converts it into two detail
 * types. The nested image holder turns a requested size into a URL by searching its product image
 * list. The outer class exposes that lookup and the placeholder Int directly. Both conversions
 * request the image at size 124 and put the same name into the custom and plain name fields.
 */
package com.ixvoza.smartlife.data.devicedetails

import android.os.Parcelable

import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata
import com.ixvoza.smartlife.data.devicedetails.core.LinksDetails
import com.ixvoza.smartlife.data.devicedetails.core.ProductInfo
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.devicedetails.v3.device.LastTransactionInfo
import com.ixvoza.smartlife.data.uimodels.misc.CustomImageDetails
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage
import com.ixvoza.smartlife.data.uimodels.misc.getProductImageUrl

import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackerDevice(
    val deviceUID: String,
    val hardwareUID: String,
    val owned: Boolean = true,
    val name: String,
    val deviceImage: Image,
    val status: Device.Status,
    val linkStatus: String = "",
    val hardwareType: HardwareType,
    val lastTransactionInfo: LastTransactionInfo? = null,
) : Parcelable {

    /**
     * Pairs the product images with a placeholder Int; an empty image list is allowed.
     */
    @Parcelize
    data class Image(
        val images: List<ProductImage> = emptyList(),
        val imagePlaceholder: Int
    ) : Parcelable {
        // Resolves the image URL for the requested size
        val imageUrl: (Int) -> String
            get() = { size -> images.getProductImageUrl(size)?.url.orEmpty() }
    }

    fun getCustomName(): String = name
    /**
     * Delegates to the nested image, so each call searches its image list; a missing URL yields an
     * empty string.
     */
    val imageUrl: (Int) -> String get() = deviceImage.imageUrl
    val imagePlaceholder: Int get() = deviceImage.imagePlaceholder

    /**
     * Builds HardwareType from hardwareUID rather than from the hardwareType field, and uses the
     * same 124-size URL for both default and custom images.
     */
    fun toDeviceDetails() = DeviceDetails(
        deviceUID = deviceUID,
        customName = name,
        name = name,
        status = status.rawValue,
        productInfo = ProductInfo(
            hardwareType = HardwareType(hardwareUID)
        ),
        links = LinksDetails(
            defaultImage = CustomImageDetails(
                deviceImage.imageUrl(124),
            ),
            customImage = CustomImageDetails(
                deviceImage.imageUrl(124),
            ),
        ),
        owned = owned
    )

    /**
     * Leaves out lastTransactionInfo, linkStatus and hardwareType; both image fields hold the
     * 124-size URL.
     */
    fun toDeviceDetailsMetadata() = DeviceDetailsMetadata(
        deviceUID = deviceUID,
        customName = name,
        owned = owned,
        name = name,
        deviceImage = CustomImageDetails(
            href = deviceImage.imageUrl(124)
        ),
        status = status.rawValue,
        hardwareUID = hardwareUID,
        deviceDefaultImage = CustomImageDetails(
            href = deviceImage.imageUrl(124)
        )
    )
}
