/*
 * Pairs one device id with the sender invites listed for it.
 */
package com.ixvoza.smartlife.shareddevices

import com.ixvoza.smartlife.data.shareddevices.SenderInvite

data class SenderInvitesContainer(
    val deviceId: String,
    val invites: List<SenderInvite>,
    )
