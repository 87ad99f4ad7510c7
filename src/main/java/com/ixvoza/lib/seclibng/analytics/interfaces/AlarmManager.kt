/*
 * Schedules named, delayed suspend actions that can be cancelled by name.
 */
package com.ixvoza.lib.seclibng.analytics.interfaces

interface AlarmManager {

    fun startAlarm(
        name: String,
        delay: Long,
        replaceCurrent: Boolean,
        action: suspend () -> Unit
    )

    fun cancelAlarm(name: String)
}
