/*
 * Logs each newly created activity together with the currently selected locale list, then runs the
 * given callback. Every other lifecycle event keeps the base class's empty body.
 */
package com.ixvoza.smartlife.appfoundation.activity

import android.app.Activity
import android.os.Bundle
import com.ixvoza.smartlife.common.logging.Logger

class AppLocaleActivityLifecycleCallbacks(
    private val appLocaleDelegate: AppLocaleDelegate,
    private val callback: () -> Unit
) : DefaultActivityLifecycleCallbacks() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val currentAppLocale = appLocaleDelegate.getSelectedLanguage()
        Logger.d(
            "Activity is created ${activity::class.java} for selected locale $currentAppLocale"
        )
        callback.invoke()
    }
}
