/*
 * Relays every view-model view state to the fragment's handleVBikeViewState; the fragment decides
 * how each state is rendered.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.view

import com.ixvoza.smartlife.dashboard.tracker.vbike.viewmodel.VBikeMapViewModel

internal class VBikeViewStateObserver(
    private val fragment: VBikeMapViewFragment
) : (VBikeMapViewModel.ViewState) -> Unit {
    override fun invoke(viewState: VBikeMapViewModel.ViewState) {
        fragment.handleVBikeViewState(viewState)
    }
}
