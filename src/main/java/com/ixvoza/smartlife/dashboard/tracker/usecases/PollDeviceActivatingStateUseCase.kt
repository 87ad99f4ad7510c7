/*
 * Polls the device list until the given device's subscription status becomes ACTIVE, completing at
 * that point and emitting no values.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases

import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionData
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionUseCase

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class PollDeviceActivatingStateUseCase @Inject constructor(
    val repository: DeviceSubscriptionUseCase
) {

    /**
     * Each round fetches fresh data, takes one snapshot and finds the device. A failed fetch or a
     * missing device becomes an empty round, which repeatWhen repeats after the interval instead
     * of ending the stream.
     */
    fun refreshUntilActive(deviceUid: String,
                           pollingIntervalInSeconds: Long = POLLING_INTERVAL_IN_SECONDS): Completable {
        return repository.fetchDevicesAndSubscriptions()
            .andThen(repository.devicesAndSubscriptions().firstOrError())
            .map {
                it.first { it.device.deviceUID == deviceUid }
            }
            .toObservable()
            .onErrorResumeNext(Observable.empty())
            .map {
                it.deviceSubscriptionStatus
            }
            .repeatWhen {
                it.delay(pollingIntervalInSeconds, TimeUnit.SECONDS)
            }
            .filter {
                it != DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVATING
            }
            .takeUntil {
                it == DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVE
            }
            .ignoreElements()
            .onErrorComplete()
    }

    companion object {
        private const val POLLING_INTERVAL_IN_SECONDS = 5L
    }
}
