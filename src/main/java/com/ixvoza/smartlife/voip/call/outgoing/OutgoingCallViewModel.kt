/*
 * Drives the screen for one outgoing call by turning the WebRTC manager's stream of call events
 * into view states and one-shot view events. startCall loads the device avatar as an Idle state,
 * then subscribes to makeOutgoingCall. Each event passes through handleMakeACallEvent, which sends
 * analytics and maps the status to a view state. startCall, hangUp and endCall share makeACall,
 * callId and callConnected, and together these decide between a plain disconnect, a rating prompt
 * and an error.
 */
package com.ixvoza.smartlife.voip.call.outgoing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.avatar.AvatarRepository
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage
import com.ixvoza.smartlife.appfoundation.usecases.DeviceImageUseCase
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.voip.CallId
import com.ixvoza.smartlife.voip.CallStatus
import com.ixvoza.smartlife.voip.OutgoingCallWebRtcManager
import com.ixvoza.smartlife.voip.analytics.Events
import com.ixvoza.smartlife.voip.call.audio.AudioManager

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.threeten.bp.Instant

class OutgoingCallViewModel(
    private val audioManager: AudioManager,
    private val outgoingCallWebRtcManager: OutgoingCallWebRtcManager,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val callRatingRepository: CallRatingRepository,
    private val deviceRepository: DeviceRepository,
    private val avatarRepository: AvatarRepository
) : BaseViewModel() {

    private val viewStateEmitter = MutableLiveData<ViewState>()

    val viewState: LiveData<ViewState>
        get() = viewStateEmitter

    /**
     * Navigation and rating prompts go through this emitter rather than viewState, so they stay
     * out of the rendered screen state.
     */
    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()

    val viewEvents: LiveData<ViewEvent>
        get() = viewEventsEmitter

    /**
     * Handle of the running makeOutgoingCall subscription. It is set in doOnSubscribe and cleared
     * in doFinally, so it is null whenever no call stream is active.
     */
    private var makeACall: Disposable? = null

    /**
     * Holds the last call ID seen in an event. hangUp uses it to end the session, and it is still
     * null before the first event arrives.
     */
    private var callId: CallId? = null

    /**
     * Stops listening to call events first, then asks the manager to end the session. Errors from
     * that request are logged and turned into completion, so onSessionEnded normally runs. A
     * non-null cause makes the outcome an Error state instead of a disconnect.
     */
    private fun endCall(callId: CallId, cause: Throwable? = null) {
        makeACall?.dispose()
        makeACall = null
        outgoingCallWebRtcManager.endOutgoingCall(callId)
            .doOnSubscribe { Logger.d("Ending call with ID: $callId") }
            .doOnError { _ -> Logger.d("Error while deleting session. Will complete") }
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSessionEnded(cause) }, { error -> showUnexpectedError(error, cause) })
            .let { it.addToViewModelCompositeDisposable() }
    }

    /**
     * Set once a Connected status arrives and never reset. terminateCall uses it to choose between
     * a rating prompt and a plain disconnect.
     */
    private var callConnected = false

    /**
     * Records the call ID before mapping the status, so an Error status can still end the session
     * by ID. A Disconnected status with reason TERMINATED goes straight to DisconnectShowRating,
     * even if no Connected status was ever seen.
     */
    internal fun handleMakeACallEvent(event: MakeACall.Event) {
        callId = event.callId
        sendAnalyticsEvent(event)
        when (val callStatus = event.callStatus) {
            is CallStatus.Creating,
            is CallStatus.Offered,
            is CallStatus.Connecting,
            is CallStatus.Ringing,
            is CallStatus.Busy -> showViewState(event.callStatus)
            is CallStatus.Connected -> {
                callConnected = true
                showViewState(event.callStatus)
            }
            is CallStatus.Disconnected -> {
                if (isTerminated(callStatus.reason)) {
                    viewStateEmitter.postValue(ViewState.DisconnectShowRating)
                } else {
                    showViewState(event.callStatus)
                }
            }
            is CallStatus.Error -> endCall(event.callId, callStatus.cause)
        }
    }

    private fun isTerminated(reason: CallStatus.Disconnected.Reason): Boolean {
        return reason == CallStatus.Disconnected.Reason.TERMINATED
    }

    private fun onSessionEnded(cause: Throwable?) {
        if (cause != null) {
            viewStateEmitter.postValue(ViewState.Error(cause))
        } else {
            terminateCall()
        }
    }

    private fun sendAnalyticsEvent(event: MakeACall.Event) {
        when (event.callStatus) {
            is CallStatus.Connecting -> smartAppAnalytics.send(Events.outgoingCallConnecting())
            is CallStatus.Connected -> smartAppAnalytics.send(Events.outgoingCallConnected())
            is CallStatus.Disconnected -> smartAppAnalytics.send(Events.outgoingCallDropped(event.callStatus.reason))
            else -> Unit
        }
    }

    /**
     * Takes only the first image list the chain produces. Any failure still posts Idle, with an
     * empty list.
     */
    private fun showAvatar(deviceUid: String) {
        deviceRepository.getDeviceOrError(deviceUid)
            .flatMap { device ->
                avatarRepository.getAvatarsOrEmpty().map {
                    DeviceImageUseCase.getDeviceImage(
                        device = device,
                        avatarList = it,
                        fallbackFunc = {
                            emptyList()
                        }
                    )
                }
            }
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showAvatar ->
                    viewStateEmitter.setValue(ViewState.Idle(avatarList = showAvatar))
                },
                {
                    viewStateEmitter.setValue(ViewState.Idle(avatarList = emptyList()))
                }
            )
            .let { it.addToViewModelCompositeDisposable() }
    }

    internal fun showUnexpectedError(cause: Throwable) {
        Logger.e(cause, "Unexpected error when making a call")
        viewStateEmitter.postValue(ViewState.Error(cause))
    }

    /**
     * Error maps to null and posts nothing, because handleMakeACallEvent sends errors through
     * endCall instead.
     */
    private fun showViewState(callStatus: CallStatus) {
        when (callStatus) {
            is CallStatus.Creating,
            is CallStatus.Offered,
            is CallStatus.Connecting -> ViewState.Connecting
            is CallStatus.Ringing -> ViewState.Ringing
            is CallStatus.Connected -> ViewState.Connected
            is CallStatus.Busy -> ViewState.Busy
            is CallStatus.Disconnected -> ViewState.Disconnected
            is CallStatus.Error -> null
        }?.let { viewStateEmitter.postValue(it) }
    }

    private fun terminateCall() {
        if (callConnected) {
            viewStateEmitter.postValue(ViewState.DisconnectShowRating)
        } else {
            viewStateEmitter.postValue(ViewState.Disconnected)
        }
    }

    /**
     * The ended event is sent first. With a known call ID, endCall runs with no cause, so
     * terminateCall picks the final state. Without an ID, nothing is sent to the manager and
     * Disconnected is posted at once.
     */
    fun hangUp() {
        smartAppAnalytics.send(Events.outgoingCallEnded())
        makeACall?.dispose()
        makeACall = null
        callId?.let { callId ->
            endCall(callId)
        } ?: viewStateEmitter.postValue(ViewState.Disconnected)
    }

    override fun onCleared() {
        super.onCleared()
        audioManager.resetAudioManagerToDefault()
    }

    /**
     * The repository decides from the current time whether to prompt for a rating; otherwise the
     * screen navigates back.
     */
    fun showCallRating() {
        val currentTime = Instant.now()
        if (callRatingRepository.getShowCallRating(currentTime)) {
            viewEventsEmitter.postValue(ViewEvent.ShowCallRating)
        } else {
            viewEventsEmitter.postValue(ViewEvent.NavigateBack)
        }
    }

    /**
     * Any previous call stream is dropped before a new one starts. takeUntil passes the first
     * terminal event on and then completes the stream.
     */
    fun startCall(deviceUid: String) {
        makeACall?.dispose()
        makeACall = null
        showAvatar(deviceUid)
        outgoingCallWebRtcManager.makeOutgoingCall(deviceUid)
            .doOnSubscribe { d -> makeACall = d }
            .doFinally { makeACall = null }
            .takeUntil { it.isTerminalEvent }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleMakeACallEvent(it) }, { showUnexpectedError(it) })
            .let { it.addToViewModelCompositeDisposable() }
    }

    /**
     * Always navigates back, with no rating prompt.
     */
    fun terminateCallDelayFinished() {
        viewEventsEmitter.postValue(ViewEvent.NavigateBack)
    }

    fun toggleLoudSpeaker(enableLoudSpeaker: Boolean) {
        audioManager.toggleLoudSpeaker(enableLoudSpeaker)
    }

    fun toggleMicrophoneMute(enableMicMute: Boolean) {
        audioManager.toggleMicrophoneMute(enableMicMute)
    }

    // When the call already failed, both the original cause and the end-call error are kept as suppressed.
    private fun showUnexpectedError(throwable: Throwable, cause: Throwable?) {
        Logger.e(cause, "Unexpected error when ending a call")
        // Example: if CallStatus.Error carried cause A and ending the session failed with B, the
        // posted error is a new Exception with A and then B suppressed. With no cause, B is posted
        // as it is.
        val error = cause?.let {
            Exception().apply {
                addSuppressed(it)
                addSuppressed(throwable)
            }
        } ?: throwable
        viewStateEmitter.postValue(ViewState.Error(error))
    }

    /**
     * Idle carries the avatar images loaded in showAvatar, while Error wraps the throwable that
     * ended the call.
     */
    sealed class ViewState {
        object Connecting : ViewState()
        object Ringing : ViewState()
        object Connected : ViewState()
        object Disconnected : ViewState()
        object DisconnectShowRating : ViewState()
        object Busy : ViewState()
        data class Error(val throwable: Throwable) : ViewState()
        data class Idle(val avatarList: List<ProductImage>?) : ViewState()
    }

    sealed class ViewEvent {
        object NavigateBack : ViewEvent()
        object ShowCallRating : ViewEvent()
    }
}
