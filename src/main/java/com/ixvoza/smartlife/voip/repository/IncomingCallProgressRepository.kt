/*
 * Holds incoming call progress in one shared BehaviorSubject, so every subscriber gets the latest
 * value immediately, then each update.
 */
package com.ixvoza.smartlife.voip.repository

import com.ixvoza.smartlife.voip.IncomingCallProgress
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IncomingCallProgressRepository @Inject constructor() {

  /**
   * Starting at OPEN means subscribers get a value before any update.
   */
  private val progressSubject = BehaviorSubject.createDefault(IncomingCallProgress.OPEN)

  fun onIncomingCallProgress(): Observable<IncomingCallProgress> = progressSubject.hide()

  fun updateProgressTo(progress: IncomingCallProgress) = progressSubject.onNext(progress)
}
