/*
 * Sends analytics for the mandatory upgrade flow. Popup-shown and open-store events carry the
 * minimum and installed app versions, while error events carry a reason and exception info. Every
 * event is logged and then passed to SmartAppAnalytics. The instance remembers whether an error
 * event went out, so repeated errors produce only one event.
 */
package com.ixvoza.smartlife.appfoundation.analytics

import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.analytics.SomethingWentWrongAnalyticsSender.Companion.SWW_REASON_FETCH_SETTINGS_FAILED
import com.ixvoza.smartlife.appfoundation.analytics.SomethingWentWrongAnalyticsSender.Companion.SWW_REASON_NO_CONNECTION
import com.ixvoza.smartlife.common.getExceptionInfo
import com.ixvoza.smartlife.common.errors.exceptions.NoInternetException
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.update.UpdateVersionPair

import javax.inject.Inject

class MandatoryUpgradeAnalyticsSender @Inject constructor(
    private val smartAppAnalytics: SmartAppAnalytics,
) {
    /**
     * Set after the first error event; while true, sendErrorEvent only logs and returns, so one
     * instance reports at most one error.
     */
    private var errorEventSent = false

    private fun sendAnalyticsEvent(event: AnalyticsEvent) {
        Logger.d("Mandatory Upgrade Analytics event sent: $event")
        smartAppAnalytics.send(event)
    }

    /**
     * Shared by the popup and open-store events; both version fields go under fixed keys, so the
     * two events differ only by name.
     */
    private fun sendUpgradeEvent(eventName: String, versionPair: UpdateVersionPair) {
        val event = AnalyticsEvent(
            eventName = eventName,
        ).apply {
            addParameter(MINIMUM_VERSION_KEY, versionPair.minimumAppVersion)
            addParameter(INSTALLED_VERSION_KEY, versionPair.installedVersion)
        }

        sendAnalyticsEvent(event)
    }

    fun sendErrorEvent(error: Throwable) {
        if (errorEventSent) {
            Logger.d("Received new mandatory upgrade error $error;\nBut error event has already been sent once")
            return
        }

        val event = AnalyticsEvent(
            eventName = UPGRADE_ERROR_EVENT
        ).apply {
            // A NoInternetException maps to no_connection; any other throwable, for example an
            // IllegalStateException, is reported as settings_fetch_failed.
            addParameter("message", if (error is NoInternetException) SWW_REASON_NO_CONNECTION else SWW_REASON_FETCH_SETTINGS_FAILED)
            addParameter("exceptionthrown", error.getExceptionInfo())
        }

        sendAnalyticsEvent(event)
        // The flag is set only after send returns, so if send throws, a later error can still be
        // reported.
        errorEventSent = true
    }

    fun sendOpenStoreEvent(versionPair: UpdateVersionPair) {
        sendUpgradeEvent(UPGRADE_OPEN_STORE_EVENT, versionPair)
    }

    fun sendPopupShownEvent(versionPair: UpdateVersionPair) {
        sendUpgradeEvent(UPGRADE_POPUP_SHOWN_EVENT, versionPair)
    }

    private companion object {
        const val UPGRADE_POPUP_SHOWN_EVENT = "mandatory_upgrade_popup_shown"
        const val UPGRADE_OPEN_STORE_EVENT = "mandatory_upgrade_open_app_store"
        const val UPGRADE_ERROR_EVENT = "mandatory_upgrade_error"

        const val MINIMUM_VERSION_KEY = "minAppVersion"
        const val INSTALLED_VERSION_KEY = "userAppVersion"
    }
}
