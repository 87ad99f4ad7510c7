/*
 * Builds authentication analytics events and hands each one to VappAnalytics for a single tracker
 * picked by class simple name. Login and refresh-token reports go through
 * createParametersAndEvent, which fills the message and exception parameters, then through
 * sendSmapiEvents, which adds a transaction id and timestamps and targets the SMAPI tracker. IDTM
 * errors go straight to the Firebase tracker.
 */
package vapp.analytics.authentication

import co.touchlab.stately.freeze
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import vapp.analytics.VappAnalytics
import vapp.analytics.VappAnalyticsEvent
import vapp.analytics.VappAnalyticsParamKeys.DEFAULT_EVENT_PARAM_VALUE
import vapp.analytics.trackers.VappAnalyticsFirebaseTracker
import vapp.analytics.trackers.VappAnalyticsSmapiTracker

/**
 * A fixed Clock can be injected for repeatable timestamps.
 */
class AuthenticationAnalyticsEventSender(private val analytics: VappAnalytics, private val clock: Clock = Clock.System) {
    init {
        // Freezes the instance once it is constructed; both properties are read-only, so nothing
        // is mutated later.
        freeze()
    }

    companion object {
        private const val AUTHENTICATION_TOKEN = "login_token"
        private const val REFRESH_TOKEN = "refresh_token"
        private const val TIMESTAMP_IN_UTC = "timeStampUTC"
        private const val TIMESTAMP_MILLI = "threadtimestampmicroseconds"
        private const val TRANSACTION_ID = "x-vf-trace-transaction-id"
        private const val IDTM_EXCEPTION_PARAM = "idtm_exception"
        private const val ACTION_TAKEN_MESSAGE = "message"
        private const val EXCEPTION_THROWN = "exceptionthrown"
    }

    private fun createParametersAndEvent(
        eventName: String,
        description: String,
        actionTaken: String? = null,
        exceptionName: String? = null,
        transactionId: String,
    ) {
        // A null action or exception becomes "NA", so both keys are always present on login and
        // refresh events.
        val actionTakenParam = actionTaken ?: DEFAULT_EVENT_PARAM_VALUE
        val exceptionThrownParam = exceptionName ?: DEFAULT_EVENT_PARAM_VALUE
        val eventParams = mutableMapOf<String, String>()
        eventParams[ACTION_TAKEN_MESSAGE] = actionTakenParam
        eventParams[EXCEPTION_THROWN] = exceptionThrownParam

        sendSmapiEvents(
            eventName = eventName,
            eventDescription = description,
            eventParameters = eventParams,
            transactionId = transactionId
        )
    }

    private fun sendSmapiEvents(
        eventName: String,
        eventDescription: String,
        transactionId: String,
        eventParameters: Map<String, String>,
    ) {
        // One clock reading feeds both timestamp parameters, so they always describe the same
        // instant.
        val currentTimestamp = clock.now()
        val datetimeUTC: LocalDateTime = currentTimestamp.toLocalDateTime(TimeZone.UTC)
        val smapiEvent = VappAnalyticsEvent(
            eventName = eventName,
            eventDescription = eventDescription
        )

        smapiEvent.addParameter(parameterName = TRANSACTION_ID, value = transactionId)
        // Round-tripping through UTC keeps the instant, so this is plain epoch milliseconds, e.g.
        // 1700000000123.
        smapiEvent.addParameter(parameterName = TIMESTAMP_MILLI, value = datetimeUTC.toInstant(TimeZone.UTC).toEpochMilliseconds())
        smapiEvent.addParameter(parameterName = TIMESTAMP_IN_UTC, value = datetimeUTC)
        // Caller parameters go in last and would overwrite an earlier key of the same name.
        smapiEvent.addParameters(map = eventParameters)
        // Only a configured tracker whose trackerName equals "VappAnalyticsSmapiTracker" receives
        // it; if there is none, the event is dropped.
        analytics.send(event = smapiEvent, VappAnalyticsSmapiTracker::class.java.simpleName)
    }

    fun sendIDTMErrorEvent(
        eventNamePrefix: String,
        exceptionName: String?,
        exceptionMessage: String?,
    ) {
        // A null exceptionName is concatenated as the text "null", e.g. prefix "idtm_" yields
        // "idtm_null".
        val eventName = eventNamePrefix + exceptionName
        // No screen name is given, so the screenName parameter is "NA".
        val firebaseEvent = VappAnalyticsEvent(eventName = eventName)
        firebaseEvent.addParameter(IDTM_EXCEPTION_PARAM, exceptionMessage)
        // Sent only to the tracker named "VappAnalyticsFirebaseTracker", if one is configured.
        analytics.send(firebaseEvent, VappAnalyticsFirebaseTracker::class.java.simpleName)
    }

    fun sendLoginEvent(
        description: String,
        actionTaken: String? = null,
        exceptionName: String? = null,
        transactionId: String,
    ) {
        createParametersAndEvent(
            eventName = AUTHENTICATION_TOKEN,
            description = description,
            actionTaken = actionTaken,
            exceptionName = exceptionName,
            transactionId = transactionId
        )
    }

    fun sendRefreshTokenEvent(
        description: String,
        actionTaken: String? = null,
        exceptionName: String? = null,
        transactionId: String,
    ) {
        createParametersAndEvent(
            eventName = REFRESH_TOKEN,
            description = description,
            actionTaken = actionTaken,
            exceptionName = exceptionName,
            transactionId = transactionId
        )
    }
}
