/*
 * Carries ten text fields for kotlinx serialization; since none has a default, decoding fails
 * unless all ten are present.
 */
package com.ixvoza.smartlife.network.genesys.dto

import kotlinx.serialization.Serializable

@Serializable
data class CallbackInfo(
    val firstName: String,
    val lastName: String,
    val email: String,
    val subject: String,
    val text: String,
    val phoneNumber: String,
    val language: String,
    val country: String,
    val topic: String,
    val additionalInfo: String,
)
