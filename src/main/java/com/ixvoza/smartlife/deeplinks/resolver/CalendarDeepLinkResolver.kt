package com.ixvoza.smartlife.deeplinks.resolver

import android.net.Uri
import com.ixvoza.smartlife.deeplinks.DeepLink
import java.util.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeParseException

/**
 * Calendar links open the calendar tab. When they also carry an event id and date, they open
 * that event: `calendar?deviceUID=42&eventId=7&eventDate=2024-02-01T10:00:00Z`.
 *
 * The event date is an ISO-8601 instant or epoch milliseconds. A link whose event parameters are
 * incomplete or unreadable still opens the calendar tab, without the event.
 */
class CalendarDeepLinkResolver : DeepLinkResolver(ACTION) {

    override fun resolve(uri: Uri): DeepLink? {
        val deviceUid = uri.deviceUid() ?: return null
        val eventId = uri.getQueryParameter(PARAM_EVENT_ID)?.takeIf { it.isNotBlank() }
        val eventDate = uri.getQueryParameter(PARAM_EVENT_DATE)?.toDate()
        return if (eventId != null && eventDate != null) {
            DeepLink.CalendarDetails(deviceUID = deviceUid, eventDate = eventDate, eventId = eventId)
        } else {
            DeepLink.Calendar(deviceUID = deviceUid)
        }
    }

    private fun String.toDate(): Date? =
        toLongOrNull()?.let { Date(it) }
            ?: try {
                DateTimeUtils.toDate(Instant.parse(this))
            } catch (e: DateTimeParseException) {
                null
            }

    companion object {
        const val ACTION = "calendar"
        const val PARAM_EVENT_ID = "eventId"
        const val PARAM_EVENT_DATE = "eventDate"
    }
}
