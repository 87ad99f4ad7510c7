@file:JvmName("NetworkErrorAnalyticsEventSenderKt")

package com.ixvoza.smartlife.analytics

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
