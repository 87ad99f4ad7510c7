/*
 * Keeps a device's geofences: reads come from an in-memory store filtered by device uid, while
 * create, update and delete go straight to the remote service. Only fetchGeofencesSuspend writes
 * the store, replacing the device's entry with the remote list. So reads return the default
 * GeofenceCached's list until a fetch has run, and stay stale after any write until the next
 * fetch.
 */
package com.ixvoza.smartlife.devicedetails.geofence

import com.ixvoza.smartlife.cache.shared.MemoryStorage
import com.ixvoza.smartlife.cache.shared.dataOrDefault
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.common.transformToEither
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.right
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.convertToGenericErrorType
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.geofence.CreateGeofenceResponse
import com.ixvoza.smartlife.data.devicedetails.geofence.Geofence
import com.ixvoza.smartlife.data.devicedetails.geofence.GeofenceCached
import com.ixvoza.smartlife.network.geofence.GeofenceService
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Suppress("TooManyFunctions")
class GeofenceRepository @Inject constructor(
    private val geofenceService: GeofenceService,
    private val storage: MemoryStorage<GeofenceCached>
) {

    fun getGeofences(
        deviceUid: String
    ): Flow<List<Geofence>> {
        // Selects the cached entry for this device, falling back to a new GeofenceCached when none
        // matches.
        return storage.get {
            it.deviceUid == deviceUid
        }.dataOrDefault(
            GeofenceCached()
        ).map { it.geofences }
    }

    /**
     * Runs on the io scheduler; failures become a left GenericErrorType, and a response becomes a
     * right model, without touching the store.
     */
    fun createGeofence(geofence: Geofence): Flowable<Either<GenericErrorType, CreateGeofenceResponse>> {
        return geofenceService.createGeofence(geofence.toDTO())
            .toFlowable()
            .subscribeOn(Schedulers.io())
            .transformToEither(::convertToGenericErrorType)
            .provideUseCaseTransforming { it.toModel().right() }
    }

    /**
     * Completes or errors from the service alone; the cached list is left as it was.
     */
    fun updateGeofence(geofence: Geofence): Completable {
        return geofenceService.updateGeofence(geofence.toDTO())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Both uids go to the service; no cache entry is removed here.
     */
    fun deleteGeofence(geofenceUid: String, deviceUid: String): Completable {
        return geofenceService.deleteGeofence(geofenceUid, deviceUid)
            .subscribeOn(Schedulers.io())
    }

    suspend fun getGeofencesSuspend(
        deviceUid: String
    ): List<Geofence> {
        // first() suspends for one emission and returns that snapshot instead of following later
        // changes.
        return storage.get {
            it.deviceUid == deviceUid
        }.dataOrDefault(
            GeofenceCached()
        ).first().geofences
    }

    suspend fun fetchGeofencesSuspend(deviceUid: String): Result<Unit> {
        // Any throwable from the call or the mapping is caught and ends as Error, so a failed
        // fetch leaves the store untouched.
        return runCatching {
            geofenceService.getGeofencesSuspend(deviceUid).map { it.toModel() }
        }.map { geofences ->
            storage.replaceOrInsert(
                GeofenceCached(
                    deviceUid = deviceUid,
                    geofences = geofences
                ),
                where = { it.deviceUid == deviceUid }
            )
            // Reached only after the store update, so Success means the cache now holds the
            // fetched list.
            Success(Unit)
        }.getOrElse { Error(it) }
    }
}
