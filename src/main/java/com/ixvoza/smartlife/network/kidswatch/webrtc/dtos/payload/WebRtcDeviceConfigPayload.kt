/*
 * Models a kotlinx.serialization payload that nests the primary mobile app's id, push notification
 * tokens and platform, so it encodes as one object holding an app-info object with a token list.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload

import kotlinx.serialization.Serializable

@Serializable
data class WebRtcDeviceConfigPayload(
    val primaryMobileAppInfo: PrimaryMobileAppInfo,
) {
    @Serializable
    data class PrimaryMobileAppInfo(
        val id: String,
        val notificationTokens: List<NotificationToken>,
        val platform: String = PLATFORM_ANDROID,
    ) {
        @Serializable
        data class NotificationToken(
            val type: String = TYPE_DEFAULT,
            val value: String,
        ) {
            companion object {
                const val TYPE_DEFAULT = "defaultPush"
            }
        }

        companion object {
            const val PLATFORM_ANDROID = "android"
        }
    }
}
