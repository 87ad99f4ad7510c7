package com.ixvoza.smartlife.voip.service

private const val NOTIFICATION_SERVICE_CHANNEL_ID = "NotificationServiceChannelId"
private const val SERVICE_ID = 100
private const val SERVICE_ID_INCOMING = 200


/**
 * Public, unlike the other channel id, so code outside this file can post to this channel.
 */
const val VOIP_NOTIFICATION_CHANNEL_ID = "NotificationServiceChannelIdIncoming"
