/*
 * Serializable summary of one transaction, with its dates kept as plain strings.
 */
package com.ixvoza.smartlife.network.commondtos

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so input that lacks a field still decodes without error.
 */
@Serializable
data class LastTransactionInfoDTO(
    val action: String? = null,
    val completionDate: String? = null,
    val creationDate: String? = null,
    val id: String? = null,
    val status: String? = null
)
