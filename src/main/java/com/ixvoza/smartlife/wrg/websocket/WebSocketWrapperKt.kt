/*
 * Constants for the socket code: 1000 is the standard normal-closure code, frames starting with
 * PONG are skipped, and the keep-alive interval is 30 seconds in milliseconds.
 */
@file:JvmName("WebSocketWrapperKt")

package com.ixvoza.smartlife.wrg.websocket

import java.util.concurrent.TimeUnit
import org.threeten.bp.format.DateTimeFormatter

internal const val WEB_SOCKET_GRACEFUL_CLOSE_CODE = 1000
internal val SESSION_KEEP_ALIVE_INTERVAL_IN_MILLIS = TimeUnit.SECONDS.toMillis(30)
internal val PING_TIME_FORMATTER: DateTimeFormatter =
    DateTimeFormatter.ofPattern("y:M:d:H:m:s")
private const val PING_FORMAT = "PING %s"
internal const val PING_REPLY_PREFIX = "PONG"
