/*
 * Declares the chat connection state a repository exposes: subjects for the connecting, valve and
 * fatal-error flags, calls that start and finish a foreground check, and the derived status
 * stream.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.wrg.model.ConnectionStatus
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

interface ChatConnectionStatus {

    fun isChatConnectingSubject(): BehaviorSubject<Boolean>

    fun isChatWebSocketMessageProcessingValve(): BehaviorSubject<Boolean>

    fun isChatFatalErrorSubject(): BehaviorSubject<Boolean>

    fun foregroundCheck()

    fun foregroundCheckComplete()

    fun isForegroundCheckRunning(): Boolean?

    val chatStatus: Observable<ConnectionStatus>
}
