/*
 * Builds the device-details stream for one device UID. run first refreshes the device list and
 * subscriptions concurrently, and only after both complete does it zip hardware-specific info with
 * the details that fetchDevice assembles from the device, its catalog entry and any subscription.
 * Errors are converted to GenericErrorType inside an Either, and each success is paired with
 * IOStatus.Network.
 */
package com.ixvoza.smartlife.devicedetails.usecase

import com.ixvoza.smartlife.common.provideUseCaseAndTransform
import com.ixvoza.smartlife.common.transformToEither
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.convertToGenericErrorType
import com.ixvoza.smartlife.common.errors.exceptions.AuthenticationException
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.devicedetails.HardwareTypeSpecificInfo
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.bl.IOStatus
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.subscription.SubscriptionsV3Repository
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import javax.inject.Inject

class FetchDeviceUseCase @Inject constructor(
    private val repository: DeviceRepository,
    private val subscriptionsV3Repository: SubscriptionsV3Repository,
    private val deviceCatalogRepository: DeviceCatalogRepository,
    private val mapper: LegacyDeviceDetailsMapper
) : FlowableUseCase<Pair<IOStatus, DeviceDetails>, FetchDeviceUseCase.Params>() {

    /**
     * Identifies the device whose details are fetched; the same UID drives both the hardware-info
     * lookup and the device lookup.
     */
    data class Params(
        val deviceUID: String
    )

    /**
     * mergeArray subscribes to both refreshes at once and fails if either fails, in which case no
     * device data is read.
     */
    override fun run(params: Params): Flowable<Either<GenericErrorType, Pair<IOStatus, DeviceDetails>>> =
        Completable.mergeArray(
            repository.fetchDeviceList(),
            subscriptionsV3Repository.fetchSubscriptions()
        )
            .andThen(
                Flowable.zip(
                    repository.getHardwareSpecificInfo(params.deviceUID).toFlowable()
                        // Hardware info is optional; only authentication errors are propagated
                        .onErrorReturn { cause ->
                            if (cause is AuthenticationException) {
                                // Rethrowing inside onErrorReturn re-emits the authentication
                                // failure, which makes the zip and the whole stream fail.
                                throw cause
                            } else {
                                // Any other failure yields a placeholder so the zip can still emit
                                // the device details.
                                HardwareTypeSpecificInfo("")
                            }
                        },
                    fetchDevice(params.deviceUID),
                    { hardwareSpecificInfo, deviceDetails ->
                        if (!hardwareSpecificInfo.isEmpty()) {
                            // The placeholder is skipped by the isEmpty check; real info is
                            // written into the DeviceDetails instance itself, which is then
                            // emitted.
                            deviceDetails.hardwareTypeSpecificInfo = hardwareSpecificInfo
                        }
                        deviceDetails
                    }
                )
            )
            .transformToEither(Throwable::convertToGenericErrorType)
            .provideUseCaseAndTransform { deviceDetails ->
                IOStatus.Network to deviceDetails
            }

    /**
     * defer postpones the repository.getDevice call until subscription, which in run happens only
     * after both refreshes have completed.
     */
    fun fetchDevice(deviceUID: String): Flowable<DeviceDetails> =
        Flowable.defer {
            // Each emitted device triggers a catalog lookup by product id; the mapper receives
            // subscription details when the device has a subscription id, otherwise null, and the
            // resulting Observable is converted with LATEST backpressure, keeping only the newest
            // item when downstream lags.
            repository.getDevice(deviceUID)
                .flatMap { infoConnectedDevice ->
                    deviceCatalogRepository.deviceCatalog(infoConnectedDevice.productInfo.id)
                        .flatMap { deviceCatalog ->
                            infoConnectedDevice.subscriptionInfo?.id?.let { subscriptionId ->
                                subscriptionsV3Repository.getSubscriptionDetails(subscriptionId)
                                    .map { subscriptionDetailsV3 ->
                                        mapper.toDeviceDetails(
                                            infoConnectedDevice,
                                            deviceCatalog,
                                            subscriptionDetailsV3
                                        )
                                    }
                            } ?: Observable.just(
                                mapper.toDeviceDetails(
                                    infoConnectedDevice,
                                    deviceCatalog,
                                    null
                                )
                            )
                        }
                }
                .toFlowable(BackpressureStrategy.LATEST)
        }

}
