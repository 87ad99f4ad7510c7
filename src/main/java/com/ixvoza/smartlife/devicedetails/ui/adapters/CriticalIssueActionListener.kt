/*
 * Forwards a click on a critical issue's linked text to the adapter, using the action stored in
 * the section's view state.
 */
package com.ixvoza.smartlife.devicedetails.ui.adapters

import com.ixvoza.smartlife.data.devicedetails.core.ActionType
import com.ixvoza.smartlife.devicedetails.usecase.factories.FactoryCriticalIssueToSectionUseCase

/**
 * Holds the section whose view state supplies the action and the adapter that receives it.
 */
internal class CriticalIssueActionListener(
        private val criticalIssueSection: FactoryCriticalIssueToSectionUseCase.CriticalIssueSection,
        private val adapter: DeviceDetailsRecyclerViewAdapter
) : (ActionType) -> Unit {

    /**
     * The incoming ActionType is ignored; the event sent always comes from the section.
     */
    override fun invoke(it: ActionType) {
        // Does nothing when the section has no textWithLink; the inner it shadows the parameter.
        criticalIssueSection.viewState.textWithLink?.also {
            adapter.onActionClick(it.actionEvent)
        }
    }
}
