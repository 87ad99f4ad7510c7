package com.ixvoza.smartlife.bluetooth.service

import kotlinx.coroutines.flow.Flow

/**
 * Device state read over Bluetooth, cached per device and characteristic.
 *
 * Reads ([fetch]), notifications ([observe]) and successful writes ([write]) all update the
 * cache; [state] is how callers see it.
 */
interface BleRepository {

    /**
     * Reads [fromCharacteristic] from the device once and caches the value. Throws when the
     * device is not connected or the read fails.
     */
    suspend fun <T> fetch(fromCharacteristic: ReadableBleCharacteristic<T>, ofDeviceId: String)

    /**
     * Subscribes to notifications of [fromCharacteristic]. Notified values reach the cache only
     * while the returned flow is collected; the flow itself emits nothing.
     */
    fun <T> observe(fromCharacteristic: ReadableBleCharacteristic<T>, ofDeviceId: String): Flow<Unit>

    /**
     * The cached value of [characteristic] with the time it was cached. It is null until a value
     * has been read, notified or written.
     */
    fun <T> state(deviceId: String, characteristic: ReadableBleCharacteristic<T>): Flow<TimestampedValue<T>?>

    /**
     * Writes [value] to the device; once the write succeeds it also becomes the cached value.
     */
    suspend fun <T> write(value: T, toCharacteristic: WriteableBleCharacteristic<T>, ofDeviceId: String)
}
