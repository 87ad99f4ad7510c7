/*
 * Broadcasts call status changes app-wide through one PublishSubject, letting each listener
 * receive only the statuses for its own call.
 */
package com.ixvoza.smartlife.voip.repository

import com.ixvoza.smartlife.voip.CallId
import com.ixvoza.smartlife.voip.CallStatus
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CallStatusEventBus @Inject constructor() {
  private val callStatusSubject = PublishSubject.create<CallStatus>()

  /**
   * Subscribers miss statuses sent before they subscribe, because a PublishSubject replays
   * nothing.
   */
  fun onCallStatus(callId: CallId): Observable<CallStatus> = callStatusSubject.hide().filter { it.callId == callId }

  fun updateStatus(callStatus: CallStatus) = callStatusSubject.onNext(callStatus)
}
