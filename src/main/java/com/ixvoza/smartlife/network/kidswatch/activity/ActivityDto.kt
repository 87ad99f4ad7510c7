/*
 * Holds a serializable activity payload with an optional streak and a list of step counters;
 * declared defaults make missing fields decode as null or an empty list.
 */
package com.ixvoza.smartlife.network.kidswatch.activity

import io.realm.internal.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ActivityDto(
    val streak: StreakDto? = null,
    val stepCounters: List<StepCountDto> = emptyList()
) {

    @Keep
    @Serializable
    data class StreakDto(
        val current: Int,
        val best: Int
    )
    /**
     * Start and end times are optional strings that are never parsed.
     */
    @Keep
    @Serializable
    data class StepCountDto(
        val count: Int,
        val minutes: Int,
        val distance: Double,
        val goalPercentage: Int,
        val startedAt: String? = null,
        val endedAt: String? = null
    )
}
