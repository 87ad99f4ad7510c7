/*
 * Exposes the host application's context, name and trace source version, and builds
 * ApplicationDetails from install, session and user IDs plus SDK and core versions.
 */
package com.ixvoza.lib.seclibng.utilities.interfaces

import android.content.Context
import com.ixvoza.lib.seclibng.utilities.models.ApplicationDetails

interface ApplicationDetailsHandler {

    val applicationContext: Context

    val applicationName: String

    val traceSourceVersion: String

    fun createApplicationDetails(
        installId: String,
        sessionId: String,
        userId: String,
        sdkVersion: String,
        coreVersion: String
    ): ApplicationDetails

}
