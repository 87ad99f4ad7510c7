/*
 * Works out which shareable assets a device offers, based on its hardware identifier and whether
 * the caller owns it. loadShares rejects unsupported hardware first, then refreshes assets through
 * the repository, and only after that builds the result per hardware type. Owners get fixed asset
 * lists, while non-owners get the repository's first emission. On failure, the two tracker types
 * fall back to CURVE_MAP alone, and the watch and bike types fall back to their full lists on read
 * errors. getSharesSuspend skips the refresh step.
 */
package com.ixvoza.smartlife.shareddevices

import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class LoadSharesUseCase @Inject constructor(
    private val sharedDevicesRepository: SharedDevicesRepository
) {

    /**
     * Sends each supported hardware type to its asset builder, and any other hardware gets
     * NOT_SUPPORTED without touching the repository.
     */
    private fun getShares(
        owned: Boolean,
        deviceUID: String,
        hardwareUID: String
    ): Single<DeviceShareableAsset> {
        return when {
            hardwareUID == DeviceTypes.trackimo_tracker_1_5.name -> toCurveAssets(owned, deviceUID)
            hardwareUID == DeviceTypes.vodafone_tracker_2.name -> toCurveAssets(owned, deviceUID)
            hardwareUID == DeviceTypes.tcl_kids_watch_2.name -> toKidsWatchAssets(owned, deviceUID)
            hardwareUID == DeviceTypes.vodafone_vbike_2.name -> toVBikeAssets(owned, deviceUID)
            else -> Single.just(DeviceShareableAsset(deviceUID, listOf(ShareableAsset.NOT_SUPPORTED)))
        }
    }

    /**
     * Only the two tracker types recover, so a refresh error for the watch or bike still reaches
     * the subscriber.
     */
    private fun handleError(
        deviceUID: String,
        hardwareUID: String,
        throwable: Throwable
    ): Single<DeviceShareableAsset> {
        return when {
            hardwareUID == DeviceTypes.trackimo_tracker_1_5.name -> Single.just(
                DeviceShareableAsset(deviceUID, listOf(ShareableAsset.CURVE_MAP))
            )
            hardwareUID == DeviceTypes.vodafone_tracker_2.name -> Single.just(
                DeviceShareableAsset(deviceUID, listOf(ShareableAsset.CURVE_MAP))
            )
            else -> Single.error(throwable)
        }
    }

    /**
     * Must name the same four types that getShares handles, or hardware gets rejected here or
     * reaches NOT_SUPPORTED there.
     */
    private fun isShareNotSupported(hardwareUID: String): Boolean {
        return hardwareUID != DeviceTypes.trackimo_tracker_1_5.name
                && hardwareUID != DeviceTypes.vodafone_tracker_2.name
                && hardwareUID != DeviceTypes.tcl_kids_watch_2.name
                && hardwareUID != DeviceTypes.vodafone_vbike_2.name
    }

    private fun toCurveAssets(
        owned: Boolean,
        deviceUID: String
    ): Single<DeviceShareableAsset> {
        return when {
            owned -> Single.just(DeviceShareableAsset(deviceUID, ShareableAsset.CURVE_ASSETS))
            else -> sharedDevicesRepository.getSharableAssets(deviceUID).firstOrError()
        }
    }

    private fun toKidsWatchAssets(
        owned: Boolean,
        deviceUID: String
    ): Single<DeviceShareableAsset> {
        return when {
            owned -> Single.just(DeviceShareableAsset(deviceUID, ShareableAsset.KIDS_WATCH_ASSETS))
            else -> sharedDevicesRepository.getSharableAssets(deviceUID).firstOrError()
                .onErrorReturnItem(DeviceShareableAsset(deviceUID, ShareableAsset.KIDS_WATCH_ASSETS))
        }
    }

    private fun toVBikeAssets(
        owned: Boolean,
        deviceUID: String
    ): Single<DeviceShareableAsset> {
        return when {
            owned -> Single.just(DeviceShareableAsset(deviceUID, ShareableAsset.VBIKE_ASSETS))
            else -> sharedDevicesRepository.getSharableAssets(deviceUID).firstOrError()
                .onErrorReturnItem(DeviceShareableAsset(deviceUID, ShareableAsset.VBIKE_ASSETS))
        }
    }

    suspend fun getSharesSuspend(
        owned: Boolean,
        deviceUID: String,
        hardwareUID: String
    ): DeviceShareableAsset {
        // Suspends until the Single emits, and rethrows its error.
        return getShares(owned, deviceUID, hardwareUID).await()
    }

    fun loadShares(
        owned: Boolean,
        deviceUID: String,
        hardwareUID: String
    ): Single<DeviceShareableAsset> {
        return when {
            isShareNotSupported(hardwareUID) -> Single.just(
                DeviceShareableAsset(
                    deviceUID,
                    listOf(ShareableAsset.NOT_SUPPORTED)
                )
            )
            else -> sharedDevicesRepository.fetchShareableAssets(deviceUID)
                .andThen(Single.defer { getShares(owned, deviceUID, hardwareUID) })
                .onErrorResumeNext { throwable -> handleError(deviceUID, hardwareUID, throwable) }
        }
    }
}
