/*
 * Decides after login whether the VoIP gateway should connect to WebRtc, then connects it. The
 * chain waits for an Initialised or Authenticated status once login is no longer logged out, and
 * requires active kids watches. It then fetches fresh WebRtc config while, in parallel, checking
 * call permission and the current connection status before connecting. The watch and permission
 * checks also force a gateway disconnect when they come out false. Each stream read takes only its
 * first emission, so an invocation runs once and then completes.
 */
package com.ixvoza.smartlife.voip.usecase

import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.authentication.AuthenticationStatus
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.voip.VoIPWebRtcGateway
import com.ixvoza.smartlife.voip.repository.DoesUserHaveActiveKidsWatches
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.model.ConnectionStatus
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class VoIPWrgRegistrationUseCase @Inject constructor(
    private val doesUserHaveKidsWatches: DoesUserHaveActiveKidsWatches,
    private val webRtcConfigRepository: WebRtcConfigRepository,
    private val voIPWebRtcGateway: VoIPWebRtcGateway,
    private val authenticationManager: AuthenticationManager
) {
    operator fun invoke(): Completable = connectToVoIPIfNeeded()

    private fun connectToWebRtc(): Completable =
        webRtcConfigRepository.getWebRtcConfigUpdates()
            .firstOrError()
            .flatMapCompletable(::connectToWrg)
            .doOnComplete { Logger.d("VoIP WebRtc successfully connected") }

    private fun isUserDisconnectedFromVoIP(): Single<Boolean> =
        voIPWebRtcGateway.connectionStatus
            .doOnSubscribe { Logger.d("Checking VoIP app connection status") }
            .firstOrError()
            .doOnSuccess { Logger.d("App VoIP connection status? $it") }
            .map {
                // Only these three statuses count as disconnected. Any other status yields false,
                // which blocks a reconnect.
                listOf(
                    ConnectionStatus.NOT_AVAILABLE,
                    ConnectionStatus.CHECKING,
                    ConnectionStatus.ERROR
                ).contains(it)
            }
            .doOnSuccess { Logger.d("Is app VoIP disconnected from WebRtc? $it") }

    private fun doesUserHaveKidsWatch(): Single<Boolean> =
        doesUserHaveKidsWatches()
            .doOnSuccess { Logger.d("VoIP Does user have kids watches? $it") }
            .doOnSuccess {
                // Runs as a side effect before the caller's filter drops false, so losing watches
                // disconnects even though the chain then stops.
                if (!it) {
                    Logger.d("VoIP User potentially lost access to kids watch. Force disconnecting")
                    voIPWebRtcGateway.disconnect()
                }
            }

    private fun doesUserHavePermissionToVoIP(): Single<Boolean> =
        webRtcConfigRepository.getWebRtcConfigUpdates()
            .firstOrError()
            .map(WebRtcConfig::hasPermissionToCall)
            .doOnSuccess {
                if (!it) {
                    Logger.d("VoIP User potentially lost permission to call. Force disconnecting")
                    voIPWebRtcGateway.disconnect()
                }
            }

    /**
     * combineLatest emits only after both streams have emitted. skipWhile drops pairs until the
     * first one that is not logged out, and the filter then waits for Initialised or
     * Authenticated. For example, (Authenticated, logged out) is skipped, and a later
     * (Initialised, logged in) passes.
     */
    private fun waitForLoggedIn(): Single<AuthenticationStatus> =
        Observable.combineLatest(
            authenticationManager.authenticationStatusUpdates.map { it.peekContent() },
            authenticationManager.loginStatusUpdates
        ) { a, b -> a to b }
            .skipWhile { (_, loginStatus) -> loginStatus.isLoggedOut() }
            .map { (authenticationStatus, _) -> authenticationStatus }
            .filter { it == AuthenticationStatus.Initialised || it == AuthenticationStatus.Authenticated }
            .firstOrError()
            .doOnSubscribe { Logger.d("Waiting for logged in status") }

    private fun fetchWebRtcConfiguration(): Completable =
        webRtcConfigRepository.fetchWebRtcConfig()
            .doOnSubscribe { Logger.d("Fetching WebRtc config") }
            .doFinally { Logger.d("Finished fetching WebRtc config") }

    private fun shouldConnectToVoIP(): Single<Boolean> =
        doesUserHavePermissionToVoIP()
            .flatMapMaybe {
                // A false result becomes an empty Maybe. flatMapSingleElement then never runs, and
                // toSingle(false) turns the empty result into false. A true result goes on to the
                // connection status check.
                Maybe.just(it)
                    .filter { it }
                    .switchIfEmpty(Maybe.empty<Boolean>().doOnSubscribe { Logger.d("VoIP User does not have permission to Call. Not connecting") })
            }
            .flatMapSingleElement { isUserDisconnectedFromVoIP() }
            .doOnSuccess { if (!it) Logger.d("Already connected for VoIP. Not re-connecting") }
            .toSingle(false)

    private fun connectToVoIPDependingOnWebRtcConfig(): Completable =
        shouldConnectToVoIP()
            .filter { it }
            .doOnSuccess { Logger.d("VoIP Will try connecting to WebRtc") }
            .flatMapCompletable {
                Logger.d("Trying to Connect VoIP to WebRtc")
                connectToWebRtc()
            }

    private fun connectToVoIPIfNeeded(): Completable {
        // When there are no watches the Maybe is empty, so the returned Completable completes
        // without fetching config or connecting.
        return waitForLoggedIn().flatMapMaybe {
            // Only continue when the user has kids watches
            doesUserHaveKidsWatch()
                .filter { it }
                .doOnComplete { Logger.d("No kids watches. Not connecting") }
        }.flatMapCompletable {
            // Both are subscribed at once, so connecting does not wait for the fetch to finish.
            // The merge completes when both complete and fails if either fails.
            Completable.mergeArray(
                fetchWebRtcConfiguration(),
                connectToVoIPDependingOnWebRtcConfig()
            )
        }
    }

    /**
     * checkNotNull throws while building the Completable if voiceConfig is null. Inside
     * flatMapCompletable that exception becomes an error of the stream.
     */
    internal fun connectToWrg(webRtcConfig: WebRtcConfig): Completable =
        voIPWebRtcGateway.connect(webRtcConfig, checkNotNull(webRtcConfig.voiceConfig).instanceId)
}
