/*
 * Models one device product catalog entry that kotlinx.serialization decodes from JSON, with
 * nested types for identifier inputs, images, hardware, price plans, add-on services and a
 * companion app. Data only flows from JSON into these immutable data classes, and nothing here
 * computes. Fields with a default of null may be missing from the input. Fields without a default
 * must be present or decoding fails.
 */
package com.ixvoza.smartlife.network.devices.dtos

import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.DeviceSchemaDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * productId, name, hardwareType and the three requires flags have no default, so each must appear
 * in the JSON. The inputs and serviceIds properties are read from the keys "deviceUidInput" and
 * "serviceId".
 */
@Serializable
data class DeviceCatalogDTO(
    val productId: String,
    val name: String,
    val status: String? = null,
    val category: String? = null,
    val priorityOrder: Int? = null,
    val requiresKYC: Boolean,
    val requiresProfileCompleteness: Boolean,
    @SerialName("deviceUidInput")
    val inputs: List<DeviceUidInputDTO>? = null,
    val images: List<DeviceImageDTO>? = null,
    val hardwareType: HardwareTypeDTO,
    val privacyPolicyUrl: String? = null,
    val termsAndConditionsUrl: String? = null,
    val pricePlans: List<PricePlanDTO>? = null,
    val companionApp: CompanionAppDTO? = null,
    @SerialName("serviceId")
    val serviceIds: List<ServiceIdDTO>? = null,
    val requiresPaymentExperience: Boolean
) {
    @Serializable
    data class DeviceUidInputDTO(
        val preference: Int,
        val input: String,
        val additionalInfo: AdditionalInfoDTO? = null
    )

    @Serializable
    data class AdditionalInfoDTO(
        val keyPrefixes: List<String>? = null
    )

    /**
     * Every field is nullable with a default, so even an empty object {} decodes.
     */
    @Serializable
    data class HardwareTypeDTO(
        val hardwareUID: String? = null,
        val manufacturer: String? = null,
        val model: String? = null,
        val partnerName: String? = null,
        val accountLinking: String? = null,
        val controllable: Boolean? = null,
        val deviceSchema: DeviceSchemaDTO? = null,
        val deviceCategory: String? = null
    )

    @Serializable
    data class DeviceImageDTO(
        val height: Int,
        val width: Int,
        val url: String
    )

    /**
     * Under the key "serviceId", the plan IDs of each package are plain strings, read from
     * "devicePackageIdList".
     */
    @Serializable
    data class ServiceIdDTO(
        val addonServices: List<AddonServiceDTO>? = null
    ) {
        @Serializable
        data class AddonServiceDTO(
            val serviceUid: String,
            val packages: List<PackageDTO>? = null
        ) {
            @Serializable
            data class PackageDTO(
                val offeredWithDeviceSubscription: Boolean,
                @SerialName("devicePackageIdList") val pricePlanIds: List<String>? = null
            )
        }
    }

    @Serializable
    data class PricePlanDTO(
        val pricePlanId: String,
        val addonServices: List<AddonServiceDTO>? = null
    ) {
        /**
         * This type differs from the AddonServiceDTO nested in ServiceIdDTO: pricePlanIds is
         * required here and holds wrapper objects read from "servicePricePlans". The two types
         * share a simple name, so references to either need qualifying.
         */
        @Serializable
        data class AddonServiceDTO(
            val serviceUid: String,
            val offeredWithDeviceSubscription: Boolean,
            @SerialName("servicePricePlans") val pricePlanIds: List<PricePlanIdDTO>
        ) {
            @Serializable
            data class PricePlanIdDTO(
                val pricePlanId: String
            )
        }
    }

    @Serializable
    data class CompanionAppDTO(
        val android: AppDTO? = null
    ) {
        /**
         * All fields are optional, so a missing android entry and an empty one both decode.
         */
        @Serializable
        data class AppDTO(
            val name: String? = null,
            val appUrl: String? = null,
            val url: String? = null,
            val subsequentUrl: String? = null
        )
    }
}
