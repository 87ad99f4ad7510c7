/*
 * Defines how device events are observed over time, either as a Flow or through a deprecated
 * RxJava Flowable. It also sets the lower bound for polling intervals.
 */
package com.ixvoza.smartlife.devicedetails.devicecontrolsystem

import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent

import io.reactivex.Flowable

import kotlin.ReplaceWith

import kotlinx.coroutines.flow.Flow

/**
 * Five seconds in milliseconds; IntervalRequest uses it as its default interval.
 */
const val MINIMUM_POLL_INTERVAL_MILLIS = 5_000L

/**
 * Represents a Repository that emits DeviceEvents at a certain point in time
 */
interface DeviceEventRepository {

    fun observeDeviceEvents(
        deviceId: String,
        intervalSeconds: Long,
        initialDelaySeconds: Long = 0L,
        needsInitialPoll: Boolean = true,
        name: String? = null
    ): Flow<DeviceEvent>

    /**
     * The suggested replacement omits needsInitialPoll, so the flow version's default of true
     * applies.
     */
    @Deprecated(message = "Use observeDeviceEvents which returns a flow", replaceWith = ReplaceWith("observeDeviceEvents(deviceId, intervalSeconds, initialDelaySeconds, name = name).asFlowable()", "kotlinx.coroutines.rx2.asFlowable"))
    fun pollDeviceEvents(
        deviceId: String,
        intervalSeconds: Long,
        initialDelaySeconds: Long = 0L,
        name: String? = null
    ): Flowable<DeviceEvent>

}
