/*
 * Registers a user through WrgService and turns the response into a Registration that holds a
 * refresh URL and an expiry time. The WebRtcConfig overload only converts the config to an
 * endpoint and then delegates to the endpoint overload. That overload builds the payload, posts it
 * with the connection's session id and the injected requestType, maps the response DTO, and logs
 * on success. The push token is fetched again on each subscription, not when the class is
 * constructed.
 */
package com.ixvoza.smartlife.wrg.registration

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.RegistrationInformationPayload
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.config.model.toEndpoint
import com.ixvoza.smartlife.wrg.extension.toExpiryDateTimeInUtc
import com.ixvoza.smartlife.wrg.model.ConnectionInformation
import com.ixvoza.smartlife.wrg.model.Registration
import com.ixvoza.smartlife.wrg.model.WrgAccessToken

import io.reactivex.Single

internal class CreateRegistrationImpl(
    private val wrgService: WrgService,
    private val registrationPushTokenProvider: RegistrationPushTokenProvider,
    private val requestType: RequestType
) : CreateRegistration {

    override fun createRegistration(
        webRtcConfig: WebRtcConfig,
        connectionInformation: ConnectionInformation,
        wrgAccessToken: WrgAccessToken,
        telUriWithNumberPrefix: String
    ): Single<Registration> =
        createRegistration(
            endpoint = webRtcConfig.toEndpoint(),
            connectionInformation = connectionInformation,
            wrgAccessToken = wrgAccessToken,
            telUriWithNumberPrefix = telUriWithNumberPrefix
        )

    override fun createRegistration(
        endpoint: WrgService.Endpoint,
        connectionInformation: ConnectionInformation,
        wrgAccessToken: WrgAccessToken,
        telUriWithNumberPrefix: String
    ): Single<Registration> =
        Single.fromCallable {
            // The payload is built inside fromCallable, so the push-token lookup waits until
            // subscription and any exception it throws becomes an error on the Single. The same
            // tel URI is used for both lineId and msisdn.
            RegistrationInformationPayload.create(
                lineId = telUriWithNumberPrefix,
                msisdn = telUriWithNumberPrefix,
                deviceUuid = wrgAccessToken.instanceId.id,
                pnsEnabled = true,
                pnsExtendedCapability = true,
                pushToken = registrationPushTokenProvider.getPushTokenId(),
            )
        }.flatMap { registrationInformation ->
            wrgService.registerUser(
                endpoint = endpoint,
                sessionId = connectionInformation.sessionId,
                body = registrationInformation,
                requestType = requestType
            )

        }.map { dto ->
            val refreshUrl = checkNotNull(dto.registrationInformation.resourceUrl)
            // single() needs exactly one regInfo entry, so an empty list or a list with several
            // entries fails the Single. A null resourceUrl fails it through checkNotNull above,
            // and so does a null regStatus or duration below.
            val registerResponseEntityDTO = dto.registrationInformation.regInfo.single()
            // validUntil is derived from the duration in seconds through toExpiryDateTimeInUtc.
            Registration(
                refreshUrl = refreshUrl,
                validUntil = checkNotNull(registerResponseEntityDTO.regStatus?.durationInSeconds)
                    .toExpiryDateTimeInUtc())
        }.doOnSuccess {
            Logger.d("Created new registration for $requestType")
        }
}
