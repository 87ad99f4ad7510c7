package com.ixvoza.smartlife.common

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/*
 * Function forms of extension properties declared in ThrowableExtensions.kt and
 * ThreeTenAbpExtensions.kt, named like the properties' getters, for callers that read them with a
 * call. Each one returns exactly what its property returns.
 */

/**
 * Function form of [Throwable.exceptionInfo], e.g. "IOException - timeout".
 */
fun Throwable.getExceptionInfo(): String = exceptionInfo

/**
 * Same as [Throwable.getExceptionInfo], with the throwable passed as an argument.
 */
@JvmName("exceptionInfoOf")
fun getExceptionInfo(throwable: Throwable): String = throwable.exceptionInfo

/**
 * Function form of [Instant.atDeviceZoneFromUtc].
 */
fun Instant.getAtDeviceZoneFromUtc(): ZonedDateTime = atDeviceZoneFromUtc

/**
 * Same as [Instant.getAtDeviceZoneFromUtc], with the instant passed as an argument.
 */
@JvmName("atDeviceZoneFromUtcOf")
fun getAtDeviceZoneFromUtc(instant: Instant): ZonedDateTime = instant.atDeviceZoneFromUtc

/**
 * Function form of [ZonedDateTime.clockTimeIn12HourFormat], e.g. "9:05PM".
 */
fun ZonedDateTime.getClockTimeIn12HourFormat(): String = clockTimeIn12HourFormat

/**
 * Function form of [ZonedDateTime.clockTimeIn24HourFormat], e.g. "21:05".
 */
fun ZonedDateTime.getClockTimeIn24HourFormat(): String = clockTimeIn24HourFormat

/**
 * Function form of [ZonedDateTime.weekday], e.g. "Tuesday".
 */
fun ZonedDateTime.getWeekday(): String = weekday

/**
 * Function form of [ZonedDateTime.mediumDate], e.g. "March 05".
 */
fun ZonedDateTime.getMediumDate(): String = mediumDate

/**
 * Function form of [UTC].
 */
fun getUTC(): ZoneId = UTC
