/*
 * Holds a requester's contact details and message, serializable through kotlinx.serialization.
 */
package com.ixvoza.smartlife.network.genesys.dto

import kotlinx.serialization.Serializable

/**
 * Only apiKey may be omitted, defaulting to null, and urlToRequest can be reassigned after
 * construction.
 */
@Serializable
class CallbackChatInfo(
    val name: String,
    val email: String,
    val subject: String,
    val text: String,
    val phoneNumber: String,
    val language: String,
    val country: String,
    val topic: String,
    val additionalInfo: String,
    var urlToRequest: String,
    val apiKey: String? = null
)
