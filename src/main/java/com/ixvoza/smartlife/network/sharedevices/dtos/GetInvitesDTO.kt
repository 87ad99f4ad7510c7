package com.ixvoza.smartlife.network.sharedevices.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data transfer object to wrap the list of invites returned by the server
 */
@Serializable
data class GetInvitesDTO(@SerialName("items") val invites: List<InviteDTO>)
