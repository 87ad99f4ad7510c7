/*
 * Serializable identifier that is built from a device UUID and exposed in URN form.
 */
package com.ixvoza.smartlife.wrg.config.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class InstanceId private constructor(
    private val deviceUuid: String,
    val id: String
) {

    /**
     * For example, "abc" gives the id "urn:uuid:abc".
     */
    constructor(deviceUuid: String) : this(
        deviceUuid = deviceUuid,
        id = "urn:uuid:$deviceUuid"
    )
}
