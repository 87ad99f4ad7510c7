/*
 * Keeps the device catalog in an in-memory store and exposes it as coroutine Flows and as
 * deprecated RxJava Observables. The fetch methods download the catalog for a country through
 * CatalogService, convert each DTO with toModel and replace the whole store contents; the read
 * methods observe that store. List reads drop vodafone_vbike_2 entries while the VBike feature is
 * disabled, and single-product reads substitute DeviceCatalog.default through dataOrDefault.
 */
package com.ixvoza.smartlife.devicecatalog

import com.ixvoza.smartlife.cache.shared.MemoryStorage
import com.ixvoza.smartlife.cache.shared.dataOrDefault
import com.ixvoza.smartlife.cache.shared.dataOrNull
import com.ixvoza.smartlife.cache.shared.onlyData
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.feature.VBikeFeature
import com.ixvoza.smartlife.network.devices.dtos.DeviceCatalogDTO
import com.ixvoza.smartlife.network.settings.CatalogService
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.withContext

internal fun List<DeviceCatalogDTO>.toModel(): List<DeviceCatalog> = map {
    it.toModel()
}

/**
 * The injector provides one instance, so all readers observe the same store that the fetch methods
 * fill.
 */
@Singleton
class DeviceCatalogRepository @Inject internal constructor(
    private val catalogService: CatalogService,
    private val vBikeFeature: VBikeFeature,
    private val storage: MemoryStorage<DeviceCatalog>,
    private val dispatcherProvider: DispatcherProvider,
) {

    @Deprecated("Use 'deviceCatalogFlow' instead")
    fun deviceCatalog(
        productId: String,
    ): Observable<DeviceCatalog> {
        return storage.get {
            it.productId == productId
        }.dataOrDefault(DeviceCatalog.default)
            .asObservable()
    }

    fun deviceCatalogFlow(
        productId: String,
    ): Flow<DeviceCatalog> {
        return storage.get {
            it.productId == productId
        }.dataOrDefault(DeviceCatalog.default)
    }

    @Deprecated("Use 'deviceCatalogListFlow' instead")
    fun deviceCatalogList(): Observable<List<DeviceCatalog>> {
        return storage.all().onlyData().asObservable().map { listOfCatalogDevices ->
            if (vBikeFeature.isEnabled().not()) {
                listOfCatalogDevices.filter { DeviceTypes.vodafone_vbike_2.name != it.hardwareUid }
            } else {
                listOfCatalogDevices
            }
        }
    }

    @Deprecated("Use 'deviceCatalogListFlow' instead")
    fun deviceCatalogListAll(): Observable<List<DeviceCatalog>> {
        // Differs from deviceCatalogList only in mapping the store's result with
        // dataOrDefault(emptyList()) instead of onlyData.
        return storage.all().dataOrDefault(emptyList())
            .asObservable().map { listOfCatalogDevices ->
                if (vBikeFeature.isEnabled().not()) {
                    listOfCatalogDevices.filter {
                        DeviceTypes.vodafone_vbike_2.name != it.hardwareUid
                    }
                } else {
                    listOfCatalogDevices
                }
            }
    }

    fun deviceCatalogListFlow(): Flow<List<DeviceCatalog>> {
        return storage.all().onlyData()
            .map { listOfCatalogDevices ->
                if (vBikeFeature.isEnabled().not()) {
                    listOfCatalogDevices.filter {
                        DeviceTypes.vodafone_vbike_2.name != it.hardwareUid
                    }
                } else {
                    listOfCatalogDevices
                }
            }
    }

    /**
     * Runs on the IO dispatcher and returns the first value the lookup emits, or null when
     * dataOrNull yields null or the flow completes without emitting.
     */
    suspend fun deviceCatalogSuspend(productId: String): DeviceCatalog? {
        return withContext(dispatcherProvider.io()) {
            storage.get { it.productId == productId }
                .dataOrNull().firstOrNull()
        }
    }

    @Deprecated("Use 'fetchDeviceCatalogListSuspend' instead")
    fun fetchDeviceCatalogList(countryCode: String): Completable {
        // Each list the service emits is converted and then replaces the stored catalog inside an
        // IO-dispatched Completable, which completes once storage has been rewritten.
        return catalogService.getDeviceCatalog(countryCode)
            .map(List<DeviceCatalogDTO>::toModel)
            .flatMapCompletable { list ->
                rxCompletable(dispatcherProvider.io()) {
                    storage.replaceAll(list)
                }
            }
    }

    suspend fun fetchDeviceCatalogListSuspend(countryCode: String): Result<Unit> {
        return withContext(dispatcherProvider.io()) {
            // Any exception from the fetch or from replaceAll is returned as Error instead of
            // propagating. If the fetch fails, replaceAll is never reached and the stored catalog
            // stays as it was.
            runCatching {
                val list = catalogService.getDeviceCatalogSuspend(countryCode).map { it.toModel() }
                storage.replaceAll(list)
            }.map { Success(it) }
                .getOrElse { Error(it) }
        }
    }
}
