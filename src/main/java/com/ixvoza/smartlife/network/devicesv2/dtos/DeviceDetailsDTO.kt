/*
 * Holds one device's details as decoded by kotlinx.serialization. Every field is nullable and
 * defaults to null, so a payload with missing keys still decodes.
 */
package com.ixvoza.smartlife.network.devicesv2.dtos

import com.ixvoza.smartlife.network.commondtos.CustomInfoDTO
import com.ixvoza.smartlife.network.commondtos.LastTransactionInfoDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceDetailsDTO(
    val deviceUID: String? = null,
    val name: String? = null,
    val status: String? = null,
    val linkStatus: String? = null,
    val statusTimestamp: String? = null,
    val customName: String? = null,
    val customInfo: CustomInfoDTO? = null,
    val lastTransactionInfo: LastTransactionInfoDTO? = null,
    val productInfo: ProductInfoDTO? = null,
    @SerialName("_links") val links: LinksDetailsDTO? = null,
    val subscriptionInfo: SubscriptionInfoDTO? = null,
    val activeTransaction: String? = null
) {
    /**
     * Counts a string field as empty when it is null or "", and an object field only when it is
     * null. linkStatus and activeTransaction are never checked, so a record with only those set
     * still returns true.
     */
    fun isEmpty(): Boolean {
        // For example, deviceUID = "" with every other field null returns true.
        return deviceUID.isNullOrEmpty()
                && name.isNullOrEmpty()
                && status.isNullOrEmpty()
                && statusTimestamp.isNullOrEmpty()
                && customName.isNullOrEmpty()
                && customInfo == null
                && lastTransactionInfo == null
                && productInfo == null
                && links == null
                && subscriptionInfo == null
    }
}
