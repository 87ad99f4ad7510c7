/*
 * Starts the injected SMAPIManager when the application initializers run; the manager is supplied
 * by constructor injection rather than created here.
 */
package com.ixvoza.smartlife.utilityinitializer

import android.app.Application
import com.ixvoza.smartlife.analytics.SMAPIManager
import com.ixvoza.smartlife.common.utilityinitializer.UtilityInitializer
import javax.inject.Inject

/**
 * Initializer for SMAPI.
 */
class SmapiInitializer @Inject constructor(
    private val smapiManager: SMAPIManager
) : UtilityInitializer {

    override fun initialize(application: Application) {
        smapiManager.start()
    }

}
