/*
 * Two serializable share states, ACTIVE or INACTIVE, encoded by constant name.
 */
package com.ixvoza.smartlife.network.sharedevices.enums

import kotlinx.serialization.Serializable

@Serializable
enum class ShareStatus {
    ACTIVE,
    INACTIVE
}
