/*
 * Builds the incoming-call view model from two sources: dependencies injected through the
 * constructor and per-call values read from a launch Bundle. bindBundle pulls the call id, remote
 * SDP, receiver address, calling device id and the peer-connection flag through
 * IncomingCallActivity helpers and stores them in fields. create then passes those fields to
 * IncomingCallViewModel alongside the injected services.
 */
package com.ixvoza.smartlife.voip.call.incoming

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.avatar.AvatarRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.voip.CallId
import com.ixvoza.smartlife.voip.IncomingCallWebRtcManager
import com.ixvoza.smartlife.voip.call.audio.AudioManager
import com.ixvoza.smartlife.voip.gateway.VoIPGateway
import com.ixvoza.smartlife.voip.permission.CallPermissionStatusRepository

import javax.inject.Inject

class IncomingCallViewModelFactory @Inject constructor(
    private val voIPGateway: VoIPGateway,
    private val incomingCallWebRtcManager: IncomingCallWebRtcManager,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val deviceRepository: DeviceRepository,
    private val avatarRepository: AvatarRepository,
    private val audioManager: AudioManager,
    private val callPermissionStatusRepository: CallPermissionStatusRepository,
    private val permissionsAnalyticsSender: PermissionsAnalyticsSender
) : ViewModelProvider.Factory {

    /**
     * These lateinit fields stay uninitialized until bindBundle runs, so reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var callId: CallId.GatewayCallId
    private lateinit var remoteSdp: String
    private lateinit var receiverAddress: String
    private lateinit var callingDeviceId: String
    /**
     * Unlike the lateinit fields, this starts as false, so it has a value even if bindBundle never
     * ran.
     */
    private var shouldCreatePeerConnection: Boolean = false

    // Must be called before create(), which reads the values taken from the bundle.
    fun bindBundle(bundle: Bundle?) {
        // The raw calling id from the bundle is wrapped as a gateway-typed call id.
        callId = CallId.GatewayCallId(IncomingCallActivity.getCallingId(bundle))
        remoteSdp = IncomingCallActivity.getRemoteSdp(bundle)
        receiverAddress = IncomingCallActivity.getReceiversAddress(bundle)
        callingDeviceId = IncomingCallActivity.getCallingDeviceId(bundle)
        shouldCreatePeerConnection = IncomingCallActivity.shouldCreatePeerConnection(bundle)
    }

    /**
     * The cast is unchecked because modelClass is ignored. Due to erasure, a mismatched request
     * fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are positional, with bundle values interleaved among injected services, so
        // their order must match the constructor's parameter order.
        return IncomingCallViewModel(
            voIPGateway,
            incomingCallWebRtcManager,
            callId,
            remoteSdp,
            smartAppAnalytics,
            receiverAddress,
            deviceRepository,
            avatarRepository,
            callingDeviceId,
            shouldCreatePeerConnection,
            audioManager,
            callPermissionStatusRepository,
            permissionsAnalyticsSender,
        ) as T
    }
}
