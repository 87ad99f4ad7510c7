package com.ixvoza.smartlife.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * Opens this app's page in the system settings, where the user can grant refused permissions.
 */
fun Context.openAppSettings() {
    startSettings(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    )
}

/**
 * Opens this app's notification settings (Android 8 and above), or its app settings page on
 * older versions.
 */
fun Context.openNotificationSettings() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startSettings(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        )
    } else {
        openAppSettings()
    }
}

/**
 * Outside an activity the settings screen needs a task of its own.
 */
private fun Context.startSettings(intent: Intent) {
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
