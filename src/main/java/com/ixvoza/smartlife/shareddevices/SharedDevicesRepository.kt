/*
 * Keeps two in-memory caches per device, one for shareable assets and one for share lists, filled
 * from the share service and read back as flows. Each cache operation has a deprecated RxJava form
 * and a suspend form. The suspend form runs on the io dispatcher and turns any thrown error into
 * an Error result. The asset and share getters read only from the storages, so they show whatever
 * the fetch, update and delete calls last wrote. Update and delete call the service first, then
 * patch the cached share list of that device.
 */
package com.ixvoza.smartlife.shareddevices

import com.ixvoza.smartlife.cache.shared.MemoryStorage
import com.ixvoza.smartlife.cache.shared.onlyData
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.network.sharedevices.ShareDevicesService
import com.ixvoza.smartlife.network.sharedevices.SharesQueryParams
import com.ixvoza.smartlife.network.sharedevices.dtos.ItemDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.ShareableAssetDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.SharesDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.UpdateShareDTO
import com.ixvoza.smartlife.network.sharedevices.enums.ShareStatus

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.rxCompletable

@Singleton
class SharedDevicesRepository @Inject constructor(
    internal val service: ShareDevicesService,
    internal val shareableAssetStorage: MemoryStorage<DeviceShareableAsset>,
    internal val sharesStorage: MemoryStorage<DeviceShares>,
    private val dispatcherProvider: DispatcherProvider
) {

    @Deprecated(message = "Use 'fetchShareableAssetsSuspend' instead")
    fun fetchShareableAssets(deviceId: String): Completable =
        service.getShares(SharesQueryParams(deviceId = deviceId))
            .map {
                DeviceShareableAsset(
                    deviceId,
                    it.items?.firstOrNull()?.shareableAssets.let { assets -> ShareableAssetMapper.toModels(assets) }
                )
            }
            .flatMapCompletable { asset ->
                rxCompletable(dispatcherProvider.io()) {
                    // The predicate keys the cached entry by deviceId, so a refetch for the same
                    // device targets its existing entry.
                    shareableAssetStorage.replaceOrInsert(asset) { it.deviceId == deviceId }
                }
            }

    /**
     * Same mapping as the deprecated version. Any failure, from either the network call or the
     * storage write, is returned as Error instead of being thrown.
     */
    suspend fun fetchShareableAssetsSuspend(deviceId: String): Result<Unit> =
        withContext(dispatcherProvider.io()) {
            try {
                val response = service.getSharesSuspend(SharesQueryParams(deviceId = deviceId))
                val shareable = DeviceShareableAsset(
                        deviceId,
                        response.items?.firstOrNull()?.shareableAssets.let { ShareableAssetMapper.toModels(it) }
                )
                shareableAssetStorage.replaceOrInsert(shareable) { it.deviceId == deviceId }
                Success(Unit)
            } catch (throwable: Throwable) {
                Error(
                    throwable
                )
            }
        }

    @Deprecated(message = "Use 'fetchAllSharesForSuspend' instead")
    fun fetchAllSharesFor(deviceId: String): Completable =
        service.getSharesForDevice(deviceId)
            .map { it.toDeviceShares(deviceId) }
            .flatMapCompletable { shares ->
                rxCompletable(dispatcherProvider.io()) {
                    sharesStorage.replaceOrInsert(shares) { it.deviceId == deviceId }
                }
            }

    /**
     * The service response is converted and stored under deviceId. A failing call reaches the
     * catch before the cache is touched.
     */
    suspend fun fetchAllSharesForSuspend(deviceId: String): Result<Unit> =
        withContext(dispatcherProvider.io()) {
            try {
                val shares = service.getSharesForDeviceSuspend(deviceId).toDeviceShares(deviceId)
                sharesStorage.replaceOrInsert(shares) { it.deviceId == deviceId }
                Success(Unit)
            } catch (throwable: Throwable) {
                Error(throwable)
            }
        }

    /**
     * A null items list becomes an empty list, so update and delete can always map over the cached
     * items.
     */
    private fun SharesDTO.toDeviceShares(deviceId: String): DeviceShares =
        DeviceShares(deviceId, items ?: emptyList())

    @Deprecated(message = "Use 'getSharableAssetsFlow' instead")
    fun getSharableAssets(deviceId: String): Observable<DeviceShareableAsset> =
        shareableAssetStorage.get { it.deviceId == deviceId }.onlyData().asObservable()

    fun getSharableAssetsFlow(deviceId: String): Flow<DeviceShareableAsset> = shareableAssetStorage.get { it.deviceId == deviceId }.onlyData()

    /**
     * Suspends until the storage yields an entry for the device. awaitFirst throws
     * NoSuchElementException if the observable completes without emitting.
     */
    suspend fun getSharableAssetsSuspend(deviceId: String): DeviceShareableAsset = getSharableAssets(deviceId).awaitFirst()

    @Deprecated(message = "Use 'updateShareSuspend' instead")
    fun updateShare(
        deviceId: String,
        shareId: String,
        hardwareUID: String,
        shareableAssets: List<ShareableAsset>
    ): Completable {
        // The DTO list is built once and used for both the request body and the cache patch, so
        // the cache holds exactly what was sent.
        val shareableAssetsDto = ShareableAssetMapper.toDTOs(shareableAssets, hardwareUID)
        return service.updateShare(shareId, UpdateShareDTO(shareableAssets = shareableAssetsDto))
            .flatMapCompletable { _ ->
                rxCompletable(dispatcherProvider.io()) {
                    // Takes the current cached value for the device. If none exists, `?.run` skips
                    // the write, and the service result is ignored either way.
                    sharesStorage.get { it.deviceId == deviceId }.onlyData().firstOrNull()?.run {
                        val newItems = items.map { it.updateSharesIfShareIdMatches(shareId, shareableAssetsDto) }
                        sharesStorage.update(this.copy(items = newItems)) { it.deviceId == deviceId }
                    }
                }
            }
    }

    suspend fun updateShareSuspend(
        deviceId: String,
        shareId: String,
        hardwareUID: String,
        shareableAssets: List<ShareableAsset>
    ): Result<Unit> = withContext(dispatcherProvider.io()) {
        try {
            // If the service call throws, the catch returns Error and the cached shares stay as
            // they were.
            val shareableAssetsDto = ShareableAssetMapper.toDTOs(shareableAssets, hardwareUID)
            service.updateShareSuspend(shareId, UpdateShareDTO(shareableAssets = shareableAssetsDto))
            sharesStorage.get { it.deviceId == deviceId }.onlyData().firstOrNull()?.run {
                val newItems = items.map { it.updateSharesIfShareIdMatches(shareId, shareableAssetsDto) }
                sharesStorage.update(this.copy(items = newItems)) { it.deviceId == deviceId }
            }
            Success(Unit)
        } catch (throwable: Throwable) {
            Error(throwable)
        }
    }

    /**
     * Returns the same instance when the shareId differs, so only the matching item is replaced.
     * If no item matches, the patched list equals the old one.
     */
    internal fun ItemDTO.updateSharesIfShareIdMatches(
        shareId: String,
        shareableAssets: List<ShareableAssetDTO>
    ): ItemDTO =
        if (this.shareId == shareId) this.copy(shareableAssets = shareableAssets) else this

    /**
     * Same matching rule as the asset update, but only shareStatus is replaced.
     */
    internal fun ItemDTO.updateStatusIfShareIdMatches(
        shareId: String,
        shareStatus: ShareStatus
    ): ItemDTO =
        if (this.shareId == shareId) this.copy(shareStatus = shareStatus) else this

    fun getAllSharesFor(deviceId: String): Flow<DeviceShares> =
        sharesStorage.get { it.deviceId == deviceId }.onlyData()

    /**
     * Splits the service response into single items with PermissionItemsSelector, maps each
     * through PermissionTypeMapper, and collects them back into one list. Nothing is cached, and a
     * response with no items gives an empty list.
     */
    fun getPermissions(hardwareUID: String): Single<List<PermissionType>> =
        service.getPermissions(hardwareUID)
            .toObservable()
            .flatMapIterable(PermissionItemsSelector)
            .map(PermissionTypeMapper)
            .toList()

    // A share is deleted by setting its status to INACTIVE; the cached share list then takes the returned status.
    @Deprecated(message = "Use 'deleteShareSuspend' instead")
    fun deleteShare(deviceId: String, shareId: String): Completable =
        service.updateShare(shareId, UpdateShareDTO(shareStatus = ShareStatus.INACTIVE))
            .flatMapCompletable { result ->
                rxCompletable(dispatcherProvider.io()) {
                    // Nothing is written when no shares are cached for the device. For example,
                    // deleting share "s1" changes only the item whose shareId is "s1".
                    sharesStorage.get { it.deviceId == deviceId }.onlyData().firstOrNull()?.let { shares ->
                        val newItems = shares.items.map { it.updateStatusIfShareIdMatches(shareId, result.shareStatus) }
                        sharesStorage.update(shares.copy(items = newItems)) { it.deviceId == deviceId }
                    }
                }
            }

    suspend fun deleteShareSuspend(deviceId: String, shareId: String): Result<Unit> = withContext(dispatcherProvider.io()) {
        try {
            // The request asks for INACTIVE, but the cache is patched with response.shareStatus. A
            // failed request skips the patch and returns Error.
            val response = service.updateShareSuspend(shareId, UpdateShareDTO(shareStatus = ShareStatus.INACTIVE))
            sharesStorage.get { it.deviceId == deviceId }.onlyData().firstOrNull()?.let { shares ->
                val newItems = shares.items.map { it.updateStatusIfShareIdMatches(shareId, response.shareStatus) }
                sharesStorage.update(shares.copy(items = newItems)) { it.deviceId == deviceId }
            }
            Success(Unit)
        } catch (throwable: Throwable) {
            Error(throwable)
        }
    }

}
