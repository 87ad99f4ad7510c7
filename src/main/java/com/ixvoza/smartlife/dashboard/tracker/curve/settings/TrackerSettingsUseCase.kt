/*
 * Loads a device once and pairs it with the commercial name of its price plan. run takes the first
 * device emission and fetches subscription details only when the device has a subscription id. A
 * missing id or a failed lookup both give a result with a null name. Errors from the device stream
 * itself are not caught and reach the subscriber.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.settings

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.subscription.SubscriptionsV3Repository
import io.reactivex.Single
import javax.inject.Inject

class TrackerSettingsUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val subscriptionsV3Repository: SubscriptionsV3Repository
) {

    fun run(deviceUID: String): Single<DeviceWithCommercialName> {
        // firstOrError turns an empty device stream into an error instead of waiting.
        return deviceRepository.getDevice(deviceUID).firstOrError()
            .flatMap { device ->
                device.subscriptionInfo?.id?.let { subscriptionId ->
                    subscriptionsV3Repository.getSubscriptionDetailsOrThrow(subscriptionId)
                        .firstOrError()
                        .map {
                            DeviceWithCommercialName(device, it.subscriptionInfo.pricePlanInfo.commercialName)
                        }
                        .onErrorReturn {
                            Logger.e(TrackerSettingsUseCase::class.java, it, "Local cache did not contain any subscriptionInfo")
                            DeviceWithCommercialName(device)
                        }
                } ?: Single.just(DeviceWithCommercialName(device))
            }
    }

    /**
     * Both fields default to null.
     */
    data class DeviceWithCommercialName(
        val device: Device? = null,
        val deviceCommercialName: String? = null
    )
}
