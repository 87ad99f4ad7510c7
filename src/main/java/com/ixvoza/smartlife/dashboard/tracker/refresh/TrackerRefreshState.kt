/*
 * Models the stages of a tracker refresh as a closed set; Posted carries a time stamp, and Failure
 * an optional error type.
 */
package com.ixvoza.smartlife.dashboard.tracker.refresh

import com.ixvoza.smartlife.common.errors.GenericErrorType

import org.threeten.bp.ZonedDateTime

sealed class TrackerRefreshState {
    data class Posted(val timeStamp: ZonedDateTime) : TrackerRefreshState()
    object Started : TrackerRefreshState()
    object Success : TrackerRefreshState()
    data class Failure(val errorType: GenericErrorType? = null) : TrackerRefreshState()
    object Idle : TrackerRefreshState()
}
