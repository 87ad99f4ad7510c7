/*
 * Serializable invite update; status, ignored flag and recipient details all default to null, so
 * callers may set any subset.
 */
package com.ixvoza.smartlife.network.sharedevices.dtos

import com.ixvoza.smartlife.network.sharedevices.enums.InviteStatusDTO
import kotlinx.serialization.Serializable

@Serializable
data class UpdateInviteDTO(
    val inviteStatus: InviteStatusDTO? = null,
    val ignored: Boolean? = null,
    val recipientDetails: UpdateRecipientDetailsDTO? = null,
)
