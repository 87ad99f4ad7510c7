/*
 * Five serializable invite states, which kotlinx.serialization reads and writes by their constant
 * names.
 */
package com.ixvoza.smartlife.network.sharedevices.enums

import kotlinx.serialization.Serializable

@Serializable
enum class InviteStatusDTO{
    PENDING,
    ACCEPTED,
    REJECTED,
    EXPIRED,
    CANCELLED
}
