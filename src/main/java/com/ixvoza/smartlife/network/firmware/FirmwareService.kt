/*
 * Reads a device's firmware and starts a firmware update, using the Retrofit interface through
 * BaseService. The constructor points the HTTP client at the firmware base URL, sets
 * trust-on-first-use pinning against the pinning URL, and disables null serialization. Each call
 * passes a request type and the shared options to buildResponse. That method's lambda receives the
 * header map as the token and forwards it to the api method. The result is then reshaped for
 * callers.
 */
package com.ixvoza.smartlife.network.firmware

import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.firmware.dto.FirmwareDTO
import com.ixvoza.smartlife.network.firmware.dto.UpdateDeviceFirmwareRequest
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class FirmwareService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences
) :
    BaseService<IFirmwareRetrofitServiceDefinition>(
        clazz = IFirmwareRetrofitServiceDefinition::class.java,
        httpClientFactory = httpClientFactory,
        options =
        HttpClientFactory.Options(
            baseUrl = networkConfiguration.firmwareUrl,
            certificatePinningConfiguration = CertificatePinningConfiguration.TrustOnFirstUse(
                networkConfiguration.certificatePinningUrl
            ),
            shouldDisableNullSerialization = true
        ),
        authenticationObservableProvider = authenticationObservableProvider,
        errorListener = errorListener,
        securePreferences = securePreferences
    ) {

    /**
     * One Options instance is shared by both requests and passed to buildResponse alongside each
     * RequestType.
     */
    private val options = Options(true)

    /**
     * The firmware version is wrapped in the request body. ignoreElement discards the Unit
     * response value, so callers see only completion or an error.
     */
    fun beginFirmwareUpdate(deviceUid: String, firmwareVersion: String): Completable =
        buildResponse(RequestType.UPDATE_FIRMWARE, options) { token ->
            api.beginFirmwareUpdate(
                token,
                deviceUid,
                UpdateDeviceFirmwareRequest(firmwareVersion)
            )
        }.ignoreElement()

    /**
     * The Response-wrapped result from buildResponse is turned into a Single of the DTO by unwrap.
     */
    fun getDeviceFirmware(deviceUid: String): Single<FirmwareDTO> =
        buildResponse(RequestType.FIRMWARE, options) { token ->
            api.getDeviceFirmware(
                token,
                deviceUid
            )
        }.unwrap()
}
