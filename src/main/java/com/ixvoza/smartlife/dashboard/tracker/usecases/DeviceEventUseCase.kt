/*
 * Keeps the latest device event in one shared LiveData that callers can read, replace or clear to
 * null.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases

import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceEventUseCase @Inject constructor() {

    val latestDeviceEvent = MutableLiveData<DeviceEvent>()

    val value: DeviceEvent?
        get() = latestDeviceEvent.value

    fun setValue(deviceEvent: DeviceEvent) {
        // Assigning LiveData.value must happen on the main thread, and it notifies active
        // observers at once.
        latestDeviceEvent.value = deviceEvent
    }

    fun reset() {
        latestDeviceEvent.value = null
    }
}
