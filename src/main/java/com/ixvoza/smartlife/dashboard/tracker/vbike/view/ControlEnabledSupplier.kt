/*
 * Each call reads isControlEnabled from the one view state passed in at construction.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.view

import com.ixvoza.smartlife.dashboard.tracker.vbike.viewmodel.VBikeMapViewModel

internal class ControlEnabledSupplier(
    private val viewState: VBikeMapViewModel.ViewState
) : () -> Boolean {
    override fun invoke(): Boolean = viewState.isControlEnabled
}
