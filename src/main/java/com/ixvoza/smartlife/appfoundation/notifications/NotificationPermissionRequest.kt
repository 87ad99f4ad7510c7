/*
 * Asks for the POST_NOTIFICATIONS permission from a Fragment on Android 13 and above, logging each
 * step under the fragment's class name. The extension first passes the permission to
 * checkPermissions, and in its second callback asks the fragment whether a rationale should be
 * shown; when one should, it only logs. Otherwise it hands the request to the PermissionResolver,
 * and a denial there is logged and reported through PermissionsAnalyticsSender.
 */
package com.ixvoza.smartlife.appfoundation.notifications

import android.Manifest
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.common.PermissionResolver
import com.ixvoza.smartlife.common.checkPermissions
import com.ixvoza.smartlife.common.isAndroid13AndAbove
import com.ixvoza.smartlife.common.logging.Logger

/**
 * Annotated for API 33, so it is read only inside the isAndroid13AndAbove branch below.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
private const val NOTIFICATION_PERMISSION = Manifest.permission.POST_NOTIFICATIONS

/**
 * Requesting notification permission on Android13+ also sends analytics
 */
fun Fragment.checkForNotificationsPermission(
    permissionResolver: PermissionResolver,
    permissionsAnalyticsSender: PermissionsAnalyticsSender
) {
    // Captured once so that the logs and the denial analytics name the calling fragment's concrete
    // class.
    val className = javaClass.simpleName
    if (isAndroid13AndAbove()) {
        checkPermissions(
            listOf(NOTIFICATION_PERMISSION),
            {},
            {
                // When this is true, no request is made here; the branch only logs.
                if (shouldShowRequestPermissionRationale(NOTIFICATION_PERMISSION)) {
                    Logger.d(
                        className,
                        "notification_permission shouldShowRequestPermissionRationale true"
                    )
                } else {
                    Logger.d(
                        className,
                        "notification_permission shouldShowRequestPermissionRationale false"
                    )
                    permissionResolver.checkForNotificationPermissions(
                        onPermissionGranted = {
                            Logger.d(
                                className,
                                "notification_permission onPermissionGranted"
                            )
                        },
                        onPermissionDenied = {
                            Logger.d(
                                className,
                                "notification_permission onPermissionDenied"
                            )
                            permissionsAnalyticsSender.sendAnalyticsForPermissionDenied(
                                className,
                                "notification_permission",
                                0
                            )
                        }
                    )
                }
            }
        )
    }
}
