package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.Serializable

/**
 * Registration information related for particular line.
 */
@Serializable
data class LineRegInformation(
    /** Phone number */
    val msisdn: String? = null,

    /** Identifier of the line. */
    val lineId: String? = null,

    /** Email address of the customer. */
    val email: String? = null,

    /** Tenant id of the line. */
    val tenantId: String? = null,

    /** Registration status for the line. */
    val regStatus: Notification.RegistrationNotification? = null,

    /** Details of the client instances using the line. */
    val instanceList: InstanceList? = null,

    /** To represent if it's a SIM line. */
    val isSim: Boolean? = null,

    /** To represent dialer preference of the line. */
    val dialerPref: DialerPreference? = null,

    /** Is dnd enabled for the line. */
    val dndEnabled: Boolean? = null
)
