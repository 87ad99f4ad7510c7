/*
 * Turns on user notifications in the shared Airship push manager each time this initializer runs,
 * overwriting whatever value was set before.
 */
package com.ixvoza.smartlife.utilityinitializer

import android.app.Application
import com.urbanairship.UAirship
import com.ixvoza.smartlife.common.utilityinitializer.UtilityInitializer
import javax.inject.Inject

/**
 * Initializer that initializes the U-Airship library.
 */
class UAirshipInitializer @Inject constructor() : UtilityInitializer {

    override fun initialize(application: Application) {
        UAirship.shared().pushManager.userNotificationsEnabled = true
    }

}
