/*
 * Serializable result holding one required invite status; decoding input without that field fails.
 */
package com.ixvoza.smartlife.network.sharedevices.dtos

import com.ixvoza.smartlife.network.sharedevices.enums.InviteStatusDTO
import kotlinx.serialization.Serializable

@Serializable
data class UpdateInviteResultDTO(val inviteStatus: InviteStatusDTO)
