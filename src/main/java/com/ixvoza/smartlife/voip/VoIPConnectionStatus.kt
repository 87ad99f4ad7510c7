package com.ixvoza.smartlife.voip

import com.ixvoza.smartlife.wrg.model.ConnectionStatus
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

interface VoIPConnectionStatus {

    val connectionStatus: Observable<ConnectionStatus>

    /**
     * Callers push the connecting and fatal-error flags straight into these subjects, and
     * connectionStatus is recomputed from them.
     */
    fun isVoIPConnectingSubject(): BehaviorSubject<Boolean>

    fun isVoIPFatalErrorSubject(): BehaviorSubject<Boolean>

    fun isForegroundCheckRunning(): Boolean?

    /**
     * Marks the start of a foreground connection check; end it with [foregroundCheckComplete].
     */
    fun foregroundCheck()

    fun foregroundCheckComplete()
}
