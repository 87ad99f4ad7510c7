/*
 * Supplies OutgoingCallViewModel instances built from the dependencies injected into the factory.
 * One factory hands the same audio, call, analytics, rating, device and avatar objects to each
 * model it creates.
 */
package com.ixvoza.smartlife.voip.call.outgoing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.avatar.AvatarRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.voip.OutgoingCallWebRtcManager
import com.ixvoza.smartlife.voip.call.audio.AudioManager
import javax.inject.Inject

class OutgoingCallViewModelFactory @Inject constructor(
    private val outgoingCallWebRtcManager: OutgoingCallWebRtcManager,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val audioManager: AudioManager,
    private val callRatingRepository: CallRatingRepository,
    private val deviceRepository: DeviceRepository,
    private val avatarRepository: AvatarRepository,
) : ViewModelProvider.Factory {

    /**
     * An OutgoingCallViewModel is returned whatever modelClass asks for, and the suppression
     * covers the unchecked cast of that result to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        OutgoingCallViewModel(
            audioManager,
            outgoingCallWebRtcManager,
            smartAppAnalytics,
            callRatingRepository,
            deviceRepository,
            avatarRepository,
        ) as T
}
