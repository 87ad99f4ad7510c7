/*
 * Lets code that knows only IWelcomeActivityLauncher open the welcome screen by handing the
 * caller's current activity to WelcomeActivity.launch.
 */
package com.ixvoza.smartlife.dagger.bindings

import android.app.Activity

import com.ixvoza.smartlife.activities.WelcomeActivity
import com.ixvoza.smartlife.appfoundation.activity.IWelcomeActivityLauncher

import javax.inject.Inject

class WelcomeActivityLauncher @Inject constructor() : IWelcomeActivityLauncher {
    override fun launch(currentActivity: Activity) {
        WelcomeActivity.launch(currentActivity)
    }

}
