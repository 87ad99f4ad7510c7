package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.bluetooth.service.BleManager
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BluetoothProximityUseCase @Inject constructor(private val bleManager: BleManager) {

    /**
     * Scan for Bluetooth devices that are broadcasting their names as the value of [imei].
     * As results are received, the approximate distance to the device is emitted as [BluetoothProximity] value.
     */
    fun scan(imei: String?): Observable<BluetoothProximity> {
        // A null imei yields a single UNKNOWN. Scan results are throttled to one per 2 seconds,
        // and a failing scan is resubscribed after 5 seconds, endlessly.
        val scanResult = imei?.let {
            bleManager.scanDevicesForName(imei)
                .map { result -> result.rssi.toProximityState() }
                .throttleFirst(2, TimeUnit.SECONDS)
                .startWith(BluetoothProximity.UNKNOWN)
                .defaultIfEmpty(BluetoothProximity.UNKNOWN)
                .distinctUntilChanged()
                .retryWhen { it.flatMap { Observable.timer(5, TimeUnit.SECONDS) } }
        }

        return scanResult ?: Observable.just(BluetoothProximity.UNKNOWN)
    }

    /**
     * range is display text and is empty for UNKNOWN.
     */
    enum class BluetoothProximity(val range: String) {
        UNKNOWN(""),
        FAR("10 - 15"),
        NEAR("5 - 10"),
        IMMEDIATE("0 - 5")
    }

    /**
     * rssi is in dBm. For example, -80 gives NEAR. Anything above -41 or below -90 is UNKNOWN.
     */
    private fun Int.toProximityState() = when (this) {
        in -78..-41 -> BluetoothProximity.IMMEDIATE
        in -85..-79 -> BluetoothProximity.NEAR
        in -90..-86 -> BluetoothProximity.FAR
        else -> BluetoothProximity.UNKNOWN
    }
}
