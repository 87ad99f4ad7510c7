/*
 * Builds the string query map for an event-history request from optional filters. Null or empty
 * fields are left out of the map, while endDate is always sent. Both dates are placed in UTC and
 * formatted by a shared helper. Event types become one "event" key or a comma-joined "events" key.
 */
package com.ixvoza.smartlife.network.eventhistory.dtos

import com.ixvoza.smartlife.common.UTC
import com.ixvoza.smartlife.common.constants.DeviceEventType
import com.ixvoza.smartlife.common.getOffsetDateTimeFormatterWithEnforcedNanoSeconds
import java.util.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZonedDateTime

data class EventHistoryQueryParams(
    val deviceUID: String? = null,
    val customerId: String = "",
    val offset: Int? = 0,
    val limit: Int? = 10,
    val startDate: Date? = null,
    val endDate: Date,
    val eventTypes: List<DeviceEventType> = emptyList()
) {


    /**
     * Converts the Date to an Instant, places it in UTC, and formats it with whatever formatter
     * the helper returns for that zoned value, so startDate and endDate use the same format.
     */
    private fun Date.toFormattedIsoOffsetWithEnforcedNanoSeconds(): String {
        val zonedDate = ZonedDateTime.ofInstant(DateTimeUtils.toInstant(this), UTC)
        val formatter = getOffsetDateTimeFormatterWithEnforcedNanoSeconds(zonedDate)

        return formatter.format(zonedDate)
    }

    /**
     * Builds a new HashMap on every read. Offset and limit are dropped only when null, so their
     * defaults of 0 and 10 are still sent. An empty customerId is omitted.
     */
    val queryMap: Map<String, String>
        get() {
            val map = HashMap<String, String>()
            deviceUID?.also {
                map["deviceUid"] = it
            }

            if (customerId.isNotEmpty()) {
                map["customerId"] = customerId
            }

            offset?.also {
                map["offset"] = it.toString()
            }
            limit?.also {
                map["limit"] = it.toString()
            }
            startDate?.also {
                map["startDate"] = it.toFormattedIsoOffsetWithEnforcedNanoSeconds()
            }
            map["endDate"] = endDate.toFormattedIsoOffsetWithEnforcedNanoSeconds()

            // Worked example: an empty list adds neither key, [A] gives event=A, and [A, B] gives
            // events=A,B.
            if (eventTypes.isNotEmpty()) {
                if (eventTypes.size == 1) {
                    map["event"] = eventTypes.first().name
                } else {
                    map["events"] = listToCSV(eventTypes)
                }
            }

            return map
        }

    /**
     * Appends a comma after every name except the one at lastIndex, so there is no trailing
     * separator or space.
     */
    fun listToCSV(eventTypes: List<DeviceEventType>): String {
        val result = StringBuilder()
        for ((index, eventType) in eventTypes.withIndex()) {
            result.append(eventType.name)
            if (index != eventTypes.lastIndex) {
                result.append(",")
            }
        }
        return result.toString()
    }
}
