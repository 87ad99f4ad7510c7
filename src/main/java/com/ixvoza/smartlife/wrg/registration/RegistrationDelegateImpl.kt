/*
 * Registers a client with WRG through a fixed chain of steps: fetch connection information, create
 * a notification channel, ask the listener to open a WebSocket, send capabilities, then create the
 * user registration. The results of each step are collected in an immutable RegistrationState that
 * is copied forward, and every later step reads the connection information from it. Nothing runs
 * until the returned Single is subscribed, and the first failing step ends the chain with that
 * error.
 */
package com.ixvoza.smartlife.wrg.registration

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.config.model.toEndpoint
import com.ixvoza.smartlife.wrg.model.CompletedRegistration
import com.ixvoza.smartlife.wrg.model.ConnectionInformation
import com.ixvoza.smartlife.wrg.model.NotificationChannel
import com.ixvoza.smartlife.wrg.model.Registration
import com.ixvoza.smartlife.wrg.model.WrgAccessToken
import com.ixvoza.smartlife.wrg.notification.CreateNotificationChannel
import io.reactivex.Completable
import io.reactivex.Single

internal class RegistrationDelegateImpl(
  private val wrgService: WrgService,
  private val createNotificationChannel: CreateNotificationChannel,
  private val registerCapabilities: RegisterCapabilities,
  private val createRegistration: CreateRegistration,
  private val requestType: RequestType,
) : RegistrationDelegate {

  /**
   * Each getter throws IllegalStateException if it is read before the step that fills it has run,
   * so reads must follow the order of connectToWrg.
   */
  private data class RegistrationState(
    private val _connectionInformation: ConnectionInformation? = null,
    private val _notificationChannel: NotificationChannel? = null,
    private val _registration: Registration? = null,
  ) {
    val connectionInfo: ConnectionInformation
      get() = _connectionInformation ?: error("Required value was null.")
    val notificationChannel: NotificationChannel
      get() = _notificationChannel ?: error("Required value was null.")
    val registration: Registration
      get() = _registration ?: error("Required value was null.")
  }

  /**
   * fromCallable defers the listener call until subscription, and an exception thrown by the
   * listener becomes an onError that stops the chain.
   */
  private fun connectToWebSocket(
    connectionInformation: ConnectionInformation,
    notificationChannel: NotificationChannel,
    registrationListener: RegistrationListener,
  ): Completable {
    return Completable.fromCallable {
      Logger.d("Calling WebSocket creation for $requestType during registration")
      registrationListener.onWebSocketCreationRequired(notificationChannel, connectionInformation)
    }
  }

  private fun registerWithWrg(
    endpoint: WrgService.Endpoint,
    wrgAccessToken: WrgAccessToken,
  ): Single<ConnectionInformation> {
    // The instance id is sent in the request and is also the first field of the resulting
    // ConnectionInformation.
    return wrgService.registerWithWrg(endpoint, wrgAccessToken.instanceId.id, requestType)
      .doOnSubscribe { Logger.d("Registering with WRG for $requestType") }
      .map {
        ConnectionInformation(
          wrgAccessToken.instanceId.id,
          checkNotNull(it.connectionInformation.clientId),
          it.connectionInformation.sessionId,
        )
      }
  }

  override fun connectToWrg(
    webRtcConfig: WebRtcConfig,
    wrgAccessToken: WrgAccessToken,
    registrationListener: RegistrationListener,
  ): Single<CompletedRegistration> {
    val endpoint = webRtcConfig.toEndpoint()

    return registerWithWrg(endpoint, wrgAccessToken)
      .map { RegistrationState(_connectionInformation = it) }
      .doOnSuccess { Logger.d("Registered with WRG for WrgType: $requestType") }
      .doOnSuccess { registrationListener.onConnectionInfo(it.connectionInfo) }
      .flatMap { state ->
        createNotificationChannel
          .createNotificationChannel(endpoint, state.connectionInfo)
          .map { state.copy(_notificationChannel = it) }
      }
      .doOnSuccess { Logger.d("Notification channel created for WrgType: $requestType") }
      .flatMap { state ->
        this.connectToWebSocket(state.connectionInfo, state.notificationChannel, registrationListener)
          .andThen(Single.just(state))
      }
      .doOnSuccess { Logger.d("Connected to webSocket for WrgType: $requestType") }
      .flatMap { state ->
        registerCapabilities.registerCapabilities(endpoint, state.connectionInfo)
          .andThen(Single.just(state))
      }
      .doOnSuccess { Logger.d("Sent capabilities for WrgType: $requestType") }
      .flatMap { state ->
        createRegistration
          .createRegistration(
            endpoint,
            state.connectionInfo,
            wrgAccessToken,
            webRtcConfig.appTelUri.telUriWithNumberPrefix,
          )
          .map { state.copy(_registration = it) }
      }
      .doOnSuccess { Logger.d("Registered user for WrgType: $requestType") }
      .map {
        // All three getters are safe to read here because earlier steps have set each value on the
        // success path.
        CompletedRegistration(
          wrgAccessToken,
          it.connectionInfo,
          it.notificationChannel,
          it.registration,
        )
      }
      .doOnSuccess { Logger.d("Completed registration for WrgType: $requestType : $it") }
  }
}
