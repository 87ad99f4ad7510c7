/*
 * Holds one add-on record as decoded from JSON by kotlinx.serialization, mapping keys such as
 * "_links", "addonUid", "deviceUid" and "serviceUid" onto Kotlin property names.
 */
package com.ixvoza.smartlife.network.addons.dtos

import com.ixvoza.smartlife.network.commondtos.LastTransactionInfoDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an empty JSON object decodes with all fields null, and
 * absent keys never fail decoding.
 */
@Serializable
data class MyAddonDTO(
    @SerialName("_links")
    val links: MyAddonLinksDTO? = null,
    @SerialName("addonUid")
    val addonUID: String? = null,
    @SerialName("deviceUid")
    val deviceUID: String? = null,
    val lastTransactionInfo: LastTransactionInfoDTO? = null,
    @SerialName("serviceUid")
    val serviceUID: String? = null,
    val status: String? = null,
    val userInfo: UserInfoDTO? = null,
    val subscriptionInfo: AddonSubscriptionInfoDTO? = null
)
