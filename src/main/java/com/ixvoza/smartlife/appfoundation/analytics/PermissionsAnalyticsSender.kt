/*
 * Reports a denied permission as a permission_denied event. The calling screen becomes the screen
 * name, the permission becomes the message, and the request code is folded into an error code, so
 * code 42 gives request_code_42.
 */
package com.ixvoza.smartlife.appfoundation.analytics

import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics

import javax.inject.Inject

class PermissionsAnalyticsSender @Inject constructor (
    private val smartAppAnalytics: SmartAppAnalytics
) {

    fun sendAnalyticsForPermissionDenied(activityOrFragment: String, permission: String, requestCode: Int) {

        val analyticParams = mutableMapOf<String, Any?>(
            "message" to permission,
            "ciot_error_code" to "request_code_$requestCode",
        )

        val event = AnalyticsEvent(
            eventName = "permission_denied",
            screenName = activityOrFragment,
            parameters = analyticParams,
        )
        smartAppAnalytics.send(event)
    }
}
