/*
 * Hands each refresh view state to the fragment's showState, so a state stream can drive the
 * fragment through a plain function value.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.view

import com.ixvoza.smartlife.dashboard.tracker.refresh.RefreshTrackerViewModel

internal class RefreshStateObserver(
    private val fragment: VBikeMapViewFragment
) : (RefreshTrackerViewModel.ViewState) -> Unit {
    override fun invoke(viewState: RefreshTrackerViewModel.ViewState) {
        fragment.showState(viewState)
    }
}
