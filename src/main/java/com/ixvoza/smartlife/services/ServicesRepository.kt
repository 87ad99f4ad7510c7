/*
 * Loads add-on services from the network and a local data layer, writing network results into that
 * store and falling back to stored data. The deprecated methods build Rx Flowable chains of Either
 * values, while the suspend methods return Result. fetchServices asks the network first. On
 * success it maps the DTOs to stored records, writes a non-empty list to the data layer and
 * converts the records to AddonService. If the network call throws, it reads what the data layer
 * already holds instead.
 */
package com.ixvoza.smartlife.services

import com.ixvoza.smartlife.addons.toRealmServices
import com.ixvoza.smartlife.addons.toServices
import com.ixvoza.smartlife.cache.DataLayer
import com.ixvoza.smartlife.cache.models.services.RealmAddonService
import com.ixvoza.smartlife.common.provideMajorUseCaseTransforming
import com.ixvoza.smartlife.common.transformToEither
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.error
import com.ixvoza.smartlife.common.either.right
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.DatabaseError
import com.ixvoza.smartlife.common.errors.EmptyResult
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.convertToGenericErrorType
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.devicedetails.DeviceDetailsUtils.shouldAllowNetworkRequest
import com.ixvoza.smartlife.network.addons.AddonsService
import com.ixvoza.smartlife.network.addons.dtos.AddonServiceDTO
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import io.reactivex.Flowable
import javax.inject.Inject
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await

class ServicesRepository @Inject constructor(
    private val dataLayer: DataLayer,
    private val addonsService: AddonsService
) {
    @Deprecated("we should start using getServicesByUid()")
    fun getServicesFromDB(serviceID: String?): Flowable<Either<GenericErrorType, List<AddonService>>> = dataLayer
        .fetchServices(serviceID)
        .transformToEither<GenericErrorType, _>(::DatabaseError)
        .provideMajorUseCaseTransforming { servicesFromDB ->
            val toServices = servicesFromDB.map { item -> item.toServices() }
            // An empty stored list becomes an EmptyResult error rather than a right holding an
            // empty list.
            if (toServices.isNotEmpty()) {
                Flowable.just(right(toServices))
            } else {
                Flowable.just(error(EmptyResult))
            }
        }

    @Deprecated("we should start using fetchServices()")
    fun getServicesFromNetwork(
        device: DeviceDetails
    ): Flowable<Either<GenericErrorType, List<AddonService>>> {
        // The network chain is built as a transform over what shouldAllowNetworkRequest emits for
        // this device's metadata.
        return shouldAllowNetworkRequest(
            device.toDeviceDetailsMetadata()
        )
            .provideMajorUseCaseTransforming {
                addonsService
                    .getServices()
                    .toFlowable()
                    .transformToEither(::convertToGenericErrorType)
                    .provideMajorUseCaseTransforming({ addonServices ->
                        val toRealmsServices = addonServices.map { item -> item.toRealmServices() }
                        // An empty network list skips the write and passes through as is. The last
                        // step then turns it into EmptyResult, so zero DTOs give
                        // error(EmptyResult).
                        if (toRealmsServices.isNotEmpty()) {
                            dataLayer
                                .updateAddonServices(toRealmsServices)
                                .toSingleDefault(toRealmsServices)
                                .toFlowable()
                                .transformToEither(::DatabaseError)
                        } else {
                            Flowable.just(value(toRealmsServices))
                        }
                    }, {
                        // This second lambda reads every stored service, mapping failures to
                        // DatabaseError, as the alternate branch of the transform.
                        dataLayer
                            .fetchServices()
                            .transformToEither(::DatabaseError)
                    })
                    .provideMajorUseCaseTransforming { servicesFromDB ->
                        val services = servicesFromDB.map { item -> item.toServices() }
                        if (services.isNotEmpty()) {
                            Flowable.just(right(services))
                        } else {
                            Flowable.just(error(EmptyResult))
                        }
                    }
            }
    }

    suspend fun fetchAddonServicesByUid(serviceUid: String) : Result<List<AddonService>> {
        // Error results pass through unchanged. The filter is an exact UID match, so a UID with no
        // match yields Success with an empty list, not an error.
        return when (val result = fetchServices()) {
            is Success -> Success(result.data.filter { it.serviceUID == serviceUid })
            else -> result
        }
    }

    suspend fun fetchServices() : Result<List<AddonService>> {
        // Only a throw from the network call leads to the stored-data fallback. map does not
        // catch, but getServicesFromNetworkSuccess catches its own failures and returns Error,
        // which is returned as is without reading the database.
        return runCatching {
            addonsService.getServicesSuspend()
        }.map { addonsServices ->
            getServicesFromNetworkSuccess(addonsServices)
        }.getOrElse {
            getServicesFromNetworkError()
        }
    }

    private suspend fun getServicesFromNetworkError(): Result<List<AddonService>> {
        return getServices()
    }

    private suspend fun getServicesFromNetworkSuccess(listAddonService: List<AddonServiceDTO>): Result<List<AddonService>> {
        // Assigned inside the block so onSuccess can convert the mapped records. If mapping
        // throws, onFailure runs instead, so the empty default is never returned as data.
        var realmAddonService: List<RealmAddonService> = listOf()
        return runCatching {
            // WARNING: when we can't parse or map data, all data is ignored
            with(listAddonService.map { it.toRealmServices() }) {
                realmAddonService = this
                // An empty list is not written, and the method returns Success with an empty list
                // rather than falling back to stored data.
                if (this.isNotEmpty()) {
                    // Awaiting the write means Success is returned only after the store is
                    // updated. A failed write becomes Error even though the network data was
                    // valid.
                    dataLayer
                        .updateAddonServices(this)
                        .await()
                }
            }
        }.fold(
            onSuccess = {
                val result = realmAddonService.map { it.toServices() }
                Success(result)
            },
            onFailure = {
                Error(it)
            }
        )
    }

    suspend fun getServices() : Result<List<AddonService>> {
        return runCatching {
            // awaitFirst takes only the first emission. A stream that completes without emitting
            // throws NoSuchElementException, which ends up as Error.
            dataLayer.fetchServices().awaitFirst()
        }.fold(
            onSuccess = {
                val addonService = it.map { realmAddonService -> realmAddonService.toServices() }
                Success(addonService)
            },
            onFailure = {
                Error(it)
            }
        )
    }

    suspend fun getServicesByUid(serviceUid: String): Result<List<AddonService>> {
        return runCatching {
            // Unlike fetchAddonServicesByUid, this reads only the data layer, scoped by the UID,
            // and never contacts the network.
            dataLayer.fetchServices(serviceUid).awaitFirst()
        }.fold(
            onSuccess = {
                val addonService =
                    it.map { realmAddonService: RealmAddonService -> realmAddonService.toServices() }
                Success(addonService)
            },
            onFailure = {
                Error(it)
            }
        )
    }
}
