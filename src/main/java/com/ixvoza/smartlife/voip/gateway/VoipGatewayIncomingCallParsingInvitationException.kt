/*
 * Wraps a failure to parse an incoming call invitation, putting the decoded notification text and
 * the device ID into the message alongside the cause.
 */
package com.ixvoza.smartlife.voip.gateway

internal class VoipGatewayIncomingCallParsingInvitationException(
    notificationDecodedString: String,
    deviceId: String,
    override val cause: Throwable,
) : RuntimeException(
    "Incoming Call ERROR while parsing Invitation Notification, " +
        "notificationDecodedString: $notificationDecodedString, deviceId: $deviceId, " +
        " throwable message: ${cause.localizedMessage}",
    cause,
)
