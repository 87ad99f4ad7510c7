/*
 * Exposes the device endpoints of IDeviceV3RetrofitServiceDefinition as blocking and suspending
 * calls built on BaseService. Each public method passes RequestType.DEVICES_V3 and the shared
 * `options` to buildResponse or buildResponseSuspend, along with a lambda that calls `api` and
 * forwards the headers it receives as `it`. Most suspending variants first switch to the
 * dispatcher from dispatcherProvider.io() using withContext. Some methods pass the built response
 * through unwrap() and others return it as built, so their return types differ. Most methods
 * percent-encode the device identifier with Uri.encode before handing it to the API.
 */
package com.ixvoza.smartlife.network.v3.devices.service

import android.net.Uri

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.network.v3.devices.dtos.BikeProfilePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceContactListPayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceImagePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceNamePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceOnboardingWifiPayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePetProfilePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePrimeContactPayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceUseCasePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceV3DTO

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * The base client is configured here, once per instance. It uses the devices V3 base URL,
 * trust-on-first-use pinning against certificatePinningUrl, and shouldDisableNullSerialization set
 * to true, so every call in this class shares them.
 */
@Suppress("UnusedPrivateMember", "TooManyFunctions")
class DeviceV3Service @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences,
    private val dispatcherProvider: DispatcherProvider
) : BaseService<IDeviceV3RetrofitServiceDefinition>(
    clazz = IDeviceV3RetrofitServiceDefinition::class.java,
    httpClientFactory = httpClientFactory,
    options = HttpClientFactory.Options(
        baseUrl = networkConfiguration.devicesV3BaseUrl,
        certificatePinningConfiguration = CertificatePinningConfiguration.TrustOnFirstUse(networkConfiguration.certificatePinningUrl),
        shouldDisableNullSerialization = true
    ),
    authenticationObservableProvider = authenticationObservableProvider,
    errorListener = errorListener,
    securePreferences = securePreferences
) {

    /**
     * These per-request options are built once and passed unchanged to every buildResponse and
     * buildResponseSuspend call below, so changing them affects all endpoints together.
     */
    private val options = Options(
        hpkpCertificatePinning = true
    )

    /**
     * This blocking variant runs on the caller's thread because, unlike getDeviceSuspend, it does
     * not switch dispatchers.
     */
    @Deprecated(message = "Use 'getDeviceSuspend' instead")
    fun getDevice(deviceUID: String) = buildResponse(
        requestType = RequestType.DEVICES_V3,
        options = options
    ) {
        // Uri.encode escapes characters that are not URL-safe so the identifier stays one path
        // segment; for example "a/b c" becomes "a%2Fb%20c".
        api.getDevice(
            deviceUid = Uri.encode(deviceUID),
            headers = it
        )
    }.unwrap()

    /**
     * This is the blocking counterpart of getDeviceListSuspend. It takes no identifier, so only
     * the headers are forwarded.
     */
    @Deprecated(message = "Use 'getDeviceListSuspend' instead")
    fun getDeviceList() = buildResponse(
        requestType = RequestType.DEVICES_V3,
        options = options
    ) {
        api.getDeviceListV3(headers = it)
    }.unwrap()

    /**
     * withContext suspends the caller until the request finishes on the IO dispatcher, then
     * returns the unwrapped result.
     */
    suspend fun getDeviceListSuspend() = withContext(dispatcherProvider.io()) {
        buildResponseSuspend(requestType = RequestType.DEVICES_V3, options = options) {
            api.getDeviceListV3Suspend(headers = it)
        }.unwrap()
    }

    /**
     * The return type is declared as DeviceV3DTO, which fixes what unwrap() must yield here,
     * whereas the other methods leave their types inferred.
     */
    suspend fun getDeviceSuspend(deviceUID: String): DeviceV3DTO = withContext(dispatcherProvider.io()) {
        buildResponseSuspend(
            requestType = RequestType.DEVICES_V3,
            options = options
        ) {
            api.getDeviceSuspend(
                deviceUid = Uri.encode(deviceUID),
                headers = it
            )
        }.unwrap()
    }

    /**
     * The identifier is passed to the API exactly as given, with no Uri.encode step.
     */
    fun getHardwareSpecificInfo(deviceUID: String) = buildResponse(
        requestType = RequestType.DEVICES_V3,
        options = options
    ) {
        api.getHardwareSpecificInfo(
            headers = it,
            deviceUid = deviceUID
        )
    }.unwrap()

    /**
     * No unwrap() is applied, so callers receive the value built by buildResponse directly.
     */
    @Deprecated(message = "Use 'patchDevicePayloadSuspend' instead")
    fun patchDevicePayload(deviceUID: String, payload: DevicePayload) = buildResponse(
        requestType = RequestType.DEVICES_V3,
        options = options
    ) {
        api.patchDevicePayload(
            headers = it,
            deviceUid = Uri.encode(deviceUID),
            devicePayload = payload
        )
    }

    /**
     * The block body has no return statement, so this returns Unit and discards the response
     * value.
     */
    suspend fun patchDevicePayloadSuspend(deviceUID: String, payload: DevicePayload) {
        // The switch to the IO dispatcher wraps only the request; the function returns once the
        // request completes.
        withContext(dispatcherProvider.io()) {
            buildResponseSuspend(
                requestType = RequestType.DEVICES_V3,
                options = options
            ) {
                api.patchDevicePayloadSuspend(
                    headers = it,
                    deviceUid = Uri.encode(deviceUID),
                    devicePayload = payload
                )
            }
        }
    }

    /**
     * The bike profile, contact list, image, name and wifi patches below follow one pattern. Each
     * is blocking, applies no unwrap(), and returns the built response.
     */
    fun patchDeviceWithBikeProfilePayload(deviceUID: String, payload: BikeProfilePayload) = buildResponse(
        requestType = RequestType.DEVICES_V3,
        options = options
    ) {
        api.patchDeviceBikeProfilePayload(
            headers = it,
            deviceUid = Uri.encode(deviceUID),
            bikeProfilePayload = payload
        )
    }

    fun patchDeviceWithDeviceContactListPayload(deviceUID: String, payload: DeviceContactListPayload) = buildResponse(
        requestType = RequestType.DEVICES_V3,
        options = options
    ) {
        api.patchDeviceContactListPayload(
            headers = it,
            deviceUid = Uri.encode(deviceUID),
            deviceContactListPayload = payload
        )
    }

    fun patchDeviceWithDeviceImagePayload(deviceUID: String, payload: DeviceImagePayload) = buildResponse(
        requestType = RequestType.DEVICES_V3,
        options = options
    ) {
        api.patchDeviceImagePayload(
            headers = it,
            deviceUid = Uri.encode(deviceUID),
            deviceImagePayload = payload
        )
    }

    fun patchDeviceWithDeviceNamePayload(deviceUID: String, payload: DeviceNamePayload) = buildResponse(
        requestType = RequestType.DEVICES_V3,
        options = options
    ) {
        api.patchDeviceNamePayload(
            headers = it,
            deviceUid = Uri.encode(deviceUID),
            deviceNamePayload = payload
        )
    }

    /**
     * This runs on the IO dispatcher through withContext and returns the result of
     * buildResponseSuspend without unwrap().
     */
    suspend fun patchDeviceWithPetProfilePayload(deviceUID: String, payload: DevicePetProfilePayload) = withContext(dispatcherProvider.io()) {
        buildResponseSuspend(
            requestType = RequestType.DEVICES_V3,
            options = options
        ) {
            api.patchDevicePetProfilePayload(
                headers = it,
                deviceUid = Uri.encode(deviceUID),
                devicePetProfilePayload = payload
            )
        }
    }

    /**
     * This is the only patch method that applies unwrap(), so its result type differs from the
     * sibling patch calls.
     */
    fun patchDeviceWithPrimeContactPayload(deviceUID: String, payload: DevicePrimeContactPayload) = buildResponse(
        requestType = RequestType.DEVICES_V3,
        options = options
    ) {
        api.patchDevicePrimeContactPayload(
            headers = it,
            deviceUid = Uri.encode(deviceUID),
            primeContactPayload = payload
        )
    }.unwrap()

    /**
     * Apart from the payload type, this matches patchDeviceWithPetProfilePayload: it uses the IO
     * dispatcher and returns the response without unwrap().
     */
    suspend fun patchDeviceWithUseCasePayload(deviceUid: String, payload: DeviceUseCasePayload) = withContext(dispatcherProvider.io()) {
        buildResponseSuspend(
            requestType = RequestType.DEVICES_V3,
            options = options
        ) {
            api.patchDeviceUseCasePayload(
                headers = it,
                deviceUid = Uri.encode(deviceUid),
                useCasePayload = payload
            )
        }
    }

    /**
     * The wifi onboarding payload is sent with the same encoded identifier and shared options as
     * the other patch calls.
     */
    fun patchDeviceWithWifiPayload(deviceUID: String, payload: DeviceOnboardingWifiPayload) = buildResponse(
        requestType = RequestType.DEVICES_V3,
        options = options
    ) {
        api.patchDeviceWifiPayload(
            headers = it,
            deviceUid = Uri.encode(deviceUID),
            deviceOnboardingWifiPayload = payload
        )
    }

    /**
     * hardwareUid is nullable here and is forwarded as given alongside imei.
     */
    @Deprecated(message = "Replace with 'searchDeviceByImeiSuspend'")
    fun searchDeviceByImei(imei: String, hardwareUid: String?) = buildResponse(
        requestType = RequestType.DEVICES_V3,
        options = options
    ) {
        api.searchDeviceByImei(
            imei = imei,
            hardwareUid = hardwareUid,
            headers = it
        )
    }.unwrap()

    /**
     * No withContext wraps this call, so buildResponseSuspend runs in the caller's coroutine
     * context.
     */
    suspend fun searchDeviceByImeiSuspend(imei: String, hardwareUid: String?) = buildResponseSuspend(
        requestType = RequestType.DEVICES_V3,
        options = options
    ) {
        api.searchDeviceByImeiSuspend(
            imei = imei,
            hardwareUid = hardwareUid,
            headers = it
        )
    }.unwrap()

    /**
     * In this variant hardwareUid is non-null, unlike the IMEI search. The scan code is forwarded
     * without Uri.encode.
     */
    @Deprecated(message = "Replace with 'searchDeviceByScanCodeSuspend'")
    fun searchDeviceByScanCode(scanCode: String, hardwareUid: String) = buildResponse(
        requestType = RequestType.DEVICES_V3,
        options = options
    ) {
        api.searchDeviceByScanCode(
            scanCode = scanCode,
            hardwareUid = hardwareUid,
            headers = it
        )
    }.unwrap()

    /**
     * Like searchDeviceByImeiSuspend, this calls buildResponseSuspend directly in the caller's
     * context and unwraps the result.
     */
    suspend fun searchDeviceByScanCodeSuspend(scanCode: String, hardwareUid: String) = buildResponseSuspend(
        requestType = RequestType.DEVICES_V3,
        options = options
    ) {
        api.searchDeviceByScanCodeSuspend(
            scanCode = scanCode,
            hardwareUid = hardwareUid,
            headers = it
        )
    }.unwrap()
}
