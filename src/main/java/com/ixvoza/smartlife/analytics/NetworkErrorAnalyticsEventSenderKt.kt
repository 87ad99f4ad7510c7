@file:JvmName("NetworkErrorAnalyticsEventSenderKt")

package com.ixvoza.smartlife.analytics

import com.ixvoza.smartlife.network.NetworkRequestInfo
import javax.inject.Inject

/**
 * These keys are file-private, for request details attached to network error events.
 */
private const val REQUEST_HEADERS = "ciot-request-headers"
private const val REQUEST_METHOD = "ciot-request-method"
private const val REQUEST_URL = "ciot-request-url"
private const val TIMEOUT_TYPE = "ciot-request-timeout-type"
private const val TIMEOUT_DURATION = "ciot-request-timeout-duration"
private const val USER_IDENTIFIER = "user-identifier"

private const val SSL_PINNING_FAILED_EVENT_NAME = "ssl_pinning_failed"
private const val JSON_SERIALIZATION_FAILED_EVENT_NAME = "json_serialization_failed"
private const val UNKNOWN_HOST_EVENT_NAME = "unknown_host"
private const val USER_EVENT_NAME = "user"
private const val REQUEST_TIMEOUT_EVENT_NAME = "request_timeout"
// timeout types
private const val CONNECTION_TIMEOUT = "connection_timeout"
private const val READ_TIMEOUT = "read_timeout"
/**
 * This is the same string as the public EXCEPTION_THROWN in AnalyticsTrackerConfig, so keep the
 * two equal if either changes.
 */
private const val EXCEPTION_THROWN = "exceptionthrown"
private const val MESSAGE = "message"
/**
 * Mirrors the timeout the app's OkHttp clients are built with (NetworkModule), in seconds. It is
 * reported with timeout events so they can be read without knowing the client setup.
 */
private const val CLIENT_TIMEOUT_SECONDS = 20L

/**
 * Turns network failures seen by the network error listener into analytics events. Request
 * details come from [NetworkRequestInfo]; the exception is described by its exception info
 * string ("Type - message").
 *
 * Events go to every registered tracker through [SmartAppAnalytics], so they are dropped there
 * while the user has not consented to data collection.
 */
class NetworkErrorAnalyticsEventSender @Inject constructor(
    private val analytics: SmartAppAnalytics
) {

    /**
     * The connection to the server could not be opened in time (ConnectException).
     */
    fun sendHTTPConnectionTimeoutEvent(networkRequestInfo: NetworkRequestInfo, exceptionInfo: String) {
        sendTimeoutEvent(networkRequestInfo, exceptionInfo, CONNECTION_TIMEOUT)
    }

    /**
     * The connection was open but the response did not arrive in time (SocketTimeoutException).
     */
    fun sendHTTPTimeoutReadEvent(networkRequestInfo: NetworkRequestInfo, exceptionInfo: String) {
        sendTimeoutEvent(networkRequestInfo, exceptionInfo, READ_TIMEOUT)
    }

    fun sendUnknownHostEvent(networkRequestInfo: NetworkRequestInfo, exceptionInfo: String) {
        analytics.send(
            AnalyticsEvent(UNKNOWN_HOST_EVENT_NAME)
                .addParameters(networkRequestInfo.toParameters())
                .addParameter(EXCEPTION_THROWN, exceptionInfo)
        )
    }

    /**
     * The server certificate did not match the pinned keys. No request details are sent, since
     * the request never reached a trusted server.
     */
    fun sendSslPinningFailedEvent(exceptionInfo: String) {
        analytics.send(
            AnalyticsEvent(SSL_PINNING_FAILED_EVENT_NAME)
                .addParameter(EXCEPTION_THROWN, exceptionInfo)
                .addParameter(MESSAGE, SSL_PINNING_FAILED_MESSAGE)
        )
    }

    /**
     * A response body could not be parsed into the expected model.
     */
    fun sendSerializationFailedEvent(exceptionInfo: String) {
        analytics.send(
            AnalyticsEvent(JSON_SERIALIZATION_FAILED_EVENT_NAME)
                .addParameter(EXCEPTION_THROWN, exceptionInfo)
                .addParameter(MESSAGE, JSON_SERIALIZATION_FAILED_MESSAGE)
        )
    }

    /**
     * Reports the user identifier the backend returned with a missing KYC error, so the session
     * can be tied to that user.
     */
    fun sendUserEvent(userIdentifier: String) {
        analytics.send(
            AnalyticsEvent(USER_EVENT_NAME)
                .addParameter(USER_IDENTIFIER, userIdentifier)
        )
    }

    private fun sendTimeoutEvent(networkRequestInfo: NetworkRequestInfo, exceptionInfo: String, timeoutType: String) {
        analytics.send(
            AnalyticsEvent(REQUEST_TIMEOUT_EVENT_NAME)
                .addParameters(networkRequestInfo.toParameters())
                .addParameter(TIMEOUT_TYPE, timeoutType)
                .addParameter(TIMEOUT_DURATION, CLIENT_TIMEOUT_SECONDS)
                .addParameter(EXCEPTION_THROWN, exceptionInfo)
        )
    }

    /**
     * The URL is the one the request was sent to; before a request has gone out only the
     * service's base URL is known. Headers are sent as one "name: value" line each, with
     * credentials masked.
     */
    private fun NetworkRequestInfo.toParameters(): Map<String, Any?> = mapOf(
        REQUEST_URL to url.ifEmpty { baseUrl },
        REQUEST_METHOD to method,
        REQUEST_HEADERS to headers.entries.joinToString(separator = "\n") { (name, value) ->
            "$name: ${if (SENSITIVE_HEADERS.any { it.equals(name, ignoreCase = true) }) MASKED_VALUE else value}"
        }
    )

    private companion object {
        /**
         * Headers carrying credentials; their values never leave the device.
         */
        val SENSITIVE_HEADERS = listOf("Authorization", "Proxy-Authorization", "Cookie", "Set-Cookie")
        const val MASKED_VALUE = "***"
        const val SSL_PINNING_FAILED_MESSAGE = "Server certificate does not match the pinned keys"
        const val JSON_SERIALIZATION_FAILED_MESSAGE = "Response body could not be deserialised"
    }
}
