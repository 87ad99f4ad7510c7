/*
 * Holds structured error details; each field is optional and null when absent.
 */
package com.ixvoza.smartlife.common.errors.api

import kotlinx.serialization.Serializable

@Serializable
data class ErrorDescription(
    val localSub: String? = null,
    val country: String? = null,
    val kycStatus: String? = null,
    val completeness: String? = null
)
