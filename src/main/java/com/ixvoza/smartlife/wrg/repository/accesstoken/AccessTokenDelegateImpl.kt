/*
 * Gets WRG access tokens from VoiceAndChatService and pushes each one into the live session
 * details and the stored registration. create requests a token for one instance id and keeps the
 * response entry for that id. It then sets it on the session provider and, if a registration is
 * stored, copies it into that registration. refresh runs create first, then re-registers with the
 * stored registration and caches the returned connection information.
 */
package com.ixvoza.smartlife.wrg.repository.accesstoken

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.kidswatch.webrtc.VoiceAndChatService
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.CreateAccessTokenPayload
import com.ixvoza.smartlife.wrg.config.model.InstanceId
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.model.ConnectionInformation
import com.ixvoza.smartlife.wrg.model.WrgAccessToken
import com.ixvoza.smartlife.wrg.preferences.WrgRegistrationPreferences
import com.ixvoza.smartlife.wrg.preferences.registration
import com.ixvoza.smartlife.wrg.registration.ReRegistrationDelegate
import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider
import io.reactivex.Single

class AccessTokenDelegateImpl(
	private val voiceAndChatService: VoiceAndChatService,
	private val webRtcChatDetailsProvider: WebRtcSessionDetailsProvider,
	private val wrgPreferences: WrgRegistrationPreferences,
	private val reRegistrationDelegate: ReRegistrationDelegate,
	private val requestType: RequestType
) : AccessTokenDelegate {

	private fun registerAccessTokenWithWrg(webRtcConfig: WebRtcConfig): Single<ConnectionInformation> {
		// Throws IllegalStateException when no registration is stored, which fails the refresh
		// Single. Because this runs after create's success callbacks, the registration read here
		// already carries the new token.
		val completedRegistration = checkNotNull(wrgPreferences.registration)
		return reRegistrationDelegate.refreshClientSession(webRtcConfig, completedRegistration)
	}

	private fun updateCacheWithConnectionInformation(connectionInformation: ConnectionInformation) {
		// Does nothing when no registration is stored, so the connection information is then not
		// cached.
		wrgPreferences.registration?.let {
			wrgPreferences.registration =
				it.copy(connectionInformation = connectionInformation)
		}
	}

	private fun updateCacheWithToken(wrgAccessToken: WrgAccessToken) {
		wrgPreferences.registration?.let {
			wrgPreferences.registration =
				it.copy(wrgAccessToken = wrgAccessToken)
		}
		Logger.d("$requestType cache updated with registration")
		Logger.d("$requestType cache updated with access token")
	}

	private fun updateSessionWithToken(wrgAccessToken: WrgAccessToken) {
		webRtcChatDetailsProvider.accessToken = wrgAccessToken.token
		Logger.d("$requestType session updated with access token")
	}

	override fun create(instanceId: InstanceId): Single<WrgAccessToken> {
		return voiceAndChatService.createWebRtcAccessToken(
			CreateAccessTokenPayload(
				listOf(instanceId.id)
			)
		)
			.doOnSubscribe {
				Logger.d("Creating WRG access token for $requestType")
			}
			.map { response -> response.tokens }
			.flattenAsObservable { it }
			.filter { it.clientUuidWithUrnPrefix == instanceId.id }
			.map {
				WrgAccessToken(
					it.accessToken,
					instanceId,
					it.expireTimestampAtUtc
				)
			}
			.singleOrError()
			.doOnSuccess { updateSessionWithToken(it) }
			.doOnSuccess { updateCacheWithToken(it) }
	}

	override fun refresh(
		instanceId: InstanceId,
		webRtcConfig: WebRtcConfig
	) = create(instanceId).flatMap {
		registerAccessTokenWithWrg(
			webRtcConfig
		)
	}.doOnSuccess { updateCacheWithConnectionInformation(it) }
}
