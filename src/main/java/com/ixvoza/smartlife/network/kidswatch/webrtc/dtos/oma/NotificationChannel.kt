package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import com.ixvoza.smartlife.network.kidswatch.webrtc.ChannelDataTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * <p>
 * This structure represents the <em>NotificationChannel</em> resource.
 * </p>
 *
 *
 * <p>
 * This resource is used to define the channel to be used for notifications as well as the destination addresses.
 * </p>
 *
 */
@Serializable
data class NotificationChannel(
  val clientCorrelator: String? = null,
  val applicationTag: String? = null,
  val channelType: ChannelType,
  @Serializable(with = ChannelDataTypeSerializer::class)
  val channelData: ChannelData? = null,
  @SerialName(value = "channelLifetime")
  val channelLifetimeInSeconds: Int? = null,

  @SerialName(value = "callbackURL")
  val callbackUrl: String? = null,

  @SerialName(value = "resourceURL")
  val resourceUrl: String? = null,
)
