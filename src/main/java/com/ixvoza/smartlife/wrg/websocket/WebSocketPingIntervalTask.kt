/*
 * Keeps a web socket alive by sending a timestamped PING text frame. After each send it reposts
 * itself on a Handler (the main looper by default) until stop() cancels the posts tagged with
 * token.
 */
package com.ixvoza.smartlife.wrg.websocket

import android.os.Handler
import android.os.Looper

import androidx.core.os.HandlerCompat

import com.ixvoza.smartlife.common.TimeProvider
import com.ixvoza.smartlife.common.UTC
import com.ixvoza.smartlife.common.logging.Logger

class WebSocketPingIntervalTask(
    private val handler: Handler =
        HandlerCompat.createAsync(Looper.getMainLooper()),
    private val timeProvider: TimeProvider
) : Runnable {
    private var webSocket: okhttp3.WebSocket? = null
    private val token = Object()
    private var tag = ""

    private fun sendPingMessage(webSocket: okhttp3.WebSocket) {
        Logger.d("$tag sending PING")
        webSocket.send("PING %s".format(PING_TIME_FORMATTER.format(timeProvider.now().atZone(UTC))))
    }

    fun ping(webSocket: okhttp3.WebSocket?, tag: String) {
        this.webSocket = webSocket
        this.tag = tag
        this.run()
    }

    override fun run() {
        // If a post is pending, a repeated ping() only swaps the socket and tag used by the next
        // run. When the Handler runs this task, its post has already been dequeued, so the loop
        // continues.
        if (HandlerCompat.hasCallbacks(handler, this)) return
        val webSocket = webSocket ?: run {
            Logger.d("$tag trying to send PING but the web socket does not exist")
            return
        }
        HandlerCompat.postDelayed(
            handler,
            this,
            token,
            SESSION_KEEP_ALIVE_INTERVAL_IN_MILLIS
        )
        sendPingMessage(webSocket)
    }

    fun stop() {
        Logger.d("Stopping keep alive pings for $tag")
        handler.removeCallbacksAndMessages(token)
    }
}
