/*
 * Holds two optional retrieve links as kotlinx-serializable data.
 */
package com.ixvoza.smartlife.network.devicesv2.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Hyphenated JSON keys map to properties via SerialName, and an absent key leaves its property
 * null.
 */
@Serializable
data class LinksRetrieveDetailsDTO(
    @SerialName("retrieve-device")
    val retrieveDevice: RetrieveDeviceDTO? = null,
    @SerialName("retrieve-transaction")
    val retrieveTransaction: RetrieveTransactionDTO? = null
)
