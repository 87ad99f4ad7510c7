/*
 * Fetches today's activity for one device and turns the service DTO into an Activities value.
 * getTodaysActivityDetails picks today's date in the device's zone, asks the service for that
 * one-day range, and maps the reply through toActivities. toActivities converts each counter with
 * toStepCount while summing totals and tracking the latest end time.
 */
package com.ixvoza.smartlife.devicedetails.activity

import com.ixvoza.smartlife.common.TimeProvider
import com.ixvoza.smartlife.common.getAtDeviceZoneFromUtc
import com.ixvoza.smartlife.data.Distance
import com.ixvoza.smartlife.network.kidswatch.activity.ActivityDto
import com.ixvoza.smartlife.network.kidswatch.activity.ActivityService
import io.reactivex.Single
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class ActivityRepository @Inject constructor(
    private val activityService: ActivityService,
    private val timeProvider: TimeProvider
) {

    private fun toActivities(dto: ActivityDto): Activities {
        // A missing streak falls back to zero for both current and best.
        val streak = dto.streak?.let {
            Activities.Streak(it.current, it.best)
        } ?: Activities.Streak()

        val activityStepCounts = mutableListOf<Activities.StepCount>()
        // Stays null when there are no step counters, so lastActive is null for an empty list.
        var lastActive: Instant? = null

        var totalDistance = 0.0
        var totalTime = 0
        var totalSteps = 0
        // Percentages are added, not averaged: intervals at 40 and 30 give a totalPercentage of
        // 70.
        var totalPercentage = 0

        dto.stepCounters.forEach { dtoStepCount ->
            val stepCount = toStepCount(dtoStepCount)

            totalDistance += stepCount.distance
            totalTime += stepCount.minute
            totalSteps += stepCount.count
            totalPercentage += stepCount.goalPercentage

            // Keep the latest end time seen so far
            if (lastActive == null || stepCount.endedAtInUtc.isAfter(lastActive)) {
                lastActive = stepCount.endedAtInUtc
            }

            activityStepCounts.add(stepCount)
        }

        return Activities(
            streak = streak,
            stepCounts = activityStepCounts,
            totalSteps = totalSteps,
            totalDistance = Distance.Metric(totalDistance),
            totalPercentage = totalPercentage,
            totalTime = totalTime,
            lastActive = lastActive
        )
    }

    private fun toStepCount(dtoStepCount: ActivityDto.StepCountDto): Activities.StepCount {
        return Activities.StepCount(
            count = dtoStepCount.count,
            minute = dtoStepCount.minutes,
            distance = dtoStepCount.distance,
            goalPercentage = dtoStepCount.goalPercentage,
            startAtInUtc = ZonedDateTime.parse(dtoStepCount.startedAt).toInstant(),
            endedAtInUtc = ZonedDateTime.parse(dtoStepCount.endedAt).toInstant()
        )
    }

    fun getTodaysActivityDetails(deviceUid: String): Single<Activities> {
        val nowAtDeviceZone = timeProvider.now().getAtDeviceZoneFromUtc()
        // ISO_LOCAL_DATE writes year-month-day with no zone, so near midnight the device's day can
        // differ from the UTC day. Passing it as both bounds asks for that single day.
        val todayString = DateTimeFormatter.ISO_LOCAL_DATE.format(nowAtDeviceZone)
        return activityService.getActivities(deviceUid, todayString, todayString).map { toActivities(it) }
    }
}
