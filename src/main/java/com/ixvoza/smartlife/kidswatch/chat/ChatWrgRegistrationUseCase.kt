/*
 * Decides whether to open the kids-watch chat WebRTC connection, and opens it, through a
 * Completable that does nothing until subscribed. It waits for a logged-in authentication state
 * and checks that the user still has an active kids watch. It then runs a config refresh alongside
 * a permission and connection-status check, and connects through the gateway only if both checks
 * pass. A negative watch or permission check force-disconnects the chat. Each subscription reads
 * every source again.
 */
package com.ixvoza.smartlife.kidswatch.chat

import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.authentication.AuthenticationStatus
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatConnectionStatus
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatWebRtcGateway
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.model.ConnectionStatus
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class ChatWrgRegistrationUseCase @Inject constructor(
    private val doesUserHaveKidsWatches: DoesUserHaveActiveKidsWatches,
    private val webRtcConfigRepository: WebRtcConfigRepository,
    private val chatWebRtcGateway: ChatWebRtcGateway,
    private val chatConnectionStatus: ChatConnectionStatus,
    private val authenticationManager: AuthenticationManager
) {

    /**
     * A false result from shouldConnectToChat becomes an empty Maybe through filter, so the
     * Completable completes without connecting.
     */
    private fun connectToChatDependingOnWebRtcConfig(): Completable {
        return shouldConnectToChat()
            .filter { it }
            .doOnSuccess { Logger.d("Will try connecting to chat WebRtc") }
            .flatMapCompletable { connectToWebRtc() }
    }

    private fun connectToChatIfNeeded(): Completable {
        return waitForLoggedIn()
            .flatMapMaybe {
                // A false result empties the Maybe, so the following flatMapCompletable never runs
                // and the use case completes. The disconnect for that case already happened inside
                // doesUserHaveKidsWatch.
                doesUserHaveKidsWatch()
                    .filter { it }
                    .doOnComplete { Logger.d("No kids watches. Not connecting") }
            }
            .flatMapCompletable {
                // Both are subscribed at once, so the permission check may read a config emitted
                // before the fetch finishes. An error from either one fails the whole Completable.
                Completable.mergeArray(
                    fetchWebRtcConfiguration(),
                    connectToChatDependingOnWebRtcConfig()

                )
            }
    }

    private fun connectToWebRtc(): Completable {
        return getWebRtcConfiguration()
            .doOnSuccess { Logger.d("Configuration retrieved") }
            .flatMapCompletable { connectToWrg(it) }
            .doOnComplete { Logger.d("WebRtc successfully connected") }
    }

    internal fun connectToWrg(webRtcConfig: WebRtcConfig): Completable {
        // checkNotNull throws IllegalStateException when chatConfig is null. This happens inside
        // the flatMapCompletable mapper, which turns it into an error of the stream.
        return chatWebRtcGateway.connectChat(webRtcConfig, checkNotNull(webRtcConfig.chatConfig).instanceId)
    }

    private fun doesUserHaveKidsWatch(): Single<Boolean> {
        return doesUserHaveKidsWatches()
            .doOnSuccess { Logger.d("Does user have kids watches? $it") }
            .doOnSuccess {
                // This runs as a side effect while false is still passed downstream, so the caller
                // sees the disconnect and a skipped connect together.
                if (!it) {
                    Logger.d("User potentially lost access to kids watch. Force disconnecting")
                    chatWebRtcGateway.disconnectChat()
                }
            }
    }

    private fun doesUserHavePermissionToChat(): Single<Boolean> {
        return webRtcConfigRepository.getWebRtcConfigUpdates()
            .doOnSubscribe { Logger.d("Checking whether user has permission to chat") }
            .firstOrError()
            .map { it.hasPermissionToChat }
            .doOnSuccess { Logger.d("Does user have permission to chat?: $it") }
            .doOnSuccess {
                if (!it) {
                    Logger.d("User potentially lost permission to chat. Force disconnecting")
                    chatWebRtcGateway.disconnectChat()
                }
            }
    }

    private fun fetchWebRtcConfiguration(): Completable {
        return webRtcConfigRepository.fetchWebRtcConfig().doOnSubscribe { Logger.d("Fetching WebRtc config") }
            .doFinally { Logger.d("Finished fetching WebRtc config") }
    }

    private fun getWebRtcConfiguration(): Single<WebRtcConfig> {
        return webRtcConfigRepository.getWebRtcConfigUpdates().firstOrError()
    }

    /**
     * Yields true only for NOT_AVAILABLE, CHECKING or ERROR. For example, CHECKING counts as
     * disconnected and leads to a connect attempt, while any other status yields false.
     */
    private fun isUserDisconnectedFromChat(): Single<Boolean> {
        return chatConnectionStatus.chatStatus.doOnSubscribe { Logger.d("Checking app connection status") }.firstOrError()
            .doOnSuccess { Logger.d("App connection status? $it") }
            .map {
                listOf(
                    ConnectionStatus.NOT_AVAILABLE,
                    ConnectionStatus.CHECKING,
                    ConnectionStatus.ERROR
                ).contains(it)
            }
            .doOnSuccess { Logger.d("Is app disconnected from WebRtc? $it") }
    }

    /**
     * Without permission, the Maybe is empty, the log runs on subscribe to the fallback, and
     * toSingle gives false. With permission, the result is the disconnected check, so true means a
     * connect should be attempted.
     */
    private fun shouldConnectToChat(): Single<Boolean> {
        return doesUserHavePermissionToChat()
            .flatMapMaybe { permission ->
                Maybe.just(permission).filter { it }.switchIfEmpty(
                    Maybe.empty<Boolean>()
                        .doOnSubscribe { Logger.d("User does not have permission to chat. Not connecting") })
            }.flatMapSingleElement { isUserDisconnectedFromChat() }
            .doOnSuccess {
                if (!it) {
                    Logger.d("Already connected or connecting. Not re-connecting")
                }
            }.toSingle(false)
    }

    private fun waitForLoggedIn(): Single<AuthenticationStatus> {
        val statusUpdates = authenticationManager.authenticationStatusUpdates.map { it.peekContent() }
        val loginStatusUpdates = authenticationManager.loginStatusUpdates

        // combineLatest emits only after both streams have emitted once. skipWhile drops pairs
        // only until the first logged-in pair and then lets all later pairs through. firstOrError
        // fails if the streams complete before Initialised or Authenticated appears.
        return Observable.combineLatest(statusUpdates, loginStatusUpdates, { t1, t2 -> t1 to t2 })
            .skipWhile { (_, loginStatus) -> loginStatus.isLoggedOut() }
            .map { (authStatus, _) -> authStatus }
            .filter { it == AuthenticationStatus.Initialised || it == AuthenticationStatus.Authenticated }
            .firstOrError()
            .doOnSubscribe { Logger.d("Waiting for logged in status") }
    }

    /**
     * Lets callers run the use case as useCase(). Each call builds a fresh, cold Completable.
     */
    operator fun invoke(): Completable {
        return connectToChatIfNeeded()
    }
}
