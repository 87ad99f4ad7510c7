/*
 * Describes one catalog product as a Parcelable value that can pass between Android components,
 * with nested types for its status, category, input methods, companion app, price plans and
 * service links. Parcelize generates the parcel code for each type, so every field must itself be
 * Parcelable or a supported basic type. A few members compute answers from stored fields rather
 * than holding state of their own: hardware flags come from hardwareType, image URLs come from the
 * ends of the images list, and the payment flag inverts requiresPaymentExperience. The companion
 * object supplies an empty, inactive placeholder instance.
 */
package com.ixvoza.smartlife.data.devicecatalog

import android.annotation.SuppressLint
import android.os.Parcelable
import com.ixvoza.smartlife.data.devicedetails.HardwareType
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DeviceCatalog(
    val productId: String,
    val name: String,
    val requiresKYC: Boolean,
    val requiresProfileCompleteness: Boolean,
    val priorityOrder: Int,
    val status: Status,
    val category: DeviceCategory,
    val input: List<DeviceInputType>,
    val images: List<ProductImage>?,
    val hardwareType: HardwareType,
    val termsAndConditionsUrl: String?,
    val privacyPolicyUrl: String?,
    val pricePlans: List<DeviceCatalog.PricePlan>,
    val companionApp: CompanionApp?,
    val serviceIds: List<ServiceId>,
    val requiresPaymentExperience: Boolean
) : Parcelable {

    /**
     * Both read through to hardwareType on each access, so they follow whatever that object
     * reports rather than a copy taken at construction.
     */
    val controllable get() = hardwareType.controllable
    val hardwareUid get() = hardwareType.hardwareUid

    /**
     * Plain negation: requiresPaymentExperience true gives false here, and the default instance,
     * which has it false, skips payment.
     */
    val shouldSkipPaymentExperience: Boolean
        get() = !requiresPaymentExperience

    /**
     * A null list and an empty list both give false.
     */
    fun hasImages() = images?.isNotEmpty() ?: false
    /**
     * No sorting happens: the last entry is taken as largest and the first as smallest, so images
     * must arrive in ascending size order. With one image both return the same URL, and with a
     * null or empty list both return null.
     */
    fun largestImageOrNull() = images?.lastOrNull()?.url
    fun smallestImageOrNull() = images?.firstOrNull()?.url

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class AdditionalInfo(val keyPrefixes: List<String>? = ArrayList()) : Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class CompanionApp(val android: App?) : Parcelable {
        @SuppressLint("ParcelCreator")
        @Parcelize
        data class App(
            val name: String?,
            val appUrl: String?,
            val url: String?,
            val subsequentUrl: String?
        ) : Parcelable

        // The app needs a name and at least one non-blank link.
        fun hasAppInformation(): Boolean = android?.run {
            // When android is null, run never executes and the elvis gives false.
            name.isNullOrBlank().not() &&
                    (appUrl.isNullOrBlank().not() || url.isNullOrBlank().not() || subsequentUrl.isNullOrBlank().not())
        } ?: false
    }

    @Parcelize
    sealed class Status : Parcelable {
        @Parcelize
        object Active : Status()

        @Parcelize
        object ForTesting : Status()

        @Parcelize
        object Inactive : Status()
    }

    @Parcelize
    sealed class DeviceCategory : Parcelable {

        @Parcelize
        object None : DeviceCategory()

        @Parcelize
        object DataPlanOnly : DeviceCategory()

        @Parcelize
        object CompleteControl : DeviceCategory()
    }

    @SuppressLint("ParcelCreator")
    @Parcelize
    sealed class DeviceInputType : Parcelable {
        /**
         * Every subtype carries preference and input; nothing in this type orders or filters by
         * preference.
         */
        abstract val preference: Int
        abstract val input: String

        @SuppressLint("ParcelCreator")
        @Parcelize
        data class Custom(
            override val preference: Int,
            override val input: String
        ) : DeviceInputType()

        @SuppressLint("ParcelCreator")
        @Parcelize
        data class Manual(
            override val preference: Int,
            override val input: String
        ) : DeviceInputType()

        @SuppressLint("ParcelCreator")
        @Parcelize
        data class Bluetooth(
            override val preference: Int,
            override val input: String,
            val additionalInfo: AdditionalInfo? = null
        ) : DeviceInputType()

        @SuppressLint("ParcelCreator")
        @Parcelize
        data class QRCode(
            override val preference: Int,
            override val input: String
        ) : DeviceInputType()
    }

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class PricePlan(
        val id: String,
        val addonServices: List<AddonService>?
    ) : Parcelable {

        @SuppressLint("ParcelCreator")
        @Parcelize
        data class AddonService(
            val serviceUid: String,
            val offeredWithDeviceSubscription: Boolean,
            val pricePlanIds: List<PricePlanId>
        ) : Parcelable {

            /**
             * Here price plan ids are wrapped in PricePlanId, while ServiceId.AddonService.Package
             * keeps them as plain strings; the two AddonService types share a name but not a
             * shape.
             */
            @SuppressLint("ParcelCreator")
            @Parcelize
            data class PricePlanId(val rawId: String) : Parcelable
        }
    }

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class ServiceId(val addonServices: List<AddonService>) : Parcelable {

        @SuppressLint("ParcelCreator")
        @Parcelize
        data class AddonService(
            val serviceUid: String,
            val packages: List<Package>
        ) : Parcelable {

            @SuppressLint("ParcelCreator")
            @Parcelize
            data class Package(
                val offeredWithDeviceSubscription: Boolean,
                val pricePlanIds: List<String>
            ) : Parcelable
        }
    }

    companion object {
        /**
         * A getter, not a stored value, so each access builds a new instance with blank strings,
         * empty lists and null optionals.
         */
        val default: DeviceCatalog
            get() = DeviceCatalog(
                productId = "",
                name = "",
                requiresKYC = false,
                requiresProfileCompleteness = false,
                priorityOrder = 0,
                status = Status.Inactive,
                category = DeviceCategory.None,
                input = listOf(),
                images = null,
                hardwareType = HardwareType(),
                termsAndConditionsUrl = null,
                privacyPolicyUrl = null,
                pricePlans = listOf(),
                companionApp = null,
                serviceIds = listOf(),
                requiresPaymentExperience = false
            )

    }
}
