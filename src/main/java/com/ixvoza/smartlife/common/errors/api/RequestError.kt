/*
 * Holds the optional exception decoded from a request error JSON body.
 */
package com.ixvoza.smartlife.common.errors.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding with the JSON format also accepts a "policyException" key, while encoding always writes
 * "serviceException".
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class RequestError(
    @SerialName("serviceException")
    @JsonNames("policyException")
    val exception: ServicePolicyException? = null,
)
