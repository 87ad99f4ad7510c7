/*
 * Injectable singleton that hands out system clocks, one fixed to UTC and one to the device's
 * default zone.
 */
package com.ixvoza.smartlife.common.systemclock

import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.Clock

@Singleton
class SystemClockProvider @Inject constructor() {

    fun provideUtc(): Clock = Clock.systemUTC()

    fun provideWithDefaultZone(): Clock = Clock.systemDefaultZone()
}
