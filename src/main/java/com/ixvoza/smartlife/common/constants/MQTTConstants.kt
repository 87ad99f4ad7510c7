/*
 * Holds lower and upper interval bounds for reconnects and retries, plus caps of 10 reconnect and
 * 5 retry attempts.
 */
package com.ixvoza.smartlife.common.constants

object MQTTConstants {

    const val minimumReconnectInterval = 500L
    const val maximumReconnectInterval = 2000L

    const val minimumRetryInterval = 1000L
    const val maximumRetryInterval = 3000L

    const val maximumRetryAttempts = 5L
    const val maximumReconnectAttempts = 10L
}
