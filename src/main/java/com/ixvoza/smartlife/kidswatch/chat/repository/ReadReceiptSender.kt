/*
 * Sends a read receipt for a received message, reporting the outcome as a Completable.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.kidswatch.chat.Message
import io.reactivex.Completable

interface ReadReceiptSender {
    fun sendMessageReadReceipt(message: Message.ReceivedMessage): Completable
}
