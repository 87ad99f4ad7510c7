/*
 * Holds a device product's details, such as its companion app, price plans, images and policy
 * links, as a data class that kotlinx.serialization can decode from and encode to.
 */
package com.ixvoza.smartlife.network.devicesv2.dtos

import com.ixvoza.smartlife.network.commondtos.CompanionAppDTO
import com.ixvoza.smartlife.network.commondtos.CustomPropertiesDTO
import com.ixvoza.smartlife.network.commondtos.HardwareTypeDTO
import com.ixvoza.smartlife.network.commondtos.ProductImageDTO
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload that omits any key still decodes
 * and leaves that property null; callers must check each field before use.
 */
@Serializable
data class ProductInfoDTO(
  val companionApp: CompanionAppDTO? = null,
  val customProperties: CustomPropertiesDTO? = null,
  val hardwareType: HardwareTypeDTO? = null,
  val instructionVideo: String? = null,
  val pricePlans: List<PricePlanDetailsDTO>? = null,
  val privacyPolicyUrl: String? = null,
  val productId: String? = null,
  val images: List<ProductImageDTO>? = null,
  val termsAndConditionsUrl: String? = null
)
