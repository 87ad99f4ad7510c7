/*
 * Rebuilds a WRG registration from an earlier CompletedRegistration and returns a new one.
 * reconnectToWrg first refreshes the client session and hands the resulting connection info to the
 * listener. It then compares session ids. If the id is unchanged, it refreshes the existing
 * notification channel and registration. If the id has changed, it creates a new channel,
 * registers capabilities and creates a new registration. In both paths the listener is asked to
 * open a web socket once the channel is known and before the registration step. Each step copies
 * an immutable ReRegistrationState with one more field filled, and the old access token is carried
 * into the result.
 */
package com.ixvoza.smartlife.wrg.registration

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.ConnectionInformationPayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.NotificationChannelLifetimePayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.RegistrationInformationPayload
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.config.model.toEndpoint
import com.ixvoza.smartlife.wrg.extension.toExpiryDateTimeInUtc
import com.ixvoza.smartlife.wrg.model.CompletedRegistration
import com.ixvoza.smartlife.wrg.model.ConnectionInformation
import com.ixvoza.smartlife.wrg.model.NotificationChannel
import com.ixvoza.smartlife.wrg.model.Registration
import com.ixvoza.smartlife.wrg.model.WrgAccessToken
import com.ixvoza.smartlife.wrg.notification.CreateNotificationChannel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Keeps no mutable state between calls, so each call builds its own Rx chain. requestType is
 * passed to every service call and appears in every log line.
 */
