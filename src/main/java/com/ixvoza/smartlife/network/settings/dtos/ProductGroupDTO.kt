/*
 * Holds one product group decoded from JSON with kotlinx.serialization, forming a tree because the
 * "products" key nests further groups of the same type, each carrying its services and
 * required-user-feedback settings.
 */
package com.ixvoza.smartlife.network.settings.dtos

import com.ixvoza.smartlife.network.settings.dtos.feedback.ProductFeedbackDTO
import com.ixvoza.smartlife.network.settings.dtos.services.ProductServiceDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an absent key decodes as null or an empty list, while an
 * explicit JSON null gives null. mandatoryFirmwareUpgradeVersions is the only var, so it can be
 * reassigned after decoding.
 */
@Serializable
data class ProductGroupDTO(
    val name: String? = null,
    val type: String? = null,
    val image: String? = null,
    val hardwareUID: String? = null,
    val isOnBoardingEnabled: Boolean? = null,
    val isPrimaryContactEnabled: Boolean? = null,
    val isVideoVerificationEnabled: Boolean? = null,
    val scanCodeFaqUrl: String? = null,
    val instructionVideoUrl: String? = null,
    @SerialName("products")
    val subProducts: List<ProductGroupDTO>? = emptyList(),
    val services: List<ProductServiceDTO>? = emptyList(),
    @SerialName("requiredUserFeedback")
    val feedback: ProductFeedbackDTO? = null,
    val deviceTcUrl: String? = null,
    val devicePpUrl: String? = null,
    var mandatoryFirmwareUpgradeVersions: List<String>? = emptyList(),
    val onboardingBlockedInfoUrl: String? = null,
    val isSubscriptionManagementEnabled: Boolean? = null,
)
