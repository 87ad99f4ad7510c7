/*
 * Pairs a child's name with that child's current and best streak counts.
 */
package com.ixvoza.smartlife.devicedetails.activity

data class StreakDetails(
    val childName: String,
    val streakCount: Int,
    val bestCount: Int
)
