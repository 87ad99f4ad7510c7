/*
 * Builds and sends something-went-wrong analytics events. The general event carries the exception
 * info and the full stack trace. The login variant carries a reason string and, when an error is
 * given, the exception info. The companion's reason constants are also used by the upgrade sender
 * and the reason-mapping functions.
 */
package com.ixvoza.smartlife.appfoundation.analytics

import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.common.getExceptionInfo

import javax.inject.Inject

class SomethingWentWrongAnalyticsSender @Inject constructor(
    private val smartAppAnalytics: SmartAppAnalytics
) {
    private fun sendAnalyticsEvents(event: AnalyticsEvent) {
        smartAppAnalytics.send(event)
    }

    /**
     * Reason values placed in the message parameter of login and upgrade error events.
     */
    companion object {
        const val SOMETHING_WENT_WRONG_EVENT = "something_went_wrong"
        const val SOMETHING_WENT_WRONG_LOGIN_EVENT = "something_went_wrong_login"
        const val SWW_REASON_IDTM = "idtm_errors"
        const val SWW_REASON_NO_CONNECTION = "no_connection"
        const val SWW_REASON_TIMEOUT = "timeout"
        const val SWW_REASON_FETCH_SETTINGS_FAILED = "settings_fetch_failed"
        const val SWW_REASON_CUSTOMER_NOT_ELIGIBLE = "customer_not_eligible"
        const val SWW_REASON_UNKNOWN = "unknown"
    }

    fun sendEventForSww(screenName: String, error: Throwable) {
        val event = AnalyticsEvent(
            eventName = SOMETHING_WENT_WRONG_EVENT,
            screenName = screenName,
        )
            .apply {
                addParameter("exceptionthrown", error.getExceptionInfo())
                // The whole stack trace text goes in as errormessage, so its length grows with the
                // depth of the trace.
                addParameter("errormessage", error.stackTraceToString())
            }
        sendAnalyticsEvents(event)
    }

    fun sendEventForSwwLogin(
        screenName: String,
        swwReason: String,
        error: Throwable? = null
    ) {
        val event = AnalyticsEvent(
            eventName = SOMETHING_WENT_WRONG_LOGIN_EVENT,
            screenName = screenName,
        )
            .apply {
                // Without an error, only the reason is sent; exceptionthrown is left out rather
                // than set to null.
                if (error != null) addParameter("exceptionthrown", error.getExceptionInfo())
                addParameter("message", swwReason)
            }

        sendAnalyticsEvents(event)
    }

}
