/*
 * Describes one add-on service as a serializable data class, with nested DTOs for its links, card
 * and required user info.
 */
package com.ixvoza.smartlife.network.addons.dtos

import io.realm.internal.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization treats each JSON key as optional; the
 * key _links fills links.
 */
@Keep
@Serializable
data class AddonServiceDTO(
    @SerialName("_links")
    val links: AddonLinkDTO? = null,
    val addonCard: AddonCardDTO? = null,
    val description: String? = null,
    val name: String? = null,
    val requiredUserInfo: AddonRequiredUserInfoDTO? = null,
    val serviceUid: String? = null,
    val termsAndConditionsUrl: String? = null,
    val requiredFeatureSupport: List<String>? = null
)
