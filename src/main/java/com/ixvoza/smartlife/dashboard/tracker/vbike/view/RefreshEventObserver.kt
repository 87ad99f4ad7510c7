/*
 * Passes each refresh view event straight to the fragment's showEvent, with no filtering or
 * reordering, so a plain function can act as the observer.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.view

import com.ixvoza.smartlife.dashboard.tracker.refresh.RefreshTrackerViewModel

internal class RefreshEventObserver(
    private val fragment: VBikeMapViewFragment
) : (RefreshTrackerViewModel.ViewEvent) -> Unit {
    override fun invoke(viewEvent: RefreshTrackerViewModel.ViewEvent) {
        fragment.showEvent(viewEvent)
    }
}
