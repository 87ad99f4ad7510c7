/*
 * Turns ride event-history records into display-ready Insight objects and groups them into dated
 * sections. filterNewItems keeps only records that pass the ride checks and whose insightId is not
 * already among earlier insights. toViewModels formats each record by decoding its polyline into
 * route points and deriving the duration from the capture timestamps. It fills localised templates
 * through the injected LocalisedStringV2 by substituting placeholder tokens, and it throws on
 * missing fields rather than skipping them. toSections then orders and groups the results by
 * calendar day.
 */
package com.ixvoza.smartlife.vbike.insights

import com.ixvoza.smartlife.common.isToday
import com.ixvoza.smartlife.common.isYesterday
import com.ixvoza.smartlife.common.padWithZeros
import com.ixvoza.smartlife.common.toLocalDateTime
import com.ixvoza.smartlife.commonui.customviews.eventlistItems.toRoutePoints
import com.ixvoza.smartlife.data.Distance
import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.EventCustomInfo
import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.EventHistory
import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.EventHistoryData
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.translations.LocalisedStringV2
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToLong
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class InsightsToVmMapper @Inject constructor(private val getLocalisedString: LocalisedStringV2) {

    companion object {
        /**
         * Tokens in the localised templates that are replaced with computed values.
         */
        const val HOURS_PLACEHOLDER = "<hours>"
        const val MINUTES_PLACEHOLDER = "<mins>"
        const val SPEED_PLACEHOLDER = "<speed>"
    }

    private fun appendSpeedUnitInKmp(speed: Double, getLocalisedString: LocalisedStringV2, key: String): String {
        // Rounds to one decimal place, e.g. 12.345 → 123.45 → 123 → 12.3.
        val formattedSpeed = (speed * 10.0).roundToLong() / 10.0
        return getLocalisedString(key, CopyTextReplacement(SPEED_PLACEHOLDER, formattedSpeed.toString()))
    }

    /**
     * Same rounding after dividing by 1.609, e.g. 20.0 km/h → 12.43 → 124 → 12.4 mph.
     */
    private fun appendSpeedUnitInMph(speed: Double, getLocalisedString: LocalisedStringV2, key: String): String {
        // km/h to mph, rounded to one decimal place
        val formattedSpeed = (speed / 1.609 * 10.0).roundToLong() / 10.0
        return getLocalisedString(key, CopyTextReplacement(SPEED_PLACEHOLDER, formattedSpeed.toString()))
    }

    /**
     * Rides shorter than 100 metres are rejected by isValidRide.
     */
    private val minimumDistance = Distance.Metric(100.0)

    private fun getDurationString(duration: Duration, getLocalisedString: LocalisedStringV2, key: String): String =
        getLocalisedString(
            key,
            CopyTextReplacement(
                HOURS_PLACEHOLDER, duration.toHours().toString()
            ),
            CopyTextReplacement(
                MINUTES_PLACEHOLDER,
                (duration.toMinutes() - duration.toHours() * TimeUnit.HOURS.toMinutes(1)).padWithZeros()
            )
        )

    private fun isValidRide(ride: EventHistoryData?): Boolean {
        if (ride == null) return false
        if (ride.firstDataCapturedAt == null || ride.lastDataCapturedAt == null) return false
        if (ride.polyline.isNullOrEmpty()) return false
        // A null distance returns false through the elvis branch before the comparison runs.
        if ((ride.totalDistance ?: return false) < minimumDistance) return false
        return true
    }

    private fun toFormattedInsight(history: EventHistory): Insight {
        // error throws IllegalStateException, so one malformed record aborts mapping of the whole
        // list in toFormattedInsights.
        val insight = history.data ?: error("Insight (EventHistory ${history.id}) data missing")
        val rideId = insight.insightId ?: error("Insight (EventHistory ${history.id}) data missing insightId")

        // Any decode failure, including Errors, is rethrown as IllegalArgumentException carrying
        // the ride id.
        val routePoints = try {
            insight.polyline?.toRoutePoints()
        } catch (e: Throwable) {
            throw IllegalArgumentException("Polyline decode failed on $rideId", e)
        }

        if (routePoints.isNullOrEmpty()) throw IllegalStateException("Polyline for insight with ID $rideId has no points: ${insight.polyline}")
        val startDate = insight.firstDataCapturedAt?.toLocalDateTime()
            ?: error("Insight $rideId has no capture start time, id ")
        val endDate =
            insight.lastDataCapturedAt?.toLocalDateTime() ?: error("Insight $rideId has no capture end time")
        // Both ends come from capture timestamps.
        val durationTime = Duration.between(startDate, endDate)
        val totalDistance =
            insight.totalDistance ?: error("Insight $rideId missing total distance")
        // A missing average speed is shown as 0.0 in both units.
        val averageSpeed = insight.averageSpeed ?: 0.0
        // Missing custom info falls back to empty walk and ride names.
        val customInfo = insight.customInfo ?: EventCustomInfo(
            walkName = "",
            rideName = ""
        )
        return Insight(
            id = rideId,
            route = routePoints,
            date = startDate,
            distance = totalDistance.format({ key, parameters -> if (parameters != null) getLocalisedString(key, parameters) else getLocalisedString(key) }),
            averageSpeed = AverageSpeed(
                speedInKmp = appendSpeedUnitInKmp(averageSpeed, getLocalisedString, "insight_speed_in_kmp"),
                speedInMph = appendSpeedUnitInMph(averageSpeed, getLocalisedString, "insight_speed_in_mph")
            ),
            duration = toHoursAndMinuteString(durationTime, getLocalisedString),
            durationCondensed = toHoursAndMinuteStringCondensed(durationTime, getLocalisedString),
            timeRange = toTimeRangeString(startDate to endDate),
            customInfo = customInfo
        )
    }

    private fun toFormattedInsights(histories: List<EventHistory>): List<Insight> =
        histories.map(::toFormattedInsight)

    /**
     * Compares each candidate against every earlier insight by id.
     */
    fun filterNewItems(newItems: List<EventHistory>, previousItems: List<Insight>): List<EventHistory> =
        newItems.filter { newItem ->
            isValidRide(newItem.data) && previousItems.none { previousItem -> previousItem.id == newItem.insightId }
        }

    private fun toTimeRangeString(dateRange: Pair<LocalDateTime, LocalDateTime>): String {
        // Fixed 24-hour format with an English locale, giving strings like 07:05 - 08:40.
        val formatter = DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH)
        return "${dateRange.first.format(formatter)} - ${dateRange.second.format(formatter)}"
    }

    private fun toHoursAndMinuteString(duration: Duration, getLocalisedString: LocalisedStringV2): String =
        getDurationString(duration, getLocalisedString, "insights_ride_duration")

    private fun toHoursAndMinuteStringCondensed(duration: Duration, getLocalisedString: LocalisedStringV2): String =
        getDurationString(duration, getLocalisedString, "insights_ride_duration_condensed")

    private fun toSectionTitle(date: LocalDate): String {
        return when {
            date.isToday() -> getLocalisedString("history_today")
            date.isYesterday() -> getLocalisedString("history_yesterday")
            else -> DateTimeFormatter.ofPattern("EEEE d MMMM y").format(date)
        }
    }

    fun toViewModels(insights: List<EventHistory>): List<Insight> = toFormattedInsights(insights)

    fun toSections(insightViewModels: List<Insight>): List<InsightsViewModel.ViewState.Section> =
        insightViewModels.sortedByDescending { it.date }
            .groupBy { it.date.toLocalDate() }
            .map { entry ->
                InsightsViewModel.ViewState.Section(
                    toSectionTitle(entry.key), entry.value
                )
            }
}
