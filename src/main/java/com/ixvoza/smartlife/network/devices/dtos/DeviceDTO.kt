/*
 * Describes one device record as it travels over the network, with nested hardware, price plan,
 * link, image, custom-info and child-device data held in separate DTO types.
 */
package com.ixvoza.smartlife.network.devices.dtos

import com.ixvoza.smartlife.network.commondtos.CompanionAppDTO
import com.ixvoza.smartlife.network.commondtos.CustomInfoDTO
import com.ixvoza.smartlife.network.commondtos.HardwareTypeDTO
import com.ixvoza.smartlife.network.commondtos.HardwareTypeSpecificInfoDTO
import com.ixvoza.smartlife.network.commondtos.LinksDTO
import com.ixvoza.smartlife.network.commondtos.PricePlanDTO
import com.ixvoza.smartlife.network.commondtos.PricePlanListDTO
import com.ixvoza.smartlife.network.commondtos.ProductImageDTO
import kotlinx.serialization.Serializable

/**
 * The serialization plugin builds a serializer from this constructor. Every property is nullable
 * and defaults to null, so a key missing from the input decodes to null rather than raising a
 * missing-field error, and callers must null-check each field. Timestamps, URLs and status values
 * stay as raw strings, with no parsing or checking here.
 */
@Serializable
data class DeviceDTO(
    val deviceUID: String? = null,
    val simOnly: String? = null,
    val hardwareType: HardwareTypeDTO? = null,
    val name: String? = null,
    val customName: String? = null,
    val status: String? = null,
    val linkStatus: String? = null,
    val statusTimestamp: String? = null,
    val companionApp: CompanionAppDTO? = null,
    val pricePlan: PricePlanDTO? = null,
    val subscriptionStartTimestamp: String? = null,
    val subscriptionEndTimestamp: String? = null,
    val termsAndConditionsUrl: String? = null,
    val privacyPolicyUrl: String? = null,
    val userCancelTimestamp: String? = null,
    val erCancelTimestamp: String? = null,
    val hardwareTypeSpecificInfo: HardwareTypeSpecificInfoDTO? = null,
    val links: LinksDTO? = null,
    val images: List<ProductImageDTO>? = null,
    val customInfo: CustomInfoDTO? = null,
    val pricePlans: PricePlanListDTO? = null,
    val childDevices: ChildDevicesDTO? = null,
    val activeTransaction: String? = null
)
