/*
 * Turns an access-token fetch into a NetworkRequestEntity for the network layer. The entity
 * carries the token and its type, the current language, a fresh random id, the token's sub, and
 * the access token, session id and client id of both the chat and the VoIP WebRTC providers. The
 * token fetch and sendRefreshTokenEvent both use the same transactionId, so their events can be
 * matched to one another.
 */
package com.ixvoza.smartlife.dagger.bindings

import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.authentication.analytics.TransactionId
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.network.AuthToken
import com.ixvoza.smartlife.network.NetworkRequestEntity
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.translations.LocalisationManager
import com.ixvoza.smartlife.voip.di.VoIP
import com.ixvoza.smartlife.wrg.di.Chat
import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

class AuthenticationObservableProvider @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val localisationManager: LocalisationManager,
    @Chat
    private val webRtcChatDetailsProvider: WebRtcSessionDetailsProvider,
    @VoIP
    private val webRtcVoIPDetailsProvider: WebRtcSessionDetailsProvider
) : IAuthenticationObservableProvider {

    /**
     * One TransactionId is created per provider instance and kept for its lifetime, so every fetch
     * and refresh-token event from this instance reports the same value.
     */
    @VisibleForTesting
    internal var transactionId = TransactionId()

    /**
     * subscribeOn and observeOn both use the IO scheduler, so neither the fetch nor the mapping
     * runs on the caller's thread. A failed fetch reaches the subscriber as a Single error without
     * passing through map.
     */
    override fun authenticationObservable(accessToken: String?): Single<NetworkRequestEntity> =
        authenticationManager.fetchAccessToken(accessToken, transactionId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map {
            Logger.d("Authentication done successfully...")
            // The WebRTC details are read when the token arrives, not when the Single is built, so
            // the entity carries the current session values.
            NetworkRequestEntity(
                AuthToken(it.token, it.type),
                localisationManager.currentLanguageMapping.language,
                UUID.randomUUID().toString(),
                it.sub,
                webRtcChatDetailsProvider.accessToken,
                webRtcChatDetailsProvider.sessionId,
                webRtcChatDetailsProvider.clientId,
                webRtcVoIPDetailsProvider.accessToken,
                webRtcVoIPDetailsProvider.sessionId,
                webRtcVoIPDetailsProvider.clientId
            )
        }

    override fun sendRefreshTokenEvent(description: String, actionTaken: String, exceptionName: String) {
        authenticationManager.sendRefreshTokenEvent(description, actionTaken, exceptionName, transactionId.value)
    }
}
