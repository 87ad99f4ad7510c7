/*
 * Looks up a device remotely by IMEI or by scan code and keeps the first match in a shared
 * single-value memory store, then exposes that stored device as a stream of SearchDevice. The
 * fetch methods write the store and the read methods observe it, so readers see a device only
 * after a fetch has replaced it. Each path exists twice: a deprecated RxJava form and a coroutine
 * form on the IO dispatcher. With smapiLog true, a device-identified analytics event is created
 * from the DTO's hardware uid.
 */
package com.ixvoza.smartlife.devicedetails.repository

import com.ixvoza.smartlife.analytics.SMAPIManager
import com.ixvoza.smartlife.cache.shared.MemorySingleValueStorage
import com.ixvoza.smartlife.cache.shared.onlyData
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.v3.searchdevice.SearchDevice
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceSearchV3DTO
import com.ixvoza.smartlife.network.v3.devices.service.DeviceV3Service
import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The storage holds one DTO at a time, so each successful fetch overwrites the device from any
 * earlier fetch.
 */
class DeviceSearchV3Repository @Inject constructor(
    private val service: DeviceV3Service,
    private val smapiManager: SMAPIManager,
    private val storage: MemorySingleValueStorage<DeviceSearchV3DTO>,
    private val dispatcherProvider: DispatcherProvider
) {

    @Deprecated("Replace with 'fetchDeviceByImeiSuspend'")
    fun fetchDeviceByImei(
        imei: String,
        hardwareUid: String?,
        smapiLog: Boolean
    ): Completable =
        service.searchDeviceByImei(imei, hardwareUid).flatMapCompletable { deviceDtos ->
            val dto = checkNotNull(deviceDtos.firstOrNull()) {
                "Search API returned an empty list. For IMEI: $imei"
            }
            // The event takes the uid from the returned DTO, not from the hardwareUid argument,
            // which may be null here.
            if (smapiLog) smapiManager.createDeviceIdentifiedEvent(dto.hardwareType.hardwareUid)
            // Running replace inside rxCompletable makes the Completable finish only after the
            // store is written, and an empty search result reaches subscribers as a Completable
            // error.
            rxCompletable(dispatcherProvider.io()) { storage.replace(dto) }
        }

    suspend fun fetchDeviceByImeiSuspend(
        imei: String,
        hardwareUid: String?,
        smapiLog: Boolean
    ): Result<Unit> = withContext(dispatcherProvider.io()) {
        // An exception from the service call, the empty-list check or replace becomes Error, while
        // a normal run becomes Success holding replace's Unit result.
        runCatching {
            val deviceDtos = service.searchDeviceByImeiSuspend(imei, hardwareUid)
            // Only the first match is used; an empty list throws IllegalStateException with the
            // IMEI in its message.
            val dto = checkNotNull(deviceDtos.firstOrNull()) {
                "Search API returned an empty list. For IMEI: $imei"
            }
            // The event is created before storing, so it already exists if replace then throws.
            if (smapiLog) smapiManager.createDeviceIdentifiedEvent(dto.hardwareType.hardwareUid)
            storage.replace(dto)
        }.map { Success(it) }.getOrElse { Error(it) }
    }

    @Deprecated("Replace with 'fetchDeviceByScanCodeSuspend'")
    fun fetchDeviceByScanCode(
        scanCode: String,
        hardwareUid: String,
        smapiLog: Boolean
    ): Completable =
        service.searchDeviceByScanCode(scanCode, hardwareUid).flatMapCompletable { deviceDtos ->
            val dto = checkNotNull(deviceDtos.firstOrNull()) {
                "Search API returned an empty list. For ScanCode: $scanCode and HardwareUid: $hardwareUid"
            }

            if (smapiLog) smapiManager.createDeviceIdentifiedEvent(dto.hardwareType.hardwareUid)
            rxCompletable(dispatcherProvider.io()) { storage.replace(dto) }
        }

    suspend fun fetchDeviceByScanCodeSuspend(
        scanCode: String,
        hardwareUid: String,
        smapiLog: Boolean
    ): Result<Unit> = withContext(dispatcherProvider.io()) {
        runCatching {
            // Unlike the IMEI search, this search always sends a non-null hardware uid.
            val deviceDtos = service.searchDeviceByScanCodeSuspend(scanCode, hardwareUid)
            val dto = checkNotNull(deviceDtos.firstOrNull()) {
                "Search API returned an empty list. For ScanCode: $scanCode and HardwareUid: $hardwareUid"
            }

            if (smapiLog) smapiManager.createDeviceIdentifiedEvent(dto.hardwareType.hardwareUid)
            storage.replace(dto)
        }.map { Success(it) }.getOrElse { Error(it) }
    }

    @Deprecated("Replace with 'getDeviceFlow'")
    fun getDevice(smapiLog: Boolean): Observable<SearchDevice> =
        storage.get().onlyData().asObservable()
            .doOnNext { if (smapiLog) smapiManager.createDeviceIdentifiedEvent(it.hardwareType.hardwareUid) }
            .map { toSearchDevice(it) }

    fun getDeviceFlow(smapiLog: Boolean): Flow<SearchDevice> =
        storage.get().onlyData().map {
            // This runs once per emitted value, so each later fetch that replaces the DTO creates
            // another event for a collector that passed true.
            if (smapiLog) smapiManager.createDeviceIdentifiedEvent(it.hardwareType.hardwareUid)

            toSearchDevice(it)
        }

    /**
     * Only four fields are copied, and the hardware uid is lifted out of the nested hardwareType.
     */
    private fun toSearchDevice(dto: DeviceSearchV3DTO) =
        SearchDevice(
            deviceUID = dto.deviceUID,
            name = dto.name,
            status = dto.status,
            hardwareUID = dto.hardwareType.hardwareUid
        )
}
