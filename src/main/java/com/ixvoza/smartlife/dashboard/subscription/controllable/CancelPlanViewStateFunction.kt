/*
 * Returns the view state currently held by the given ControllableSubscriptionViewModel, which may
 * be null, and ignores the state passed in.
 */
package com.ixvoza.smartlife.dashboard.subscription.controllable

internal class CancelPlanViewStateFunction(
    private val model: ControllableSubscriptionViewModel
) : (ControllableSubscriptionViewModel.ViewState?) -> ControllableSubscriptionViewModel.ViewState? {

    override fun invoke(viewState: ControllableSubscriptionViewModel.ViewState?): ControllableSubscriptionViewModel.ViewState? {
        return model.viewStateEmitter.value
    }

}
