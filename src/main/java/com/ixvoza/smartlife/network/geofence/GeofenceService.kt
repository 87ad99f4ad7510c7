/*
 * Lists, creates, updates and deletes geofences for a device through the geofence backend. The
 * `api` interface comes from `BaseService`, which is set up with the geofence base URL and
 * trust-on-first-use certificate pinning against the configured pinning URL. Each method hands
 * `BaseService` a lambda that receives the request headers and makes one call on that interface,
 * and all four pass the same `options` instance. The list call is a coroutine switched to the IO
 * dispatcher, while the other three return RxJava types. Update and delete reduce their response
 * to a `Completable` that succeeds or fails.
 */
package com.ixvoza.smartlife.network.geofence

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.geofence.dtos.CreateGeofenceResponseDTO
import com.ixvoza.smartlife.network.geofence.dtos.GeofenceDTO
import com.ixvoza.smartlife.network.geofence.dtos.GeofenceRequestDTO
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GeofenceService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences,
    private val dispatcherProvider: DispatcherProvider
) : BaseService<IGeofenceRetrofitServiceDefinition>(
    IGeofenceRetrofitServiceDefinition::class.java,
    httpClientFactory,
    HttpClientFactory.Options(
        baseUrl = networkConfiguration.geofenceUrl,
        certificatePinningConfiguration = CertificatePinningConfiguration.TrustOnFirstUse(
            url = networkConfiguration.certificatePinningUrl
        )
    ),
    authenticationObservableProvider,
    errorListener,
    securePreferences
) {
    /**
     * The one options instance passed to every request builder below, with
     * `hpkpCertificatePinning` switched on, so all geofence calls are built with the same pinning
     * choice.
     */
    private val options = Options(hpkpCertificatePinning = true)

    /**
     * Runs the suspend builder and `unwrap` on the IO dispatcher, so a caller on the main thread
     * is not blocked by the request.
     */
    suspend fun getGeofencesSuspend(deviceUid: String): List<GeofenceDTO> = withContext(dispatcherProvider.io()) {
        buildResponseSuspend(RequestType.GEOFENCE, options) { headers ->
            api.getGeofencesSuspend(headers, deviceUid)
        }.unwrap()
    }

    /**
     * No device id is passed here; the interface's default argument takes the path segment from
     * `geofence.deviceUid`.
     */
    fun createGeofence(geofence: GeofenceRequestDTO): Single<CreateGeofenceResponseDTO> =
        buildResponse<CreateGeofenceResponseDTO>(RequestType.GEOFENCE, options) { headers ->
            api.createGeofence(headers, geofence)
        }.unwrap()

    /**
     * Uses `RequestType.UPDATE_GEOFENCE`, unlike the other three calls, and leaves both path ids
     * to the interface defaults read from the body.
     */
    fun updateGeofence(geofence: GeofenceRequestDTO): Completable  =
        buildResponse<Unit>(RequestType.UPDATE_GEOFENCE, options) { headers ->
            api.updateGeofence(headers, geofence)
        }.flatMapCompletable { responseItem ->
            return@flatMapCompletable if (responseItem.isSuccessful)
                // A successful response completes; anything else becomes a bare `Exception` with
                // no message, so the status code and error body do not reach the subscriber.
                Completable.complete()
            else Completable.error(Exception())
        }

    fun deleteGeofence(geofenceUid: String, deviceUid: String): Completable =
        buildResponse<Unit>(RequestType.GEOFENCE, options) { headers ->
            api.deleteGeofence(headers, geofenceUid, deviceUid)
        }.flatMapCompletable { responseItem ->
            return@flatMapCompletable if (responseItem.isSuccessful)
                // Same mapping as in `updateGeofence`: success completes, and any other response
                // fails with an empty `Exception`.
                Completable.complete()
            else Completable.error(Exception())
        }

}
