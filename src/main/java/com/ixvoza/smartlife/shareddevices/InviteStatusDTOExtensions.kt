/*
 * Maps the network invite status enum onto the app's own invite status, one to one by name.
 */
package com.ixvoza.smartlife.shareddevices

import com.ixvoza.smartlife.data.shareddevices.InviteStatus
import com.ixvoza.smartlife.network.sharedevices.enums.InviteStatusDTO

fun InviteStatusDTO.toInviteStatus(): InviteStatus {
    // The when is exhaustive, so a new DTO constant fails compilation until it is mapped here.
    return when (this) {
        InviteStatusDTO.PENDING -> InviteStatus.PENDING
        InviteStatusDTO.ACCEPTED -> InviteStatus.ACCEPTED
        InviteStatusDTO.REJECTED -> InviteStatus.REJECTED
        InviteStatusDTO.EXPIRED -> InviteStatus.EXPIRED
        InviteStatusDTO.CANCELLED -> InviteStatus.CANCELLED
    }
}
