/*
 * Starts a timer for an element under an id and stops it later by that same id.
 */
package com.ixvoza.lib.seclibng.analytics.interfaces

interface TimerUseCase {
    fun startTimer(eventElement: String, id: Int, startTime: Long)
    fun stopTimer(id: Int, endTime: Long)
}
