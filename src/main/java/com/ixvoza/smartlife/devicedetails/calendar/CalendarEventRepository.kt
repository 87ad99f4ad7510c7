package com.ixvoza.smartlife.devicedetails.calendar

import org.threeten.bp.format.DateTimeFormatter

private const val SEARCH_CALENDAR_OFFSET_MINUTE = 1L

/**
 * Minute precision with the offset as +hh:mm, so a zero offset prints +00:00 rather than Z.
 */
internal val ISO_OFFSET_DATE_TIME_WITHOUT_SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmxxx")
