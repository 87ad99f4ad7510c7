/*
 * Starts the Realm database through RealmModule, then logs an info message tagged with the
 * SmartlifeApplication class. That message is written only after initRealm returns without
 * throwing.
 */
package com.ixvoza.smartlife.utilityinitializer

import android.app.Application
import com.ixvoza.smartlife.SmartlifeApplication
import com.ixvoza.smartlife.cache.migration.RealmModule
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.utilityinitializer.UtilityInitializer
import javax.inject.Inject

/**
 * Initializer for realm initialization.
 */
class RealmInitializer @Inject constructor() : UtilityInitializer {

    override fun initialize(application: Application) {
        RealmModule().initRealm(application)
        Logger.i(SmartlifeApplication::class.java, "Database started")
    }

}
