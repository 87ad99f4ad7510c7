/*
 * Forwards a click on a critical issue's secondary button to the adapter, using the action stored
 * in the section's view state.
 */
package com.ixvoza.smartlife.devicedetails.ui.adapters

import com.ixvoza.smartlife.data.devicedetails.core.ActionType
import com.ixvoza.smartlife.devicedetails.usecase.factories.FactoryCriticalIssueToSectionUseCase

/**
 * Same section and adapter pairing as the primary button listener.
 */
internal class CriticalIssueSecondaryButtonListener(
        private val criticalIssueSection: FactoryCriticalIssueToSectionUseCase.CriticalIssueSection,
        private val adapter: DeviceDetailsRecyclerViewAdapter
) : (ActionType) -> Unit {

    /**
     * The incoming ActionType is ignored in favour of the stored button's action.
     */
    override fun invoke(it: ActionType) {
        // Only a missing secondary button stops the call here; its actionEvent is passed on
        // without its own null check.
        criticalIssueSection.viewState.secondaryButton?.also {
            adapter.onActionClick(it.actionEvent)
        }
    }
}
