/*
 * Drives the incoming VoIP call flow between push notifications, a WebRTC call manager and an
 * app-side listener. A decoded invitation notification is parsed and, when the user is logged in,
 * pushed into a subject. Once the WebRTC connection reports AVAILABLE, the invitation goes to the
 * manager, whose call-state and call-progress streams then decide whether to ring, announce the
 * call to the listener, connect it or report failure. doInitialCallSetUp must run first, because
 * it sets the listener and subscribes to those streams and to registration; clear or
 * clearDisposable tears everything down. The current call id and the listener are mutable state
 * shared by all these chains.
 */
package com.ixvoza.smartlife.voip.gateway

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification
import com.ixvoza.smartlife.voip.CallId
import com.ixvoza.smartlife.voip.CallStatus
import com.ixvoza.smartlife.voip.IncomingCallProgress
import com.ixvoza.smartlife.voip.IncomingCallWebRtcManager
import com.ixvoza.smartlife.voip.VoIPWebRtcGateway
import com.ixvoza.smartlife.voip.analytics.Events
import com.ixvoza.smartlife.voip.analytics.SdpCnameMapper
import com.ixvoza.smartlife.voip.analytics.VoIPEvents
import com.ixvoza.smartlife.voip.analytics.VoIPFirebaseLogEvents
import com.ixvoza.smartlife.voip.call.audio.AudioManager
import com.ixvoza.smartlife.voip.notification.parseCallId
import com.ixvoza.smartlife.voip.repository.IncomingCallState
import com.ixvoza.smartlife.voip.repository.InvitationWithDeviceInfo
import com.ixvoza.smartlife.voip.usecase.VoIPWrgRegistrationUseCase
import com.ixvoza.smartlife.wrg.model.ConnectionStatus
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.Serializable

/**
 * One instance serves the whole app, so callId, serviceListener, the subject and both disposable
 * containers persist from call to call and must be reset through clear or clearDisposable between
 * calls.
 */
