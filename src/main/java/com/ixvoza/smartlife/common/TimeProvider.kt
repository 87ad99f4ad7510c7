/*
 * Supplies the current instant and the preferred clock format, which toTime maps to a 12- or
 * 24-hour string.
 */
package com.ixvoza.smartlife.common

import org.threeten.bp.Instant

interface TimeProvider {
    fun now(): Instant

    fun getTimeFormat(): TimeFormat

    enum class TimeFormat {
        HOUR_12, HOUR_24
    }
}
