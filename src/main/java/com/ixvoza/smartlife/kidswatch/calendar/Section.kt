/*
 * Display model for a schedule: titled event groups flagged as past, each event holding optional
 * time-range and frequency strings plus display flags.
 */
package com.ixvoza.smartlife.kidswatch.calendar

data class Section(
    val title: String,
    val events: List<Event>,
    val isPast: Boolean
) {
    data class Event(
        val id: String,
        val title: String,
        val timeRange: String?,
        val frequency: String?,
        val showAllDayBadge: Boolean,
        val quietModeEnabledDuringEvent: Boolean
    )
}
