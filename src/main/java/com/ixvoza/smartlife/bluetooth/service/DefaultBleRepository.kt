/*
 * Keeps the latest timestamped value for each device and characteristic pair, and exposes it as a
 * shared flow. fetch, observe and write all pass their value through updateCache. updateCache
 * stores the value in stateCache and pushes it into a flow only if state() has already made one. A
 * flow made later by state() starts from whatever stateCache holds at that moment.
 */
package com.ixvoza.smartlife.bluetooth.service

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class DefaultBleRepository @Inject constructor(
    private val bleManager: BleManager,
    private val timestampProvider: () -> Long
): BleRepository {

    /**
     * Holds the latest value for each key, even when no flow exists, so a later state() call can
     * start from it.
     */
    private val stateCache = mutableMapOf<String, TimestampedValue<Any>>()
    /**
     * Filled only by state(); updateCache never adds entries here.
     */
    private val stateFlowCache = mutableMapOf<String, MutableStateFlow<TimestampedValue<Any>?>>()

    /**
     * Joins the device id and the characteristic uuid with a dash, so device "A" with uuid "u"
     * gives the key "A-u".
     */
    private fun cacheKey(deviceId: String, characteristic: BleCharacteristic): String {
        return "$deviceId-${characteristic.uuid}"
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> MutableStateFlow<*>.typed(): MutableStateFlow<TimestampedValue<T>> {
        return this as MutableStateFlow<TimestampedValue<T>>
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> updateCache(cacheKey: String, value: T) {
        // The timestamp is taken when the value is cached, after the read, notification or write
        // has finished.
        val freshValue = TimestampedValue(value, timestampProvider.invoke())
        stateCache[cacheKey] = freshValue as TimestampedValue<Any>
        stateFlowCache[cacheKey]?.run {
            typed<T>().emit(freshValue)
        }
    }

    override suspend fun <T>fetch(fromCharacteristic: ReadableBleCharacteristic<T>, ofDeviceId: String) {
        // If the read throws, updateCache is never reached and the cache keeps its older value.
        val value = bleManager.read(fromCharacteristic, ofDeviceId)
        updateCache(cacheKey(ofDeviceId, fromCharacteristic), value)
    }

    override fun <T> observe(fromCharacteristic: ReadableBleCharacteristic<T>, ofDeviceId: String): Flow<Unit> {
        val key = cacheKey(ofDeviceId, fromCharacteristic)
        // Notifications only feed the cache; the returned flow itself never emits.
        return bleManager.notify(fromCharacteristic, ofDeviceId).onEach {
            updateCache(key, it)
        }.filter { false }.map {  }
    }

    override fun <T> state(deviceId: String, characteristic: ReadableBleCharacteristic<T>): Flow<TimestampedValue<T>> {
        val key = cacheKey(deviceId, characteristic)
        // One flow per key, shared by all callers; it starts at the cached value, or null if none.
        return stateFlowCache.getOrPut(key) {
            MutableStateFlow(stateCache[key])
        }.typed()
    }

    override suspend fun <T> write(value: T, toCharacteristic: WriteableBleCharacteristic<T>, ofDeviceId: String) {
        bleManager.write(value, toCharacteristic, ofDeviceId)
        // The sent value is cached only after bleManager.write returns, without reading it back; a
        // throw leaves the cache unchanged.
        updateCache(cacheKey(ofDeviceId, toCharacteristic), value)
    }
}
