/*
 * Picks a subscription view state from a legacy device's status text. Only the two activation
 * failure statuses give a state; for the setup failure, the injected use case reads the device's
 * last transaction info to choose between an in-progress notice and a retry prompt. The three
 * private builders each return a fixed ViewState, and only the retry one uses the device.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.commonui.customviews.SubscriptionInfoOrErrorView
import com.ixvoza.smartlife.data.devicedetails.core.ActionType
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.device.GetActivationSetupStateProgressUseCase
import com.ixvoza.smartlife.translations.TextWithDate

import javax.inject.Inject

/**
 * Checks the status of a given legacy device and returns a subscription view state for the activation
 * failure states, or null for any other status.
 */
class LegacyDeviceDetailsToSubscriptionViewStateMapper @Inject constructor(
        private val getActivationSetupStateProgressUseCase: GetActivationSetupStateProgressUseCase
) {

    /**
     * The status is matched as exact text, so any other value, or a different letter case, falls
     * to the else branch and gives null.
     */
    fun getSubscriptionErrorState(deviceDetails: DeviceDetails): SubscriptionInfoOrErrorView.ViewState<ActionType>? =

            when (deviceDetails.status) {
                "ACTIVATION_CRITICAL_FAIL" -> getSubscriptionViewStateActivationCriticalFail()
                "ACTIVATION_SETUP_FAILED" ->
                    if (getActivationSetupStateProgressUseCase.invokeForLegacyLastTransactionInfo(deviceDetails.lastTransactionInfo)) {
                    // When the use case returns true, the setup is treated as still running and no
                    // button is offered.
                    getSubscriptionViewStateActivationSetupFailInProgress()
                } else {
                    // When the use case returns false, the retry state is built with the device
                    // itself.
                    getSubscriptionViewStateActivationSetupFailed(deviceDetails)
                }
                else -> null
            }

    /**
     * The only Error-type state here; its single button sends the user to contact support.
     */
    private fun getSubscriptionViewStateActivationCriticalFail(): SubscriptionInfoOrErrorView.ViewState<ActionType> = SubscriptionInfoOrErrorView.ViewState(
            SubscriptionInfoOrErrorView.ViewState.Type.Error,
            "generic_error_view_title",
            TextWithDate(
                    "dashboard_activation_critical_fail_device_fullscreen_error_subtitle"
            ),
            primaryButton = SubscriptionInfoOrErrorView.ViewState.ButtonState(
                    "error_generic_contact_us_button",
                    ActionType.Click2ContactSupport
            )
    )

    /**
     * An Info state with primaryButton set to null, so the view offers nothing to press while
     * activation runs.
     */
    private fun getSubscriptionViewStateActivationSetupFailInProgress(): SubscriptionInfoOrErrorView.ViewState<ActionType> = SubscriptionInfoOrErrorView.ViewState(
            SubscriptionInfoOrErrorView.ViewState.Type.Info,
            "subscription_activation_in_progress",
            TextWithDate(
                    "subscription_activation_may_take_up_to_two_hours"
            ),
            primaryButton = null
    )

    /**
     * The retry button carries Click2SetupDevice with this device, and showProgressOnClick is
     * true, so a progress indicator shows after the click.
     */
    private fun getSubscriptionViewStateActivationSetupFailed(device: DeviceDetails): SubscriptionInfoOrErrorView.ViewState<ActionType> = SubscriptionInfoOrErrorView.ViewState(
            SubscriptionInfoOrErrorView.ViewState.Type.Info,
            "subscription_activation_incomplete",
            TextWithDate(
                    "subscription_complete_activation_now"
            ),
            primaryButton = SubscriptionInfoOrErrorView.ViewState.ButtonState(
                    "subscription_retry",
                    ActionType.Click2SetupDevice(device),
                    showProgressOnClick = true
            )
    )
}
