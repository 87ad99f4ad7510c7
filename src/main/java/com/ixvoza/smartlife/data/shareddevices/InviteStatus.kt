/*
 * Lists the states an invite's inviteStatus can take.
 */
package com.ixvoza.smartlife.data.shareddevices

enum class InviteStatus {
    PENDING,
    ACCEPTED,
    REJECTED,
    EXPIRED,
    CANCELLED

}
