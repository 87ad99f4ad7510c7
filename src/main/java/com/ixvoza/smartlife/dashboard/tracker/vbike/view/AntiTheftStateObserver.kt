/*
 * Forwards each anti-theft view state it receives to the fragment's updateAntiTheftState, so the
 * fragment can be used as a state observer.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.view

import com.ixvoza.smartlife.dashboard.tracker.vbike.viewmodel.AntiTheftViewModel

internal class AntiTheftStateObserver(
    private val fragment: VBikeMapViewFragment
) : (AntiTheftViewModel.ViewState) -> Unit {
    override fun invoke(viewState: AntiTheftViewModel.ViewState) {
        fragment.updateAntiTheftState(viewState)
    }
}
