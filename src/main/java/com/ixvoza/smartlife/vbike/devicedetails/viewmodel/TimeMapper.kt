/*
 * Turns zoned timestamp strings into day, full month name and year text. toFormattedDate is the
 * only public method; it parses, shifts the value with toUtc, and then formats it. Input that is
 * null or cannot be parsed yields null instead of an exception.
 */
package com.ixvoza.smartlife.vbike.devicedetails.viewmodel

import com.ixvoza.smartlife.common.toUtc
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

@Singleton
class TimeMapper @Inject constructor() {

    private fun formatDateToString(localDateTime: LocalDateTime): String {
        val dateFormat = DateTimeFormatter.ofPattern(DAY_MONTH_YEAR_FORMAT)
        return localDateTime.format(dateFormat)
    }

    /**
     * ZonedDateTime.parse throws DateTimeParseException on text that is not ISO zoned, and
     * toFormattedDate catches it.
     */
    private fun toLocalDateTime(inputDate: String) =
        ZonedDateTime.parse(inputDate).toUtc.toLocalDateTime()

    fun toFormattedDate(inputDate: String?): String? {
        val result = try {
            val formatDate = if (inputDate != null) {
                toLocalDateTime(inputDate)
            } else null
            if (formatDate != null) {
                formatDateToString(formatDate)
            } else null
        } catch (ex: DateTimeParseException) {
            null
        }
        return result
    }

    companion object {
        /**
         * The day is not zero-padded, the month is spelled out in the default locale's language,
         * and the year has four digits.
         */
        private const val DAY_MONTH_YEAR_FORMAT = "d MMMM yyyy"
    }
}
