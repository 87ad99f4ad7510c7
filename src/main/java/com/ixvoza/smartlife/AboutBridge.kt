/*
 * Implements IAboutBridge: logout goes to the application's authentication manager, while the logs
 * email and logging flag are read from Android resources on each access.
 */
package com.ixvoza.smartlife

import android.content.Context

import com.ixvoza.smartlife.about.IAboutBridge

class AboutBridge(
    override val context: Context
) : IAboutBridge {

    override fun debugLogout() =
        SmartlifeApplication.instance.authenticationManagerInstance.debugLogout()

    override val logsEmail: String
        get() = context.getString(R.string.logsEmail)

    override val isLoggingEnabled: Boolean
        get() = context.resources.getBoolean(R.bool.loggingEnabled)
}
