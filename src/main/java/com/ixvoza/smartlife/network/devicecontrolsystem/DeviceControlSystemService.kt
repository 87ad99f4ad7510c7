/*
 * Wraps the device control system REST API behind both RxJava and coroutine entry points. Each
 * public method asks the inherited buildResponse or buildResponseSuspend to build a request for a
 * RequestType. It then calls the matching method on api with the header map that builder passes
 * in, and unwraps the result into a DTO. The suspend variants move this work onto the IO
 * dispatcher from dispatcherProvider. Every request shares one options value, and action status
 * polling turns a single status fetch into an endless timed stream that swaps failures for a
 * PollingErrorDTO value.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.DesiredDeviceStateRequestDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.DeviceEventDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.ActionStatusPollingResponseDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.AlarmDismissDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.CreateActionBodyDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.CreateActionResponseDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.FindMyBodyDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.LocationLiveTrackingBodyDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.PollingErrorDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.RefreshActionBodyDTO
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory

import io.reactivex.Flowable
import io.reactivex.Single

import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * The HTTP client is built once here with deviceControlSystemUrl as its base and
 * trust-on-first-use certificate pinning checked against certificatePinningUrl. This holds for
 * every endpoint below, whatever request options each call passes.
 */
class DeviceControlSystemService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences,
    private val dispatcherProvider: DispatcherProvider
) : BaseService<IDeviceControlSystemRetrofitServiceDefinition>(
    clazz = IDeviceControlSystemRetrofitServiceDefinition::class.java,
    httpClientFactory = httpClientFactory,
    options = HttpClientFactory.Options(
        baseUrl = networkConfiguration.deviceControlSystemUrl,
        certificatePinningConfiguration =
        CertificatePinningConfiguration.TrustOnFirstUse(networkConfiguration.certificatePinningUrl),
        shouldDisableNullSerialization = true
    ),
    authenticationObservableProvider = authenticationObservableProvider,
    errorListener = errorListener,
    securePreferences = securePreferences
) {

    /**
     * A single per-request options value with HPKP pinning switched on, passed to every build call
     * in this class so all endpoints are built with the same options.
     */
    private val options = BaseService.Options(
        hpkpCertificatePinning = true
    )

    /**
     * Only pollActionStatusEvent calls this. It is a Single that completes after one response, and
     * that completion is the signal repeatWhen needs to schedule the next fetch.
     */
    private fun getActionStatusEvent(deviceUID: String, actionId: String):
        Single<ActionStatusPollingResponseDTO> =
        unwrap(
            buildResponse(RequestType.DEVICE_CONTROL_SYSTEM, options = options) {
                // The lambda argument is the header map prepared by buildResponse, forwarded with
                // the device and action ids.
                api.getPollingStatus(it, deviceUID, actionId)
            }
        )

    /**
     * Fetches the current device event once. withContext runs the request and unwrap on IO
     * whatever dispatcher the caller is on.
     */
    suspend fun getDeviceEventSuspend(deviceUID: String): DeviceEventDTO = withContext(dispatcherProvider.io()) {
        unwrap(
            buildResponseSuspend(RequestType.DEVICE_CONTROL_SYSTEM, options = options) {
                api.getDeviceEventSuspend(it, deviceUID)
            }
        )
    }

    /**
     * The returned stream never completes on its own, so callers must dispose it to stop polling.
     * The error is mapped to a value before repeatWhen, so a failed fetch emits PollingErrorDTO
     * and the stream then completes normally. Polling therefore continues at the same interval
     * instead of terminating. An interval of 0 resubscribes right after each response.
     */
    fun pollActionStatusEvent(deviceUID: String, actionId: String, pollingIntervalInSeconds: Long):
        Flowable<ActionStatusPollingResponseDTO> = getActionStatusEvent(deviceUID, actionId)
        .onErrorResumeNext { throwable ->
            Logger.e(throwable, "Error occurred getting action status event")
            // PollingErrorDTO is used without construction, so every failed poll emits the same
            // instance, and subscribers can tell it apart from a real status by identity.
            Single.just(PollingErrorDTO)
        }
        // Re-requests the status endlessly, once per polling interval
        .repeatWhen { completions ->
            // Each completion signal schedules the next resubscription pollingIntervalInSeconds
            // after it, e.g. 5 s after the previous status arrives for an interval of 5.
            completions.delay(pollingIntervalInSeconds, TimeUnit.SECONDS)
        }

    @Deprecated(
        message = "Use 'postCreateActionSuspend' instead"
    )
    /**
     * Every branch makes the same call, but each one passes the argument smart-cast to its
     * concrete subtype, so the call is resolved against that type rather than against
     * CreateActionBodyDTO. The seven branches must be kept in step with those in
     * postCreateActionSuspend.
     */
    fun postCreateAction(
        deviceUID: String,
        createActionBodyDTO: CreateActionBodyDTO
    ): Single<CreateActionResponseDTO> =
        unwrap(
            buildResponse(
                RequestType.DEVICE_CONTROL_SYSTEM,
                options = options
            ) { headers: HashMap<String, String> ->
                when (createActionBodyDTO) {
                    is RefreshActionBodyDTO ->
                        api.postCreateAction(headers, deviceUID, createActionBodyDTO)

                    is FindMyBodyDTO -> api.postCreateAction(headers, deviceUID, createActionBodyDTO)

                    is AlarmDismissDTO -> api.postCreateAction(headers, deviceUID, createActionBodyDTO)

                    is LocationLiveTrackingBodyDTO.Start.Typed ->
                        api.postCreateAction(headers, deviceUID, createActionBodyDTO)

                    is LocationLiveTrackingBodyDTO.Start.Legacy ->
                        api.postCreateAction(headers, deviceUID, createActionBodyDTO)

                    is LocationLiveTrackingBodyDTO.Stop.Typed ->
                        api.postCreateAction(headers, deviceUID, createActionBodyDTO)

                    is LocationLiveTrackingBodyDTO.Stop.Legacy ->
                        api.postCreateAction(headers, deviceUID, createActionBodyDTO)
                }.exhaustive
            }

        )

    /**
     * Coroutine counterpart of postCreateAction with the same per-type dispatch, run on the IO
     * dispatcher and returning the unwrapped response directly instead of a Single.
     */
    suspend fun postCreateActionSuspend(
        deviceUID: String,
        createActionBodyDTO: CreateActionBodyDTO
    ): CreateActionResponseDTO =
        withContext(dispatcherProvider.io()) {
            unwrap(
                buildResponseSuspend(
                    RequestType.DEVICE_CONTROL_SYSTEM,
                    options = options
                ) { headers: HashMap<String, String> ->
                    when (createActionBodyDTO) {
                        is RefreshActionBodyDTO ->
                            api.postCreateActionSuspend(headers, deviceUID, createActionBodyDTO)

                        is FindMyBodyDTO ->
                            api.postCreateActionSuspend(headers, deviceUID, createActionBodyDTO)

                        is AlarmDismissDTO ->
                            api.postCreateActionSuspend(headers, deviceUID, createActionBodyDTO)

                        is LocationLiveTrackingBodyDTO.Start.Typed ->
                            api.postCreateActionSuspend(headers, deviceUID, createActionBodyDTO)

                        is LocationLiveTrackingBodyDTO.Start.Legacy ->
                            api.postCreateActionSuspend(headers, deviceUID, createActionBodyDTO)

                        is LocationLiveTrackingBodyDTO.Stop.Typed ->
                            api.postCreateActionSuspend(headers, deviceUID, createActionBodyDTO)

                        is LocationLiveTrackingBodyDTO.Stop.Legacy ->
                            api.postCreateActionSuspend(headers, deviceUID, createActionBodyDTO)
                    }.exhaustive
                }
            )
        }

    /**
     * Sends its request as DEVICE_CONTROL_SYSTEM_PATCH rather than DEVICE_CONTROL_SYSTEM, so the
     * builder can treat it as an update. It still shares the same options and returns a
     * DeviceEventDTO taken from the response.
     */
    fun setDesiredDeviceState(
        deviceUID: String,
        desiredDeviceStateRequest: DesiredDeviceStateRequestDTO
    ): Single<DeviceEventDTO> =
        unwrap(
            buildResponse(
                requestType = RequestType.DEVICE_CONTROL_SYSTEM_PATCH,
                options = options
            ) { api.setDesiredDeviceState(it, deviceUID, desiredDeviceStateRequest) }
        )

    /**
     * Coroutine counterpart of setDesiredDeviceState, using the same PATCH request type and
     * running the call and unwrap on the IO dispatcher.
     */
    suspend fun setDesiredDeviceStateSuspend(
        deviceUID: String,
        desiredDeviceStateRequest: DesiredDeviceStateRequestDTO
    ): DeviceEventDTO = withContext(dispatcherProvider.io()) {
        unwrap(
            buildResponseSuspend(requestType = RequestType.DEVICE_CONTROL_SYSTEM_PATCH, options = options) {
                api.setDesiredDeviceStateSuspend(it, deviceUID, desiredDeviceStateRequest)
            }
        )
    }
}
