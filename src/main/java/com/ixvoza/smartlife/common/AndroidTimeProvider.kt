/*
 * Gives TimeProvider its Android answers: the hour format follows the device's 24-hour setting
 * read through the injected Context, and now() reads the injected Clock, so a fixed Clock makes it
 * deterministic.
 */
package com.ixvoza.smartlife.common

import android.content.Context
import android.text.format.DateFormat
import com.ixvoza.smartlife.common.TimeProvider.TimeFormat

import javax.inject.Inject

import org.threeten.bp.Clock
import org.threeten.bp.Instant

class AndroidTimeProvider @Inject constructor(
    private val context: Context,
    private val clock: Clock
) : TimeProvider {

    override fun getTimeFormat(): TimeFormat = if (DateFormat.is24HourFormat(context)) {
        TimeFormat.HOUR_24
    } else {
        TimeFormat.HOUR_12
    }

    override fun now(): Instant = Instant.now(clock)
}
