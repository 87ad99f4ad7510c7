package com.ixvoza.smartlife.analytics

import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.annotation.RequiresApi
import com.ixvoza.lib.seclibng.SMAPIStatus
import com.ixvoza.lib.seclibng.SecLib
import com.ixvoza.lib.seclibng.analytics.logCustomEvent
import com.ixvoza.lib.seclibng.analytics.setAnalyticsStatus
import com.ixvoza.lib.seclibng.setUserId
import com.ixvoza.smartlife.analytics.AnalyticsTrackerConfig.Companion.DEFAULT_EVENT_PARAM_VALUE
import com.ixvoza.smartlife.analytics.AnalyticsTrackerConfig.Companion.HARDWARE_UID
import com.ixvoza.smartlife.analytics.di.deps.ISMAPIStorage
import com.ixvoza.smartlife.common.logging.Logger
import javax.inject.Inject

/**
 * The app's bridge to the SMAPI telemetry library (SecLib). The user's consent lives in
 * [storage]; the library only follows it once [turnSmapiOnOff] (or [start]) applies it.
 *
 * Every event is dropped while the user has not consented, and also while SecLib has not been
 * set up (no smapi-config.json, or no provider), so calling this class never throws for a missing
 * library instance.
 */
class SMAPIManager @Inject constructor(
    private val storage: ISMAPIStorage
) {

    /**
     * Looked up on every use, because SecLib may be set up after this manager is created. Null
     * when no default instance exists.
     */
    private val secLib: SecLib?
        get() = try {
            SecLib.getInstance()
        } catch (e: IllegalStateException) {
            Logger.w(SMAPIManager::class.java, "SMAPI is not initialised: ${e.message}")
            null
        }

    /**
     * The stored consent, read on every access. Kotlin callers may use either this property or
     * [isSmapiOn]; both give the same value.
     */
    @get:JvmName("getSmapiOn")
    val isSmapiOn: Boolean
        get() = storage.isCollectingData

    /**
     * Same value as the [isSmapiOn] property, in function form.
     */
    fun isSmapiOn(): Boolean = storage.isCollectingData

    /**
     * Applies the stored consent to the library and tags the session with the customer, so the
     * first events after app start are already attributed.
     */
    fun start() {
        turnSmapiOnOff()
        val customerId = storage.customerId.takeIf { it.isNotEmpty() }
        // setUserId is a no-op inside the library while SMAPI is off.
        secLib?.setUserId(customerId)
        Logger.d(SMAPIManager::class.java, "SMAPI started, collecting data: ${storage.isCollectingData}")
    }

    /**
     * Stores the user's choice only. The library keeps its current state until [turnSmapiOnOff]
     * runs, e.g. when the privacy screen is left.
     */
    fun changeSmapiOnOff(isOn: Boolean) {
        storage.isCollectingData = isOn
    }

    /**
     * Pushes the stored consent into SecLib: the SMAPI status switches every component, and the
     * analytics status starts or stops event collection.
     */
    fun turnSmapiOnOff() {
        val isOn = storage.isCollectingData
        secLib?.let { lib ->
            // Analytics is switched while the component is still reachable: turning it off must
            // happen before SMAPI is disabled, turning it on after SMAPI is enabled.
            if (isOn) {
                lib.SMAPIStatus = true
                lib.setAnalyticsStatus(true)
            } else {
                lib.setAnalyticsStatus(false)
                lib.SMAPIStatus = false
            }
        }
    }

    /**
     * Sends one custom event. Parameter values are sent as text; null values become
     * [DEFAULT_EVENT_PARAM_VALUE] so no key is lost.
     */
    fun createEvent(
        eventId: String,
        parameters: Map<String, Any?>,
        eventDescription: String = DEFAULT_EVENT_PARAM_VALUE
    ) {
        if (!isSmapiOn) return
        secLib?.logCustomEvent(
            eventElement = eventId,
            eventDescription = eventDescription,
            customFields = parameters.toCustomFields()
        )
    }

    /**
     * The customer's answers from a feedback survey, sent unchanged as the event fields.
     */
    fun createCustomerFeedbackEvent(feedback: Map<String, String>) {
        createEvent(
            eventId = SMAPIEvents.CUSTOMER_FEEDBACK.smapiName,
            parameters = feedback,
            eventDescription = CUSTOMER_FEEDBACK_DESCRIPTION
        )
    }

    /**
     * Sent when onboarding identified a device, so the funnel can be followed per hardware type.
     */
    fun createDeviceIdentifiedEvent(hardwareUid: String) {
        createEvent(
            eventId = SMAPIEvents.DEVICE_IDENTIFIED.smapiName,
            parameters = mapOf(HARDWARE_UID to hardwareUid),
            eventDescription = DEVICE_IDENTIFIED_DESCRIPTION
        )
    }

    fun createWebViewLoadEvent(url: String) {
        createEvent(
            eventId = SMAPIEvents.WEBVIEW_LOAD.smapiName,
            parameters = mapOf(URL to url),
            eventDescription = WEBVIEW_LOAD_DESCRIPTION
        )
    }

    fun createWebViewLoadFinished(url: String) {
        createEvent(
            eventId = SMAPIEvents.WEBVIEW_FINISHED.smapiName,
            parameters = mapOf(URL to url),
            eventDescription = WEBVIEW_FINISHED_DESCRIPTION
        )
    }

    /**
     * A failure to reach the resource at all (DNS, TLS, timeout...), reported with the WebView's
     * error code and description.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun createWebViewErrorEvent(request: WebResourceRequest, error: WebResourceError) {
        createEvent(
            eventId = SMAPIEvents.WEBVIEW_ERROR.smapiName,
            parameters = request.toParameters() + mapOf(
                ERROR_CODE to error.errorCode,
                ERROR_DESCRIPTION to error.description
            ),
            eventDescription = WEBVIEW_ERROR_DESCRIPTION
        )
    }

    /**
     * The server answered with an HTTP error status (4xx/5xx, including gateway timeouts).
     */
    fun createWebViewTimeoutErrorEvent(request: WebResourceRequest, errorResponse: WebResourceResponse) {
        createEvent(
            eventId = SMAPIEvents.WEBVIEW_ERROR.smapiName,
            parameters = request.toParameters() + mapOf(
                ERROR_CODE to errorResponse.statusCode,
                ERROR_DESCRIPTION to errorResponse.reasonPhrase
            ),
            eventDescription = WEBVIEW_HTTP_ERROR_DESCRIPTION
        )
    }

    private fun WebResourceRequest.toParameters(): Map<String, Any?> = mapOf(
        URL to url.toString(),
        IS_MAIN_FRAME to isForMainFrame,
        METHOD to method
    )

    private fun Map<String, Any?>.toCustomFields(): Map<String, String> =
        mapValues { (_, value) -> value?.toString() ?: DEFAULT_EVENT_PARAM_VALUE }

    private companion object {
        const val URL = "url"
        const val METHOD = "method"
        const val IS_MAIN_FRAME = "isMainFrame"
        const val ERROR_CODE = "errorCode"
        const val ERROR_DESCRIPTION = "errorDescription"

        const val CUSTOMER_FEEDBACK_DESCRIPTION = "Customer feedback submitted"
        const val DEVICE_IDENTIFIED_DESCRIPTION = "Device identified during onboarding"
        const val WEBVIEW_LOAD_DESCRIPTION = "Web page load started"
        const val WEBVIEW_FINISHED_DESCRIPTION = "Web page load finished"
        const val WEBVIEW_ERROR_DESCRIPTION = "Web page load failed"
        const val WEBVIEW_HTTP_ERROR_DESCRIPTION = "Web page returned an HTTP error"
    }
}
