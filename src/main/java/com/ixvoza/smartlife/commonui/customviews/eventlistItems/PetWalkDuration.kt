/*
 * Holds walk duration texts; hour fields stay null when unused.
 */
package com.ixvoza.smartlife.commonui.customviews.eventlistItems

data class PetWalkDuration(
    val hours: String? = null,
    val hoursUnits: String? = null,
    val minutes: String,
    val minutesUnits: String
)
