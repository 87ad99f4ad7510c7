/*
 * Pairs a value with the Long timestamp taken when it was cached.
 */
package com.ixvoza.smartlife.bluetooth.service

data class TimestampedValue<out T>(val value: T, val timestamp: Long)
