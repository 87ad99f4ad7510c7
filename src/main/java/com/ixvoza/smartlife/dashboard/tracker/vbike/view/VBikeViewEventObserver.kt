/*
 * Relays every view-model view event to the fragment's handleVBikeViewEvent, so the fragment does
 * not have to implement the observer type itself.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.view

import com.ixvoza.smartlife.dashboard.tracker.vbike.viewmodel.VBikeMapViewModel

internal class VBikeViewEventObserver(
    private val fragment: VBikeMapViewFragment
) : (VBikeMapViewModel.ViewEvent) -> Unit {
    override fun invoke(viewEvent: VBikeMapViewModel.ViewEvent) {
        fragment.handleVBikeViewEvent(viewEvent)
    }
}