class ReRegistrationDelegateImpl(
    private val wrgService: WrgService,
    private val registrationPushTokenProvider: RegistrationPushTokenProvider,
    private val createNotificationChannel: CreateNotificationChannel,
    private val registerCapabilities: RegisterCapabilities,
    private val createRegistration: CreateRegistration,
    private val requestType: RequestType,
) : ReRegistrationDelegate {

    /**
     * Sends the stored session and client ids to the service. The response may carry a different
     * session id, and reconnectToWrg uses that difference to choose between refreshing and
     * registering again.
     */
    override fun refreshClientSession(
        webRtcConfig: WebRtcConfig,
        completedRegistration: CompletedRegistration,
    ): Single<ConnectionInformation> {
        return wrgService
            .refreshClientSession(
                endpoint = webRtcConfig.toEndpoint(),
                sessionId = completedRegistration.connectionInformation.sessionId,
                instanceId = completedRegistration.connectionInformation.instanceId,
                body = ConnectionInformationPayload.create(
                    sessionId = completedRegistration.connectionInformation.sessionId,
                    clientId = completedRegistration.connectionInformation.clientId,
                ),
                requestType = requestType,
            )
            .map {
                // instanceId always comes from the stored registration, not the response. A null
                // clientId in the response fails the Single with IllegalStateException.
                ConnectionInformation(
                    instanceId = completedRegistration.connectionInformation.instanceId,
                    clientId = it.connectionInformation.clientId
                        ?: error("Required value was null."),
                    sessionId = it.connectionInformation.sessionId,
                )
            }
            .doOnSuccess {
                Logger.d("Refreshed client session for $requestType")
            }
    }

    /**
     * Used only on the same-session path. It asks for a new lifetime of DEFAULT_CHANNEL_LIFETIME
     * at the channel's stored refresh URL.
     */
    private fun refreshNotificationChannel(
        completedRegistration: CompletedRegistration,
    ): Single<NotificationChannel> {
        return wrgService
            .refreshNotificationChannel(
                url = completedRegistration.notificationChannel.refreshUrl,
                body = NotificationChannelLifetimePayload.create(
                    NotificationChannel.DEFAULT_CHANNEL_LIFETIME
                ),
                requestType = requestType,
            )
            .map {
                // Every other channel field is kept from the old registration. Only the expiry
                // changes, converted from the lifetime in seconds that the server granted, which
                // may differ from the requested lifetime.
                completedRegistration.notificationChannel.copy(
                    validUntil = it.notificationChannel
                        .channelLifetimeInSeconds
                        .toExpiryDateTimeInUtc()
                )
            }
            .doOnSuccess {
                Logger.d("Refreshed notification channel for $requestType")
            }
    }

    /**
     * Refreshes the existing registration, reporting the current push token and marking push
     * notifications as enabled.
     */
    private fun refreshRegistration(
        webRtcConfig: WebRtcConfig,
        completedRegistration: CompletedRegistration,
        reRegistrationState: ReRegistrationState,
    ): Single<Registration> {
        // Every occurrence of the old session id in the stored refresh URL is replaced with the
        // new one. On the refresh path both ids are equal, so the URL is sent unchanged.
        return wrgService
            .refreshRegistration(
                refreshRegistrationUrl = completedRegistration.registration.refreshUrl.replace(
                    oldValue = completedRegistration.connectionInformation.sessionId,
                    newValue = reRegistrationState.connectionInfo.sessionId,
                ),
                body = RegistrationInformationPayload.create(
                    lineId = webRtcConfig.appTelUri.telUriWithNumberPrefix,
                    msisdn = webRtcConfig.appTelUri.telUriWithNumberPrefix,
                    deviceUuid = completedRegistration.wrgAccessToken.instanceId.id,
                    pnsEnabled = true,
                    pnsExtendedCapability = true,
                    pushToken = registrationPushTokenProvider.getPushTokenId(),
                ),
                requestType = requestType,
            )
            .map {
                // The response must carry a resourceUrl and exactly one regInfo entry with a
                // duration. single() throws when the list is empty or has more than one entry, and
                // a missing value throws IllegalStateException; either way the Single fails.
                Registration(
                    refreshUrl = it.registrationInformation.resourceUrl
                        ?: error("Required value was null."),
                    validUntil = it.registrationInformation.regInfo.single()
                        .regStatus
                        ?.durationInSeconds
                        ?.toExpiryDateTimeInUtc()
                        ?: error("Required value was null."),
                )
            }
            .doOnSuccess {
                Logger.d("Refreshed registration for $requestType")
            }
    }

    /**
     * Runs strictly in sequence: refresh the channel, open the web socket, then refresh the
     * registration. The state gains the channel and then the registration, keeping the connection
     * info it started with.
     */
    private fun refresh(
        webRtcConfig: WebRtcConfig,
        completedRegistration: CompletedRegistration,
        initialReRegistrationState: ReRegistrationState,
        registrationListener: RegistrationListener,
    ): Single<ReRegistrationState> {
        return refreshNotificationChannel(completedRegistration = completedRegistration)
            .map {
                initialReRegistrationState.copy(_notificationChannel = it)
            }
            .flatMap {
                // andThen(Single.just(it)) passes the same state on only after the web socket
                // callback completes. If the callback throws, the chain fails and the registration
                // step never runs.
                connectToWebSocket(
                    reRegistrationState = it,
                    registrationListener = registrationListener,
                ).andThen(Single.just(it))
            }
            .flatMap {
                refreshRegistration(
                    webRtcConfig = webRtcConfig,
                    completedRegistration = completedRegistration,
                    reRegistrationState = it,
                ).map { newRegistration ->
                    it.copy(_registration = newRegistration)
                }
            }
    }

    /**
     * Taken when the session id changed. A new channel is created for the new connection info,
     * then the web socket is opened, capabilities are registered and a fresh registration is
     * created, each step waiting for the previous one.
     */
    private fun reRegister(
        webRtcConfig: WebRtcConfig,
        completedRegistration: CompletedRegistration,
        initialReRegistrationState: ReRegistrationState,
        registrationListener: RegistrationListener,
    ): Single<ReRegistrationState> {
        return createNotificationChannel
            .createNotificationChannel(webRtcConfig, initialReRegistrationState.connectionInfo)
            .map {
                initialReRegistrationState.copy(_notificationChannel = it)
            }
            .flatMap {
                connectToWebSocket(
                    reRegistrationState = it,
                    registrationListener = registrationListener,
                ).andThen(Single.just(it))
            }
            .flatMap {
                // Capabilities are registered against the new connection info. The state passes
                // through unchanged once the Completable finishes.
                registerCapabilities
                    .registerCapabilities(
                        webRtcConfig = webRtcConfig,
                        connectionInformation = it.connectionInfo,
                    )
                    .andThen(Single.just(it))
            }
            .flatMap {
                createRegistration(
                    webRtcConfig = webRtcConfig,
                    completedRegistration = completedRegistration,
                    reRegistrationState = it,
                ).map { newRegistration ->
                    it.copy(_registration = newRegistration)
                }
            }
    }

    /**
     * fromCallable defers the listener call until subscription and turns any exception into
     * onError. The callback's return value is discarded.
     */
    private fun connectToWebSocket(
        reRegistrationState: ReRegistrationState,
        registrationListener: RegistrationListener,
    ): Completable {
        return Completable.fromCallable {
            // Reading notificationChannel throws if it has not been set, so this must run after a
            // channel step has filled it.
            registrationListener.onWebSocketCreationRequired(
                notificationChannel = reRegistrationState.notificationChannel,
                connectionInformation = reRegistrationState.connectionInfo,
            )
        }
    }

    /**
     * Pairs the new session's connection info with the access token from the earlier registration.
     */
    private fun createRegistration(
        webRtcConfig: WebRtcConfig,
        completedRegistration: CompletedRegistration,
        reRegistrationState: ReRegistrationState,
    ): Single<Registration> {
        return createRegistration.createRegistration(
            webRtcConfig = webRtcConfig,
            connectionInformation = reRegistrationState.connectionInfo,
            wrgAccessToken = completedRegistration.wrgAccessToken,
            telUriWithNumberPrefix = webRtcConfig.appTelUri.telUriWithNumberPrefix,
        )
    }

    /**
     * Entry point. It returns the rebuilt registration, or fails if any step fails, leaving the
     * caller's CompletedRegistration untouched.
     */
    override fun reconnectToWrg(
        webRtcConfig: WebRtcConfig,
        completedRegistration: CompletedRegistration,
        registrationListener: RegistrationListener,
    ): Single<CompletedRegistration> {
        return refreshClientSession(
            webRtcConfig = webRtcConfig,
            completedRegistration = completedRegistration,
        )
            .map {
                // Only the connection info is set at this point. The other getters throw until
                // later steps copy values in.
                ReRegistrationState(_connectionInformation = it)
            }
            .doOnSuccess {
                // The listener sees the new connection info before the branch, even if a later
                // step then fails.
                registrationListener.onConnectionInfo(it.connectionInfo)
            }
            .flatMap {
                // Same session: refresh the existing channel and registration; new session: register again
                if (completedRegistration.connectionInformation.sessionId ==
                    it.connectionInfo.sessionId
                ) {
                    refresh(webRtcConfig, completedRegistration, it, registrationListener)
                } else {
                    reRegister(webRtcConfig, completedRegistration, it, registrationListener)
                }
            }
            .map {
                // The access token is never renewed here. The same token goes into the new
                // CompletedRegistration.
                it.toCompletedRegistration(wrgAccessToken = completedRegistration.wrgAccessToken)
            }
            .doOnSuccess {
                Logger.d("Completed re-registration for $requestType: $it")
            }
    }

    /**
     * Backing fields are nullable so the state can be filled one step at a time through copy. The
     * public getters throw IllegalStateException when a field is read before it is set.
     */
    private data class ReRegistrationState(
        private val _connectionInformation: ConnectionInformation? = null,
        private val _notificationChannel: NotificationChannel? = null,
        private val _registration: Registration? = null,
    ) {
        val connectionInfo get() = _connectionInformation ?: error("Required value was null.")
        val notificationChannel get() = _notificationChannel ?: error("Required value was null.")
        val registration get() = _registration ?: error("Required value was null.")

        /**
         * Reads all three getters, so it fails unless both branches have filled the channel and
         * the registration.
         */
        fun toCompletedRegistration(
            wrgAccessToken: WrgAccessToken,
        ) = CompletedRegistration(
            wrgAccessToken = wrgAccessToken,
            connectionInformation = connectionInfo,
            notificationChannel = notificationChannel,
            registration = registration,
        )
    }
}
