/*
 * Contract for queueing messages that have not yet been sent.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

interface MessageEnqueuer {
    fun enqueueUnsentMessages()
}
