/*
 * Initializes the ThreeTen Android backport with the application context so its date-time classes
 * can load time-zone data before first use.
 */
package com.ixvoza.smartlife.utilityinitializer

import android.app.Application
import com.jakewharton.threetenabp.AndroidThreeTen
import com.ixvoza.smartlife.common.utilityinitializer.UtilityInitializer
import javax.inject.Inject

/**
 * Initializer that initializes the ThreeTen library.
 */
class AndroidThreeTenInitializer @Inject constructor() : UtilityInitializer {

    override fun initialize(application: Application) {
        AndroidThreeTen.init(application)
    }

}
