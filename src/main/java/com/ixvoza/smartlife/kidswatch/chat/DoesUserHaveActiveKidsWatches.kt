/*
 * Answers whether the user has at least one device of the tcl_kids_watch_2 hardware type in ACTIVE
 * status. It does this by filtering the device repository's device list and emitting the result as
 * a Single<Boolean>.
 */
package com.ixvoza.smartlife.kidswatch.chat

import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class DoesUserHaveActiveKidsWatches @Inject constructor(private val deviceRepository: DeviceRepository) {

    operator fun invoke(): Single<Boolean> = doesUserHaveKidsWatches()

    private fun doesUserHaveKidsWatches() = getKidsWatches().map { it.isNotEmpty() }

    private fun getKidsWatches(): Single<List<Device>> = deviceRepository.run {
        // Both sources are subscribed. take(1) keeps whichever list arrives first, from
        // getDeviceList or fetchDeviceList, and disposes the other.
        Observable.merge(getDeviceList(), fetchDeviceList().toObservable())
            .take(1)
            .flatMapIterable { it }
            .filter(this@DoesUserHaveActiveKidsWatches::isActiveKidsWatch)
            .toList()
    }

    /**
     * A device counts only if its hardware UID equals the enum name and its status is ACTIVE, so
     * an empty list gives false.
     */
    private fun isActiveKidsWatch(device: Device) =
        device.hardwareType.hardwareUid == DeviceTypes.tcl_kids_watch_2.name && device.status == Device.Status.ACTIVE
}
