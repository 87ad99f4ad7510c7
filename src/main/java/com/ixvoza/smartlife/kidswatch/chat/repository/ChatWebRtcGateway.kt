/*
 * Contract for opening a chat WebRTC connection from a config and instance id, and for closing it.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.wrg.config.model.InstanceId
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig

import io.reactivex.Completable

interface ChatWebRtcGateway {
    fun connectChat(webRtcConfig: WebRtcConfig, instanceId: InstanceId): Completable
    fun disconnectChat()
}
