/*
 * Single-method contract for a launch started from the given current activity.
 */
package com.ixvoza.smartlife.appfoundation.activity

import android.app.Activity

interface IWelcomeActivityLauncher {
    fun launch(currentActivity: Activity)
}
