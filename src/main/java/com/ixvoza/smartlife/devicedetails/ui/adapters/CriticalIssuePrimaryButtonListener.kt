/*
 * Forwards a click on a critical issue's primary button to the adapter, taking the action from the
 * section's view state.
 */
package com.ixvoza.smartlife.devicedetails.ui.adapters

import com.ixvoza.smartlife.data.devicedetails.core.ActionType
import com.ixvoza.smartlife.devicedetails.usecase.factories.FactoryCriticalIssueToSectionUseCase

/**
 * Same pairing of section and adapter as the other critical issue listeners.
 */
internal class CriticalIssuePrimaryButtonListener(
        private val criticalIssueSection: FactoryCriticalIssueToSectionUseCase.CriticalIssueSection,
        private val adapter: DeviceDetailsRecyclerViewAdapter
) : (ActionType) -> Unit {

    /**
     * The incoming ActionType is not used; only the stored button decides what is sent.
     */
    override fun invoke(it: ActionType) {
        // Both the button and its actionEvent may be null; if either is missing, the click is
        // dropped.
        criticalIssueSection.viewState.primaryButton?.also { primaryButton ->
            primaryButton.actionEvent?.also {
                adapter.onActionClick(it)
            }
        }
    }
}
