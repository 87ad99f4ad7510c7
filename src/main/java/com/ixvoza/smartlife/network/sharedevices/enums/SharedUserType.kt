/*
 * Two serializable values, SENDER or RECIPIENT, encoded by constant name.
 */
package com.ixvoza.smartlife.network.sharedevices.enums

import kotlinx.serialization.Serializable

@Serializable
enum class SharedUserType {
    SENDER,
    RECIPIENT
}
