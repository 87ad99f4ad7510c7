/*
 * Wraps the device event behind each tracker location update in a sealed set of states for an
 * exhaustive when; every variant carries an optional event, and Failure also carries an optional
 * error type.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent

sealed class TrackerLocationState(open val event: DeviceEvent?) {
    data class Idle(override val event: DeviceEvent? = null) : TrackerLocationState(event)
    data class Failure(val errorType: GenericErrorType? = null, override val event: DeviceEvent? = null) : TrackerLocationState(event)
    data class Update(override val event: DeviceEvent? = null) : TrackerLocationState(event)
    data class ActionFailed(override val event: DeviceEvent? = null) : TrackerLocationState(event)
}
