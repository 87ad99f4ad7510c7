/*
 * Extracts the gateway call ID as the last slash-separated segment of a notification's
 * callObjectRef.
 */
package com.ixvoza.smartlife.voip.notification

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification
import com.ixvoza.smartlife.voip.CallId

fun Notification.VoIPSessionStatusNotification.parseCallId(): CallId.GatewayCallId = checkNotNull(callObjectRef).parseCallId()

fun Notification.VoIPSessionInvitationNotification.parseCallId(): CallId.GatewayCallId = checkNotNull(callObjectRef).parseCallId()

/**
 * For example, "sessions/abc" gives GatewayCallId("abc"); text without a slash is used whole.
 */
fun String.parseCallId(): CallId.GatewayCallId = split("/").last().let(CallId::GatewayCallId)
