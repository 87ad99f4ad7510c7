/*
 * Turns an EventHistory record into an EventListItem.Realtime row for the tracker history list.
 * toRealtimeItem copies the record's fields, turns the polyline into route points and turns the
 * total duration from seconds into a Duration. The title comes from getEventTitle. Pet walks use
 * the stored walk name, or else a morning, daytime or evening label picked from the start time,
 * and other events get the realtime title. A missing title or day text becomes an empty string.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases

import com.ixvoza.smartlife.commonui.customviews.eventlistItems.EventListRowItemOrder
import com.ixvoza.smartlife.commonui.customviews.eventlistItems.toRoutePoints
import com.ixvoza.smartlife.dashboard.tracker.historylist.EventListItem
import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.EventHistory
import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.LiveTrackingType
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.translations.TranslationHelper
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.LocalTime

@Suppress("unused")
class EventListItemMapper @Inject constructor(
  private val localisedString: LocalisedStringV2,
  private val translationHelper: TranslationHelper
) {

  private fun getEventTitle(event: EventHistory): String? {
    // A null data or tracking type falls to the realtime title, not the pet-walk path.
    return when (event.data?.trackingType) {
      LiveTrackingType.PETWALK -> petWalkTitle(event)
      else -> localisedString("event_list_item_title_realtime")
    }
  }

  private fun petWalkTitle(event: EventHistory): String? {
    return event.data?.customInfo?.walkName
        ?: petWalkTitleByStartTime(event.startDate)
  }

  private fun petWalkTitleByStartTime(startDate: Date?): String? {
    if (startDate == null) return null
    val localTime = startDate.toLocalTime()
    // Both limits are exclusive, so 12:00 is still morning, 12:01 counts as daytime and 17:01
    // starts evening. toLocalTime drops seconds, so 12:00:59 stays morning.
    val morningLimit = LocalTime.parse("12:01")
    val afterNoonLimit = LocalTime.parse("17:01")
    val walkTypeKey = when {
      localTime.isBefore(morningLimit) -> "history_petwalk_morning_walk"
      localTime.isBefore(afterNoonLimit) -> "history_petwalk_daytime_walk"
      else -> "history_petwalk_evening_walk"
    }
    return localisedString(walkTypeKey)
  }

  /**
   * Reads the hour and minute through Calendar in the default time zone.
   */
  private fun Date.toLocalTime() = with(Calendar.getInstance()) {
    time = this@toLocalTime
    LocalTime.of(this[Calendar.HOUR_OF_DAY], this[Calendar.MINUTE])
  }

  private fun translateToDayTitle(date: Date) = translationHelper.getLocalizedDateString(date)

  fun toRealtimeItem(event: EventHistory, order: EventListRowItemOrder = EventListRowItemOrder.FIRST): EventListItem.Realtime {
    return with(event) {
      // The day title is taken from endDate, so an event without an end date gets an empty day
      // title.
      EventListItem.Realtime(
          insightId = insightId,
          startDate = startDate,
          endDate = endDate,
          eventTitle = getEventTitle(event) ?: "",
          dayTitle = endDate?.let { translateToDayTitle(it) } ?: "",
          address = addressValue,
          eventId = id,
          points = data?.polyline?.toRoutePoints() ?: emptyList(),
          trackingType = data?.trackingType,
          totalDuration = data?.totalDuration?.let { Duration.ofSeconds(it.toLong()) },
          totalDistance = data?.totalDistance,
          customInfo = data?.customInfo,
          order = order
      )
    }
  }
}
