/*
 * Models one reported state of a tracker device and turns its raw strings into typed values. The
 * constructor parameters hold the reported data. The body properties are computed from them once
 * per instance, in declaration order, and the init block fills in the update times from the
 * reported metadata. getTrackerStatus turns power state and elapsed time into a key and argument
 * for a string lookup that the caller supplies, trying days, then hours, then minutes.
 * withUpdatedMode returns a copy with a new tracking mode, and because copy reruns the
 * constructor, every derived value is rebuilt.
 */
package com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem

import android.os.Parcelable
import androidx.annotation.Keep
import com.ixvoza.smartlife.common.constants.DeviceEventType
import com.ixvoza.smartlife.common.getElapsedDuration
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * If location is null, the copy keeps it null and the new mode is dropped; otherwise trackerMode
 * on the copy is recomputed from mode.value.
 */
fun DeviceEvent.withUpdatedMode(mode: TrackerMode) = this.copy(
    location = this.location?.copy(locationTrackingMode = mode.value)
)

@Keep
@Parcelize
data class DeviceEvent(
    val id: String?,
    val type: DeviceEventType,
    val resource: String?,
    val timestamp: String?,
    val deviceUID: String,
    val location: Location?,
    val power: Power?,
    val metadataReported: MetadataLocation?,
    val metadataDesired: MetadataLocation?,
    val lightPower: String?,
    val lightStatus: String?,
    val blePairingMode: BlePairingMode?,
    val blePairedDevices: List<String>,
    val alarmStatus: Boolean,
    val alarmMode: String?,
    val findMySound: Boolean,
    val trackerBattery: TrackerBattery?,
    val lightBattery: LightBattery?,
    val activeTrackingEnable: Boolean?
) : Parcelable {

    enum class PowerStatus(val status: String) {
        ON("on"),
        SLEEP("sleep"),
        OFF("off");

        companion object {
            /**
             * Matching is exact and case-sensitive, so null or any other string, including "OFF",
             * yields ON.
             */
            fun from(status: String?): PowerStatus =
                when (status) {
                    OFF.status -> OFF
                    SLEEP.status -> SLEEP
                    else -> ON
                }
        }
    }

    enum class LightStatus {
        ATTACHED,
        DETACHED
    }

    val isError = type == DeviceEventType.error
    // Set in init from metadataReported, or to the current time when there is none; Parcelize
    // writes only constructor values, so an unparcelled or copied event without metadata gets a
    // new time.
    val lastUpdatedTime: Date
    val zonedLastUpdatedTime: ZonedDateTime
    val batteryPercentage: Int? = trackerBattery?.percentage
    // Checks run top to bottom: a missing location, power status or tracking status, or a power
    // status of "off" in any case, gives Off. Only "on" or "activating" turn it on, so power
    // "sleep" with status "ON" still gives Active.
    val liveTrackingState: LiveTrackingState =
        when {
            location == null -> LiveTrackingState.Off
            power?.status == null -> LiveTrackingState.Off
            power.status.orEmpty().lowercase(Locale.ROOT) == PowerStatus.OFF.status -> LiveTrackingState.Off
            location.locationLiveTrackingStatus == null -> LiveTrackingState.Off
            location.locationLiveTrackingStatus.orEmpty().lowercase(Locale.ROOT) == "on" -> LiveTrackingState.On.Active(
                LiveTrackingState.LiveTrackingType.from(location.locationLiveTrackingType)
            )
            location.locationLiveTrackingStatus.orEmpty().lowercase(Locale.ROOT) == "activating" -> LiveTrackingState.On.Activating(
                LiveTrackingState.LiveTrackingType.from(location.locationLiveTrackingType)
            )
            else -> LiveTrackingState.Off
        }
    val trackerMode: TrackerMode = TrackerMode.from(location?.locationTrackingMode)
    // Only exactly "on" gives ON; any other string is OFF, and null also ends at OFF because
    // default() returns OFF.
    val lightPowerState: LightState =
        lightPower?.let { if (it == "on") LightState.ON else LightState.OFF } ?: LightState.default()
    // Only exactly "attached" gives ATTACHED; any other string, or null, gives DETACHED.
    val lightState: LightStatus =
        lightStatus?.let { if (it == "attached") LightStatus.ATTACHED else LightStatus.DETACHED }
            ?: LightStatus.DETACHED
    val liveTrackingStartedAt: Date? = metadataReported?.locationLiveTrackingStatusTimeStamp
    val powerStatus: PowerStatus = PowerStatus.from(power?.status)
    val batteryIsCharging: Boolean = trackerBattery?.isCharging == true
    // Compared exactly, so "ARMED" or null gives UNARMED.
    val alarmModeStatus: AlarmModeStatus = if (alarmMode == "armed") AlarmModeStatus.ARMED else AlarmModeStatus.UNARMED

    // Runs after the property initializers above it. zonedLastUpdatedTime must come after
    // lastUpdatedTime because it converts that value into the system default zone at construction
    // time.
    init {
        lastUpdatedTime = metadataReported?.getMostUpToDateTimestampFromLatitudeAndLongitude()
            ?: Date()
        zonedLastUpdatedTime = ZonedDateTime.ofInstant(DateTimeUtils.toInstant(lastUpdatedTime), ZoneId.systemDefault())
    }

    // A getter, so it is worked out again on each read; it is null when the metadata, its
    // timestamp or the elapsed duration is missing.
    val liveTrackingPassedInSeconds: Long?
        get() = this.metadataReported?.locationLiveTrackingStatusTimeStamp?.getElapsedDuration()?.seconds

    // getString receives a companion key and an optional number string. Only ON reports elapsed
    // time; OFF and SLEEP report offline with no argument.
    fun getTrackerStatus(
        getString: (key: String, value: String?) -> String,
    ): String =
        when (this.powerStatus) {
            PowerStatus.ON -> getTrackerLastUpdatedTimeText(getString)
            PowerStatus.OFF, PowerStatus.SLEEP -> getString(
                TRACKER_STATUS_KEY_OFFLINE,
                null
            )
        }

    fun hasLocation() =
        location != null && location.latitude != null && location.longitude != null

    // ZonedDateTime.isAfter compares instants, so the zones of the two values do not matter, and
    // equal instants give false.
    fun isAfter(eventsCreatedAfter: ZonedDateTime): Boolean {
        return zonedLastUpdatedTime.isAfter(eventsCreatedAfter)
    }

    private fun getTrackerLastUpdatedTimeText(
        getString: (key: String, value: String?) -> String,
    ): String {
        // Tries the largest unit first, each one truncated and each using a fresh elapsed reading.
        // For example, 26 hours gives 1 day and DAY_AGO with "1", while 90 minutes gives 0 days,
        // then 1 hour and HOUR_AGO.
        val numberOfDaysPassed: Int? = lastUpdatedTime.getElapsedDuration()?.toDays()?.toInt()
        if (numberOfDaysPassed != null && numberOfDaysPassed > 0) {
            val statusKeyForElapsedDays = getStatusKeyForElapsedDays(numberOfDaysPassed)
            return getString(statusKeyForElapsedDays, numberOfDaysPassed.toString())
        }
        val numberOfHoursPassed: Int? = lastUpdatedTime.getElapsedDuration()?.toHours()?.toInt()
        if (numberOfHoursPassed != null && numberOfHoursPassed > 0) {
            val statusKeyForElapsedHours = getStatusKeyForElapsedHours(numberOfHoursPassed)
            return getString(statusKeyForElapsedHours, numberOfHoursPassed.toString())
        }
        val numberOfMinutesPassed: Int? = lastUpdatedTime.getElapsedDuration()?.toMinutes()?.toInt()
        // Reached with less than an hour elapsed or a negative count; if the duration is null
        // here, offline is reported.
        return if (numberOfMinutesPassed != null) {
            val statusKeyForElapsedMinutes = getStatusKeyForElapsedMinutes(numberOfMinutesPassed)
            // Under one minute no number is passed, which matches the JUST_NOW key.
            val numberOfMinutesToPassAsString: String? = {
                if (numberOfMinutesPassed < 1) null else {
                    numberOfMinutesPassed.toString()
                }
            }.invoke()
            getString(statusKeyForElapsedMinutes, numberOfMinutesToPassAsString)
        } else {
            getString(TRACKER_STATUS_KEY_OFFLINE, null)
        }
    }

    // A count of exactly one selects the singular key; any larger count selects the plural key.
    private fun getStatusKeyForElapsedDays(numberOfDaysPassed: Int): String {
        return if (numberOfDaysPassed == 1) TRACKER_STATUS_KEY_DAY_AGO else TRACKER_STATUS_KEY_DAYS_AGO
    }

    private fun getStatusKeyForElapsedHours(numberOfHoursPassed: Int): String {
        return if (numberOfHoursPassed == 1) TRACKER_STATUS_KEY_HOUR_AGO else TRACKER_STATUS_KEY_HOURS_AGO
    }

    private fun getStatusKeyForElapsedMinutes(numberOfMinutesPassed: Int): String {
        return when {
            // Any count below one, negatives included, reads as just now.
            numberOfMinutesPassed < 1 -> TRACKER_STATUS_KEY_JUST_NOW
            numberOfMinutesPassed == 1 -> TRACKER_STATUS_KEY_MINUTE_AGO
            else -> TRACKER_STATUS_KEY_MINUTES_AGO
        }
    }

    // Keys handed to the getString callback, paired with the singular and plural cases chosen
    // above.
    companion object {
        const val TRACKER_STATUS_KEY_OFFLINE = "tracker_status_offline"
        const val TRACKER_STATUS_KEY_JUST_NOW = "tracker_status_just_now"
        const val TRACKER_STATUS_KEY_MINUTE_AGO = "tracker_status_min_ago"
        const val TRACKER_STATUS_KEY_MINUTES_AGO = "tracker_status_mins_ago"
        const val TRACKER_STATUS_KEY_HOUR_AGO = "tracker_status_hour_ago"
        const val TRACKER_STATUS_KEY_HOURS_AGO = "tracker_status_hours_ago"
        const val TRACKER_STATUS_KEY_DAY_AGO = "tracker_status_day_ago"
        const val TRACKER_STATUS_KEY_DAYS_AGO = "tracker_status_days_ago"
    }
}
