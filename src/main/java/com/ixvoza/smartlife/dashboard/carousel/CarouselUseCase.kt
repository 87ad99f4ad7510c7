/*
 * Broadcasts payload-free expand/collapse toggle requests through one shared stream. As a publish
 * subject, it delivers only to subscribers present when toggleExpandCollapse is called and replays
 * nothing to later ones.
 */
package com.ixvoza.smartlife.dashboard.carousel

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton @SuppressWarnings("ShortClassName", "ShortVariableName") internal class
CarouselUseCase @Inject constructor() {
    private val toggleEventEmitter: PublishSubject<ToggleEvent> =
        PublishSubject.create()

    fun observeToggleEvents(): Observable<ToggleEvent> = toggleEventEmitter

    object ToggleEvent

    fun toggleExpandCollapse() {
        toggleEventEmitter.onNext(ToggleEvent)
    }
}
