@file:JvmName("AlarmUseCaseKt")

package com.ixvoza.smartlife.dashboard.tracker.vbike.controls.usecase

/** Interval in seconds at which device events are polled for the alarm status. */
const val NETWORK_POLL_ALARM_STATUS_INTERVAL_IN_SEC = 60L
