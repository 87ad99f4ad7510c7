package com.ixvoza.smartlife.voip

import com.ixvoza.smartlife.wrg.config.model.InstanceId
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import io.reactivex.Completable

/**
 * A gateway exposes its own connectionStatus and flags alongside connect and disconnect.
 */
interface VoIPWebRtcGateway : VoIPConnectionStatus {

    /**
     * Connects using the given WebRTC configuration.
     */
    fun connect(webRtcConfig: WebRtcConfig, instanceId: InstanceId): Completable

    /**
     * Disconnects; [doCloseWebSocket] tells whether the WebSocket is closed as well.
     */
    fun disconnect(doCloseWebSocket: Boolean = true)
}
