/*
 * Drives the incoming-call screen: at construction it subscribes to the call-state stream for this
 * gateway call id and waits for the first ESTABLISHED progress, which marks the call as connected.
 * Accepting either registers the call directly or first creates a peer connection behind a loading
 * flag and registers once that finishes. Ending disconnects the call, clears the gateway and sends
 * an "ended" or "declined" analytics event depending on whether the call ever connected. Results
 * reach the UI through two LiveData streams, one-shot call-status events and a view state holding
 * avatars and the loading flag. Every Rx subscription is added to the view model's composite
 * disposable, and clearing the view model resets the audio manager.
 */
package com.ixvoza.smartlife.voip.call.incoming

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.usecases.DeviceImageUseCase
import com.ixvoza.smartlife.avatar.AvatarRepository
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.voip.CallId
import com.ixvoza.smartlife.voip.CallStatus
import com.ixvoza.smartlife.voip.IncomingCallProgress
import com.ixvoza.smartlife.voip.IncomingCallWebRtcManager
import com.ixvoza.smartlife.voip.analytics.Events
import com.ixvoza.smartlife.voip.call.audio.AudioManager
import com.ixvoza.smartlife.voip.gateway.VoIPGateway
import com.ixvoza.smartlife.voip.permission.CallPermissionStatusRepository
import com.ixvoza.smartlife.voip.repository.IncomingCallState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class IncomingCallViewModel(
    private val voIPGateway: VoIPGateway,
    private val incomingCallWebRtcManager: IncomingCallWebRtcManager,
    private val incomingCallingId: CallId.GatewayCallId,
    private val remoteSdp: String,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val receiverAddress: String,
    private val deviceRepository: DeviceRepository,
    private val avatarRepository: AvatarRepository,
    private val deviceUid: String,
    private val shouldCreatePeerConnection: Boolean,
    private val audioManager: AudioManager,
    private val callPermissionStatusRepository: CallPermissionStatusRepository,
    private val permissionsAnalyticsSender: PermissionsAnalyticsSender
) : BaseViewModel() {

    companion object {
        /**
         * The activity's simple class name, sent as the screen name with the permission-denied
         * analytics.
         */
        private val SCREEN_NAME = IncomingCallActivity::class.java.simpleName
        private const val PERMISSION = "call_permissions"
    }

    private val viewEventsEmitter =
        MutableLiveData<ViewEvent>()

    private val viewStateEmitter = MutableLiveData<ViewState>()

    /** Incoming call view events */
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    /** Incoming call view state */
    val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * Becomes true only after ESTABLISHED is observed, and decides whether ending the call is
     * reported as ended or declined.
     */
    private var callInProgress = false
    /**
     * Guards the connecting analytics, so calling onCallAccepted repeatedly sends those events
     * only once.
     */
    private var callWasAccepted = false // used for analytics

    /**
     * Both subscriptions start at construction, before the UI calls anything, so a remote
     * disconnect that arrives before the user accepts is still handled.
     */
    init {
        registerForCallStatus()
        observeIncomingCallProgress()
    }

    // region private

    private fun observeIncomingCallProgress() =
        incomingCallWebRtcManager.onIncomingCallProgress()
            .filter { status -> status == IncomingCallProgress.ESTABLISHED }
            .firstOrError()
            .doOnSubscribe { Logger.d("Subscribed to Established call connection") }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { _ ->
                    sendAnalyticsEvent(Events.incomingCallConnected())
                    // firstOrError keeps only the first ESTABLISHED value; if the stream completes
                    // without one, the error branch posts Error instead.
                    viewEventsEmitter.postValue(ViewEvent.CallStatus.Connected)
                    callInProgress = true
                },
                { throwable ->
                    showError(throwable)
                })
            .addToViewModelCompositeDisposable()

    private fun onRemoteDisconnect(callId: CallId) {
        // Statuses for any other call id are ignored.
        if (incomingCallingId == callId) {
            // The incoming-call configuration is cleaned first, and Disconnected is posted only
            // after that completes; a failure posts Error instead.
            incomingCallWebRtcManager.cleanIncomingCallConfiguration().subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(
                    {
                        showDisconnected()
                    },
                    { e ->
                        showError(e)
                    }
                ).addToViewModelCompositeDisposable()
        }
    }

    private fun registerForCallStatus() {
        // Each emitted status is passed to showConnectionStatus on the main thread.
        incomingCallWebRtcManager.onCallState(incomingCallingId)
            .doOnSubscribe {
                Logger.d("Subscribed for Call Status")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showConnectionStatus(it) },
                { showError(it) }).addToViewModelCompositeDisposable()
    }

    private fun registerIncomingCall(deviceName: String) {
        // Combines the constructor's SDP, call id, address and device uid with the device name
        // supplied by the UI.
        val inviatationReceived = IncomingCallState.InvitationReceived(
            remoteSdp,
            incomingCallingId,
            receiverAddress,
            deviceName,
            deviceUid
        )
        incomingCallWebRtcManager.registerIncomingCall(inviatationReceived)
    }

    private fun sendAnalyticsEvent(event: AnalyticsEvent) {
        smartAppAnalytics.send(event)
    }

    private fun sendCallEndedAnalyticsEvent() {
        // For example, if the user hangs up after ESTABLISHED was seen, incomingCallEnded is sent;
        // if they hang up before that, incomingCallDeclined is sent.
        smartAppAnalytics.send(if (callInProgress) Events.incomingCallEnded() else Events.incomingCallDeclined())
    }
    // endregion

    // region internal
    internal fun showConnectionStatus(callStatus: CallStatus) {
        // Only Disconnected is acted on; every other status is reported through showError with a
        // bare IllegalStateException.
        when (callStatus) {
            is CallStatus.Disconnected -> onRemoteDisconnect(callStatus.callId)
            else -> showError(IllegalStateException())
        }
    }

    private fun showDisconnected() {
        // postValue allows calls from any thread; if several values are posted before the main
        // thread runs, only the last one is delivered.
        viewEventsEmitter.postValue(ViewEvent.CallStatus.Disconnected)
    }

    internal fun showError(throwable: Throwable?) {
        // The throwable may be null and is handed to the logger as it is.
        Logger.e(throwable, "Error while handling Incoming call")
        viewEventsEmitter.postValue(ViewEvent.CallStatus.Error)
    }
    // endregion

    fun getDeviceAvatar(): Disposable {
        // Loads the device, then the avatars, and maps them to product images; take(1) ignores any
        // later emissions. The returned Disposable is also added to the composite.
        return deviceRepository.getDeviceOrError(deviceUid)
            .flatMap { device ->
                avatarRepository.getAvatarsOrEmpty().map { avatars ->
                    DeviceImageUseCase.getDeviceImage(
                        device,
                        avatars
                    ) { emptyList() }
                }
            }
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ avatar ->
                viewStateEmitter.update { prevState ->
                    prevState?.copy(avatarList = avatar) ?: ViewState(avatarList = avatar)
                }
            }, {
                // On failure the avatar list is set to empty while the rest of the state is kept,
                // so the screen still receives a state.
                viewStateEmitter.update { prevState ->
                    prevState?.copy(avatarList = emptyList())
                        ?: ViewState(avatarList = emptyList())
                }
            }).addToViewModelCompositeDisposable()
    }

    fun onCallAccepted(deviceName: String) {
        Logger.d(
            "onCallAccepted for deviceName=$deviceName; shouldCreatePeerConnection=$shouldCreatePeerConnection; " +
                "remoteSdp=$remoteSdp; incomingCallingId=$incomingCallingId; receiverAddress=$receiverAddress; " +
                "deviceUid=$deviceUid"
        )

        // Connecting analytics fire on the first accept only, plus the delayed-peer-connection
        // event when a peer connection must still be created.
        if (!callWasAccepted) {
            sendAnalyticsEvent(Events.incomingCallConnecting())
            if (shouldCreatePeerConnection) {
                sendAnalyticsEvent(Events.incomingCallPeerConnectionDelayed())
            }
            callWasAccepted = true
        }

        // With shouldCreatePeerConnection set, loading is shown, the peer connection is created,
        // and only its callback clears loading and registers the call; otherwise the call is
        // registered at once.
        if (shouldCreatePeerConnection) {
            viewStateEmitter.update { prevState ->
                prevState?.copy(isLoadingCall = true)
                    ?: ViewState(avatarList = emptyList(), isLoadingCall = true)
            }

            // Built with the same fields that registerIncomingCall uses, so both steps describe
            // the same invitation.
            val inviatationReceived = IncomingCallState.InvitationReceived(
                remoteSdp,
                incomingCallingId,
                receiverAddress,
                deviceName,
                deviceUid
            )

            incomingCallWebRtcManager.createPeerConnection(inviatationReceived) {
                viewStateEmitter.update { prevState ->
                    prevState?.copy(isLoadingCall = false)
                        ?: ViewState(avatarList = emptyList(), isLoadingCall = false)
                }
                registerIncomingCall(deviceName)
            }
        } else {
            registerIncomingCall(deviceName)
        }
    }

    fun onCallEnded() {
        // On success, the ended/declined analytics are sent and Disconnected is posted; doFinally
        // clears the gateway whether the disconnect completes, fails or is disposed.
        incomingCallWebRtcManager.disconnectIncomingCall(incomingCallingId)
            .doOnComplete {
                Logger.d("Incoming call Disconnected ")
            }
            .doFinally {
                voIPGateway.clear(false) // for disconnected, finish and failure of incoming call
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                sendCallEndedAnalyticsEvent()
                showDisconnected()
            },
                { error -> showError(error) }).addToViewModelCompositeDisposable()
    }

    fun onCallPermissionsDenied() {
        // Raises the go-to-settings dialog flag, then reports the denial under this screen's name.
        callPermissionStatusRepository.showGoToSettingsDialog(true)
        permissionsAnalyticsSender.sendAnalyticsForPermissionDenied(
            SCREEN_NAME,
            PERMISSION,
            0
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Returns audio routing to its defaults when the view model is cleared.
        audioManager.resetAudioManagerToDefault()
    }

    /**
     * These three methods only send analytics; they do not start or stop any recording.
     */
    fun onTemporaryAudioRecordStart() =
        sendAnalyticsEvent(Events.incomingCallTemporaryAudioRecordStart())

    fun onTemporaryAudioRecordStop() =
        sendAnalyticsEvent(Events.incomingCallTemporaryAudioRecordStop())

    fun onTemporaryAudioRecordStopFailed(error: Throwable) =
        sendAnalyticsEvent(Events.incomingCallTemporaryAudioRecordStopFail(error))

    fun toggleLoudSpeaker(enableLoudSpeaker: Boolean) {
        // Pass straight through to the audio manager; no state is kept here.
        audioManager.toggleLoudSpeaker(enableLoudSpeaker)
    }

    fun toggleMicrophoneMute(enableMicMute: Boolean) {
        audioManager.toggleMicrophoneMute(enableMicMute)
    }

    /**
     * One-shot notifications about the call's status, kept separate from the persistent ViewState.
     */
    sealed class ViewEvent {
        sealed class CallStatus : ViewEvent() {
            data object Connected : CallStatus()
            data object Disconnected : CallStatus()
            data object Error : CallStatus()
        }
    }

    /**
     * avatarList has no default, so any state created from scratch (for example by the loading
     * updates) starts with an empty list; isLoadingCall defaults to false.
     */
    data class ViewState(
        val avatarList: List<ProductImage>, val isLoadingCall: Boolean = false
    )
}