@Singleton
class VoIPGateway @Inject constructor(
    private val voIPWrgRegistrationUseCase: VoIPWrgRegistrationUseCase,
    private val incomingCallWebRtcManager: IncomingCallWebRtcManager,
    private val voIPWebRtcGateway: VoIPWebRtcGateway,
    private val gson: Gson,
    private val audioManager: AudioManager,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val cnameMapper: SdpCnameMapper,
    private val exceptionReporter: ExceptionReporter,
    private val authenticationManager: AuthenticationManager,
) {

    /**
     * Gateway id of the call being offered. It is written by the OPEN and IN_PROGRESS branches of
     * observeOnCallCallStateInvitationReceived, read to choose between disconnecting and plain
     * cleanup, and reset to null by clearDisposable.
     */
    private var callId: CallId? = null
    /**
     * Set by doInitialCallSetUp and nulled by clearDisposable; every callback goes through a safe
     * call, so events arriving after clearing reach no one.
     */
    private var serviceListener: Listener? = null

    /**
     * A PublishSubject replays nothing, so an invitation emitted before doInitialCallSetUp has
     * subscribed handleInvitationAndRegistrationStatusChange never reaches the WebRTC manager.
     */
    private val invitationSubject: PublishSubject<InvitationWithDeviceInfo> = PublishSubject.create()
    /**
     * Holds the chains started by doInitialCallSetUp, onInvitationNotificationReceived and
     * onCallDisconnectRequest; clear() disposes them but keeps the container usable for the next
     * call.
     */
    private val voIPCompositeDisposable = CompositeDisposable()
    /**
     * Kept separate so that starting a watcher for a new call can drop the previous call's
     * disconnect watcher without touching the other chains.
     */
    private val callStatusDisposable = CompositeDisposable()

    /**
     * Takes one snapshot of call progress and login status and decides what to do with the
     * invitation. combineLatest waits until both streams have emitted, and firstOrError keeps only
     * the first pair. A parsing failure thrown by deserializeNotification, or the streams
     * completing before any pair, lands in the error callback, which reports it and tells the
     * listener the call failed.
     */
    @SuppressLint("CheckResult")
    fun onInvitationNotificationReceived(
        notificationDecodedString: String,
        deviceId: String,
        deviceName: String,
        timestamp: String?,
    ) {

        Observable.combineLatest(
            incomingCallWebRtcManager.onIncomingCallProgress(),
            authenticationManager.loginStatusUpdates,
            { a, b -> a to b },
        )
            .subscribeOn(Schedulers.io())
            .firstOrError()
            .doOnSubscribe { voIPCompositeDisposable.add(it) }
            .doOnSuccess { (incomingCallProgress, loginStatus) ->
                Logger.d("Received InvitationNotification: $notificationDecodedString")
                Logger.d("Incoming Call Progress Before handling Notification: $incomingCallProgress")
                // Parsed before branching because every branch, including the logged-out one,
                // needs the invitation's sdp and call id; a JsonParseException here aborts the
                // Single.
                val invitation = deserializeNotification(notificationDecodedString, timestamp)
                if (loginStatus.isLoggedIn()) {
                    when (incomingCallProgress) {
                        // With a call already established, the new invitation is not forwarded: it
                        // is only counted in analytics and the listener is told the call is
                        // connected.
                        IncomingCallProgress.ESTABLISHED -> {
                            sendInviteReceivedForOngoingCallAnalyticsEvent(
                                invitation.sessionInvitationNotification,
                                timestamp,
                            )
                            serviceListener?.onCallConnected()
                        }

                        // OPEN is the only branch that sends the invite-received analytics event
                        // before forwarding; IN_PROGRESS and the remaining states forward the same
                        // InvitationWithDeviceInfo without it.
                        IncomingCallProgress.OPEN -> {
                            sendInviteReceivedForIncomingCallAnalyticsEvent(
                                invitation.sessionInvitationNotification,
                                timestamp,
                            )
                            Logger.d(
                                "InvitationWithDeviceInfo notification=${invitation.sessionInvitationNotification}; " +
                                    "deviceId=$deviceId; deviceName=$deviceName",
                            )
                            // Forwarded invitations wait in
                            // handleInvitationAndRegistrationStatusChange until the connection is
                            // AVAILABLE.
                            invitationSubject.onNext(
                                InvitationWithDeviceInfo(
                                    invitation.sessionInvitationNotification,
                                    deviceId,
                                    deviceName,
                                ),
                            )
                        }

                        IncomingCallProgress.IN_PROGRESS -> {
                            Logger.d(
                                "InvitationWithDeviceInfo notification=${invitation.sessionInvitationNotification}; " +
                                    "deviceId=$deviceId; deviceName=$deviceName",
                            )
                            invitationSubject.onNext(
                                InvitationWithDeviceInfo(
                                    invitation.sessionInvitationNotification,
                                    deviceId,
                                    deviceName,
                                ),
                            )
                        }

                        else -> {
                            Logger.d(
                                "InvitationWithDeviceInfo notification=${invitation.sessionInvitationNotification}; " +
                                    "deviceId=$deviceId; deviceName=$deviceName",
                            )
                            invitationSubject.onNext(
                                InvitationWithDeviceInfo(
                                    invitation.sessionInvitationNotification,
                                    deviceId,
                                    deviceName,
                                ),
                            )
                        }
                    }
                } else {
                    // A logged-out user gets no call: the invitation is only recorded in
                    // analytics, and nothing is pushed to the subject or the listener.
                    Logger.d("User logged out when voip call invitation received")
                    sendInviteReceivedWhenUserLoggedOutAnalyticsEvent(
                        invitation.sessionInvitationNotification,
                        timestamp,
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                {
                    // Runs on the main thread because of observeOn; the work in doOnSuccess sits
                    // before that switch and is not moved by it.
                    Logger.e(it, "Error while processing incoming call progress")
                    exceptionReporter.recordException(
                        VoipGatewayIncomingCallParsingInvitationException(
                            notificationDecodedString = notificationDecodedString,
                            deviceId = deviceId,
                            cause = it,
                        ),
                    )
                    smartAppAnalytics.sendToFirebase(
                        VoIPFirebaseLogEvents.incomingCallInvitationParsingError(
                            deviceName = deviceName,
                            deviceId = deviceId,
                            notificationDecoded = notificationDecodedString,
                            timestamp = timestamp,
                            throwableMessage = it.localizedMessage,
                        ),
                    )
                    // The listener learns only that the call failed; the parsing details go to the
                    // exception reporter and Firebase.
                    serviceListener?.onCallDeclinedOrFailed()
                },
            )
    }

    /**
     * Parses the decoded notification with Gson into InvitationDTO. Only JsonParseException is
     * caught: it is logged, counted through the parsing-error analytics event and rethrown, so the
     * caller's error path still runs; any other exception passes through untouched.
     */
    @VisibleForTesting
    @Suppress("TooGenericExceptionCaught")
    internal fun deserializeNotification(
        notificationDecodedString: String,
        timestamp: String?,
    ): InvitationDTO {
        return try {
            val result = gson.fromJson(notificationDecodedString, InvitationDTO::class.java)
            Logger.d("Successfully parsed invitation notification")

            result
        } catch (e: JsonParseException) {
            Logger.e(e, "Error while parsing voip call invitation notification")
            sendInviteReceivedWithParsingErrorAnalyticsEvent(timestamp)
            throw e
        }
    }

    /**
     * Pairs each distinct connection status with the latest invitation and hands the invitation to
     * the manager only while the status is AVAILABLE. Because combineLatest keeps the last
     * invitation, a change back to AVAILABLE delivers it again. Example: invitation A arrives
     * during another status, so nothing passes; the status becomes AVAILABLE and A is sent; the
     * status leaves and returns to AVAILABLE, and A is sent a second time.
     */
    private fun handleInvitationAndRegistrationStatusChange(): Completable {
        return Observable.combineLatest(
            incomingCallWebRtcManager.connectionStatus
                .distinctUntilChanged(),
            invitationSubject,
            { a, b -> a to b },
        )
            .filter { (connectionStatus) -> connectionStatus == ConnectionStatus.AVAILABLE }
            .map { (_, invitation) -> invitation }
            .flatMapCompletable { invitationResult ->
                incomingCallWebRtcManager.onInvitationReceived(invitationResult)
            }
    }

    private fun handleOnCallStateChange(): Completable {
        return observeOnCallCallStateChange()
    }

    private fun observeOnCallCallStateChange(): Completable {
        // mergeArray subscribes to all three watchers at once; the result completes only when
        // every source completes, and fails on the first error, disposing the others.
        return Completable.mergeArray(
            observeOnCallCallStateInvitationReceived(),
            observeOnCallCallStateReadyToConnect(),
            observeOnCallCallStateErrorConnectingCall(),
        )
    }

    /**
     * Reports each ErrorConnectingCall state to the exception reporter and Firebase and tells the
     * listener the call failed. ignoreElements makes it a Completable that ends only when the
     * state stream ends, so it keeps watching across calls.
     */
    private fun observeOnCallCallStateErrorConnectingCall(): Completable {
        return incomingCallWebRtcManager.onIncomingCallState()
            .filter { it is IncomingCallState.ErrorConnectingCall }
            .cast(IncomingCallState.ErrorConnectingCall::class.java)
            .doOnNext { call ->
                exceptionReporter.recordException(
                    VoipGatewayIncomingCallConnectingException(
                        callId = call.callId,
                        cause = call.throwable,
                    ),
                )
                smartAppAnalytics.sendToFirebase(
                    VoIPFirebaseLogEvents.incomingCallConnectingError(
                        callId = call.callId,
                        throwableMessage = call.throwable.localizedMessage,
                    ),
                )
                serviceListener?.onCallDeclinedOrFailed()
            }
            .ignoreElements()
    }

    /**
     * Reacts to the latest InvitationReceived state combined with each change of call progress.
     * OPEN starts ringing and announces the call, IN_PROGRESS swaps in a newer call, and
     * DISCONNECTED stops ringing and reports failure; other progress values are filtered out
     * beforehand.
     */
    private fun observeOnCallCallStateInvitationReceived(): Completable {
        return Observable.combineLatest(
            incomingCallWebRtcManager.onIncomingCallState()
                .filter { it is IncomingCallState.InvitationReceived }
                .cast(IncomingCallState.InvitationReceived::class.java),
            incomingCallWebRtcManager.onIncomingCallProgress().distinctUntilChanged(),
            { callState, callProgress -> callState to callProgress },
        )
            .filter { (_, callProgress) ->
                callProgress == IncomingCallProgress.OPEN ||
                    callProgress == IncomingCallProgress.IN_PROGRESS ||
                    callProgress == IncomingCallProgress.DISCONNECTED
            }
            .flatMapCompletable { (callState, callProgress) ->
                when (callProgress) {
                    IncomingCallProgress.OPEN -> {
                        // startRinging runs when the pair is mapped, while the remaining steps are
                        // deferred into fromCallable.
                        audioManager.startRinging()
                        Completable.fromCallable {
                            // callId is stored before the progress update below. If the progress
                            // stream then re-emits IN_PROGRESS paired with this same state, the
                            // IN_PROGRESS branch sees a matching callId and completes without
                            // action.
                            this.callId = callState.callId
                            // Starts watching this call for a Disconnected status, replacing any
                            // earlier call's watcher.
                            observeOnDisconnectedCallStatus(callState.callId)
                            // Marks the call as being received, so a later InvitationReceived
                            // state for another call takes the IN_PROGRESS path instead of ringing
                            // again.
                            incomingCallWebRtcManager.updateIncomingCallProgressTo(
                                IncomingCallProgress.IN_PROGRESS,
                            )
                            serviceListener?.onReadyToConnect(
                                callId = callState.callId,
                                deviceId = callState.deviceId,
                                deviceName = callState.deviceName,
                                receiverAddress = callState.receiverAddress,
                                remoteSdp = callState.remoteSdp,
                            )
                        }
                    }

                    IncomingCallProgress.IN_PROGRESS -> {
                        // Example: with callId A stored, a new InvitationReceived for B paired
                        // with IN_PROGRESS disconnects A through resetCallConfig, then stores and
                        // announces B; no ringing starts on this path.
                        if (callId != null && callId != callState.callId) {
                            // If user receives new call while he is in process of receiving another incoming call
                            Logger.d("Deleting previous config")
                            // resetCallConfig reads callId, so the previous call is disconnected
                            // before callId is overwritten. doOnTerminate runs after success or
                            // error but not on disposal, so the new call is announced even if that
                            // disconnect fails. An error still terminates the merged chain in
                            // doInitialCallSetUp.
                            resetCallConfig()
                                .doOnTerminate {
                                    Logger.d("Deleted previous config, Starting new Incoming call")
                                    this.callId = callState.callId
                                    observeOnDisconnectedCallStatus(callState.callId)
                                    serviceListener?.onReadyToConnect(
                                        callId = callState.callId,
                                        deviceId = callState.deviceId,
                                        deviceName = callState.deviceName,
                                        receiverAddress = callState.receiverAddress,
                                        remoteSdp = callState.remoteSdp,
                                    )
                                }
                        } else {
                            // Covers both a null callId and a repeat of the call already stored:
                            // nothing is reset or announced.
                            Completable.complete()
                        }
                    }

                    // Ringing stops and the listener hears of failure whenever progress becomes
                    // DISCONNECTED while an InvitationReceived state is the latest one.
                    IncomingCallProgress.DISCONNECTED -> {
                        audioManager.stopRinging()
                        Completable.fromCallable {
                            serviceListener?.onCallDeclinedOrFailed()
                        }
                    }

                    else -> Completable.complete()
                }
            }
    }

    /**
     * Connects each ReadyToConnect call through the manager and notifies the listener once that
     * Completable finishes. A connect error fails the merged chain in doInitialCallSetUp.
     */
    private fun observeOnCallCallStateReadyToConnect(): Completable {
        return incomingCallWebRtcManager.onIncomingCallState()
            .filter { it is IncomingCallState.ReadyToConnect }
            .cast(IncomingCallState.ReadyToConnect::class.java)
            .flatMapCompletable { it ->
                incomingCallWebRtcManager.connectIncomingCall(
                    callId = it.callId,
                    receiverAddress = it.receiverAddress,
                )
                    .doOnComplete {
                        Logger.d("Incoming call Connected ")
                        serviceListener?.onCallConnected()
                    }
            }
    }

    /**
     * Keeps one watcher per call: clearing the container first disposes the previous call's
     * subscription. The watcher is subscribed on its own, outside the merged chain, so its errors
     * are only logged and never fail doInitialCallSetUp.
     */
    private fun observeOnDisconnectedCallStatus(
        callId: CallId.GatewayCallId,
    ) {
        callStatusDisposable.clear()
        incomingCallWebRtcManager.onCallState(callId)
            .doOnNext { Logger.d("Received New Call Status: $it") }
            .filter { it is CallStatus.Disconnected }
            .ofType(CallStatus.Disconnected::class.java)
            .subscribe(
                {
                    // Each Disconnected status is counted as a dropped call, reported with its
                    // reason to the exception reporter and Firebase, and ends with a failure
                    // callback.
                    sendIncomingCallDropped(it)
                    exceptionReporter.recordException(
                        VoipGatewayIncomingCallDroppedException(
                            callId = it.callId,
                            reason = it.reason,
                        ),
                    )
                    val callId = it.callId
                    val reason = it.reason
                    Logger.d("Received disconnect call status, callId: $callId reason: $reason")
                    smartAppAnalytics.sendToFirebase(
                        VoIPFirebaseLogEvents.incomingCallDisconnected(
                            callId = it.callId,
                            reason = it.reason.text,
                        ),
                    )
                    serviceListener?.onCallDeclinedOrFailed()
                },
                {
                    Logger.e("Observe onDisconnectedCallStatus error ${it.localizedMessage}")
                },
            ).apply {
                // Added once subscribe returns, so the next observeOnDisconnectedCallStatus or
                // clearDisposable can dispose it.
                callStatusDisposable.add(this)
            }
    }

    /**
     * Invokes the registration use case; as one source of the merge in doInitialCallSetUp, its
     * error fails the whole setup.
     */
    private fun registerOrReRegister(): Completable {
        return voIPWrgRegistrationUseCase()
    }

    /**
     * Disconnects the stored call only when it has a gateway id; with no call or a Temporary id,
     * it completes at once without calling the manager.
     */
    private fun resetCallConfig(): Completable {
        return when (val castedCallId = callId) {
            null, is CallId.Temporary -> {
                Completable.complete()
            }

            is CallId.GatewayCallId -> incomingCallWebRtcManager.disconnectIncomingCall(castedCallId)
        }
    }

    /**
     * Ends the current call: a gateway call id is disconnected through the manager, otherwise only
     * the incoming-call configuration is cleaned. clear runs on success and on error alike, so
     * teardown happens even if the disconnect fails.
     */
    @SuppressLint("CheckResult")
    fun onCallDisconnectRequest(
        doCloseWebSocket: Boolean,
    ) {
        when (val castedCallId = callId) {
            null, is CallId.Temporary -> {
                incomingCallWebRtcManager.cleanIncomingCallConfiguration()
            }
            is CallId.GatewayCallId -> {
                incomingCallWebRtcManager.disconnectIncomingCall(castedCallId)
            }
        }
            .doOnSubscribe { disposable ->
                voIPCompositeDisposable.add(disposable)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // clear disposes voIPCompositeDisposable, which also holds this subscription;
                    // by the time this callback runs, the subscription has already terminated.
                    Logger.d("SUCCESSFULLY deleted call session")
                    clear(doCloseWebSocket)
                },
                { error ->
                    Logger.d("ERROR while deleting call session: $error")
                    clear(doCloseWebSocket)
                },
            )
    }

    /**
     * Wraps the call details in an InvitationReceived state and passes it to the manager; the
     * gateway's own callId is not changed here.
     */
    fun createPeerConnection(
        remoteSdp: String,
        callId: CallId.GatewayCallId,
        receiverAddress: String,
        deviceName: String,
        deviceId: String,
    ) {
        incomingCallWebRtcManager.createPeerConnection(
            IncomingCallState.InvitationReceived(
                remoteSdp = remoteSdp,
                callId = callId,
                receiverAddress = receiverAddress,
                deviceName = deviceName,
                deviceId = deviceId,
            ),
        )
    }

    /**
     * Stores the listener before subscribing, so callbacks from the merged chains can reach it,
     * then runs invitation forwarding, call-state watching and registration together. Any error
     * ends all three and is reported with the current callId, which may be null. The subscription
     * stays in voIPCompositeDisposable until clear or clearDisposable disposes it.
     */
    @SuppressLint("CheckResult")
    fun doInitialCallSetUp(listener: Listener) {
        serviceListener = listener

        Completable.mergeArray(
            handleInvitationAndRegistrationStatusChange(),
            handleOnCallStateChange(),
            registerOrReRegister(),
        )
            .doOnSubscribe { disposable -> voIPCompositeDisposable.add(disposable) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Logger.d("SUCCESSFULLY completed Incoming call") },
                {
                    Logger.e(it, "ERROR while processing Incoming Call")
                    exceptionReporter.recordException(
                        VoipGatewayProcessingIncomingCallException(
                            callId = callId,
                            cause = it,
                        ),
                    )
                    smartAppAnalytics.sendToFirebase(
                        VoIPFirebaseLogEvents.processingIncomingCallError(
                            callId = callId,
                            throwableMessage = it.localizedMessage,
                        ),
                    )
                    serviceListener?.onCallDeclinedOrFailed()
                },
            )
    }

    // ##Analytics Events##
    private fun sendIncomingCallDropped(callStatus: CallStatus.Disconnected) {
        smartAppAnalytics.send(Events.incomingCallDropped(callStatus.reason))
    }

    /**
     * All three invite events derive the cname from the notification's sdp under the same key and
     * parse the call id from the notification; they differ only in which event is built.
     */
    @VisibleForTesting
    internal fun sendInviteReceivedForIncomingCallAnalyticsEvent(
        notification: Notification.VoIPSessionInvitationNotification,
        timestamp: String?,
    ) {
        smartAppAnalytics.send(
            VoIPEvents.inviteReceived(
                cname = cnameMapper.map("voipcall_invite_received", notification.sdp),
                callId = notification.parseCallId(),
                timestamp = timestamp,
            ),
        )
    }

    @VisibleForTesting
    internal fun sendInviteReceivedForOngoingCallAnalyticsEvent(
        notification: Notification.VoIPSessionInvitationNotification,
        timestamp: String?,
    ) {
        smartAppAnalytics.send(
            VoIPEvents.inviteReceivedWhenOngoingCall(
                cname = cnameMapper.map("voipcall_invite_received", notification.sdp),
                callId = notification.parseCallId(),
                timestamp = timestamp,
            ),
        )
    }

    @VisibleForTesting
    internal fun sendInviteReceivedWhenUserLoggedOutAnalyticsEvent(
        notification: Notification.VoIPSessionInvitationNotification,
        timestamp: String?,
    ) {
        smartAppAnalytics.send(
            VoIPEvents.inviteReceivedWhenUserLoggedOut(
                cname = cnameMapper.map("voipcall_invite_received", notification.sdp),
                callId = notification.parseCallId(),
                timestamp = timestamp,
            ),
        )
    }

    /**
     * Sent when parsing failed, so there is no notification to draw on and only the timestamp is
     * reported.
     */
    private fun sendInviteReceivedWithParsingErrorAnalyticsEvent(timestamp: String?) {
        smartAppAnalytics.send(VoIPEvents.inviteReceivedWithParsingError(timestamp))
    }

    /**
     * Tears down after a call: it disconnects the WebRTC gateway, disposes every chain, resets
     * state, and only then sets progress back to OPEN. If the invitation chain were still
     * subscribed, that OPEN emission could pair with the last InvitationReceived state kept by
     * combineLatest and start ringing again.
     */
    fun clear(doCloseWebSocket: Boolean) {
        voIPWebRtcGateway.disconnect(doCloseWebSocket)
        clearDisposable()
        incomingCallWebRtcManager.updateIncomingCallProgressTo(IncomingCallProgress.OPEN)
        Logger.d("Cleared disposables and disconnected web socket and set call progress to OPEN")
    }

    /**
     * CompositeDisposable.clear disposes the contained subscriptions but, unlike dispose, leaves
     * the container able to accept new ones, which the singleton needs for the next call. Once the
     * listener is nulled, doInitialCallSetUp must run again before callbacks are delivered.
     */
    fun clearDisposable() {
        voIPCompositeDisposable.clear()
        callStatusDisposable.clear()
        this.callId = null
        this.serviceListener = null
        Logger.d("Composite Disposable cleared")
    }

    /**
     * Callbacks can arrive off the main thread: those in doOnNext, doOnSuccess, doOnComplete and
     * fromCallable steps run before any observeOn switch, while the subscribe error callbacks run
     * on the main thread.
     */
    interface Listener {

        /**
         * Carries the id, device details, receiver address and remote SDP taken from the
         * InvitationReceived state.
         */
        fun onReadyToConnect(
            callId: CallId.GatewayCallId,
            deviceId: String,
            deviceName: String,
            receiverAddress: String,
            remoteSdp: String,
        )

        fun onCallConnected()

        fun onCallDeclinedOrFailed()

        fun onCallAccepted()
    }

    @Serializable
    data class InvitationDTO(val sessionInvitationNotification: Notification.VoIPSessionInvitationNotification)
}
