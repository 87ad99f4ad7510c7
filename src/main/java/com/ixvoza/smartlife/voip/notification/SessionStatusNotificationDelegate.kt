package com.ixvoza.smartlife.voip.notification

/**
 * SIP response status codes, named after their standard meanings.
 */
private const val SIP_SERVER_TIMEOUT = 504

private const val SIP_STATUS_OK = 200

private const val SIP_STATUS_SESSION_PROGRESS = 183

private const val SIP_TEMPORARILY_UNAVAILABLE = 480

private const val SIP_STATUS_RINGING = 180
