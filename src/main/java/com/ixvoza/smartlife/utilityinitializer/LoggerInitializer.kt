package com.ixvoza.smartlife.utilityinitializer

import android.app.Application
import android.webkit.WebView
import com.ixvoza.smartlife.R
import com.ixvoza.smartlife.common.logging.CrashReporter
import com.ixvoza.smartlife.common.logging.FileLogDelegate
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.logging.TimberLogDelegate
import com.ixvoza.smartlife.common.utilityinitializer.UtilityInitializer
import com.ixvoza.smartlife.utils.DeviceInfoLogger
import javax.inject.Inject

/**
 * Initializer that initializes the logger library.
 * Logging is only set up when the loggingEnabled resource is true.
 */
class LoggerInitializer @Inject constructor() : UtilityInitializer {

    override fun initialize(application: Application) {

        // When this resource is false nothing below runs: no log delegates, device info, crash
        // reporter or WebView debugging.
        if (application.resources.getBoolean(R.bool.loggingEnabled)) {
            // Delegates are set first so the device info entry below goes to both Timber and the
            // log file.
            Logger.initWithDelegates(
                TimberLogDelegate(),
                FileLogDelegate()
            )

            DeviceInfoLogger.logDeviceInformation()

            CrashReporter().register()

            // enable webcontent debugging only for builds that have logging enabled
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

}
