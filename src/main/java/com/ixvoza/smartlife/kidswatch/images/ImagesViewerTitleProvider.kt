/*
 * Builds the full-screen viewer title from a photo timestamp. The UTC instant is moved to the
 * device zone, formatted as day, abbreviated month and four-digit year, then joined with a dash to
 * the clock time in the user's 12- or 24-hour setting.
 */
package com.ixvoza.smartlife.kidswatch.images

import com.ixvoza.smartlife.common.TimeProvider
import com.ixvoza.smartlife.common.atDeviceZoneFromUtc
import com.ixvoza.smartlife.common.clockTimeIn12HourFormat
import com.ixvoza.smartlife.common.clockTimeIn24HourFormat
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter

class ImagesViewerTitleProvider @Inject constructor(
    private val timeProvider: TimeProvider
){
    fun provide(timestamp: Instant): String {
        val imageDateTime = timestamp.atDeviceZoneFromUtc

        // The pattern is built without an explicit locale, so the month abbreviation follows the
        // formatter's default locale.
        val dateString = DateTimeFormatter.ofPattern(DATE_FORMAT_WITH_YEAR).format(imageDateTime)

        // The when covers both TimeFormat values and returns the date joined to the clock time
        // matching the user's setting.
        return when (timeProvider.getTimeFormat()) {
            TimeProvider.TimeFormat.HOUR_12 -> "$dateString - ${imageDateTime.clockTimeIn12HourFormat}"
            TimeProvider.TimeFormat.HOUR_24 -> "$dateString - ${imageDateTime.clockTimeIn24HourFormat}"
        }
    }

    companion object {
        private const val DATE_FORMAT_WITH_YEAR = "dd MMM yyyy"
    }
}
