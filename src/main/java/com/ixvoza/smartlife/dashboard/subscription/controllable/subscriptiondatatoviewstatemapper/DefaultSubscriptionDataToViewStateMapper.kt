/*
 * Turns a device's subscription data into the view state for the controllable subscription screen
 * by switching on its status. Active, suspended and deactivated states are built here from one
 * shared viewState call that sets the info or error panel, image alpha, status key, status dot and
 * details. The other states come from extension calls on the data or from emptyFallback. Only the
 * suspended branch reads stored preferences, and it does so on each call.
 */
package com.ixvoza.smartlife.dashboard.subscription.controllable.subscriptiondatatoviewstatemapper

import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.customviews.SubscriptionInfoOrErrorView
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionData
import com.ixvoza.smartlife.dashboard.subscription.controllable.ControllableSubscriptionViewModel
import com.ixvoza.smartlife.data.devicedetails.v3.subscription.SubscriptionInfoV3
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.translations.TextWithDate

/**
 * Forwards every member of BaseSubscriptionDataToViewStateMapper to the instance passed in, so
 * this class adds only the status dispatch and the three states it builds itself.
 */
class DefaultSubscriptionDataToViewStateMapper internal constructor(
    baseSubscriptionDataToViewStateMapper: BaseSubscriptionDataToViewStateMapper,
    val defaultPreferences: DefaultPreferences
) :
    BaseSubscriptionDataToViewStateMapper by baseSubscriptionDataToViewStateMapper {

    /**
     * The when is used as an expression and has no else branch, so it must cover every status.
     * Adding a status constant will not compile until it is mapped here.
     */
    fun createViewState(data: DeviceSubscriptionData): ControllableSubscriptionViewModel.ViewState =
        when (data.deviceSubscriptionStatus) {
            DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVE -> activeViewState(data)
            DeviceSubscriptionData.DeviceSubscriptionStatus.SUSPENDED -> suspendedViewState(data)
            DeviceSubscriptionData.DeviceSubscriptionStatus.DEACTIVATED -> deactivatedViewState(data)
            // Activation-failed, cancelled, cancellation-failed and deactivation-failed states are
            // built by extension calls on the data rather than by methods of this class.
            DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVATION_FAILED -> data.activationFailedViewState(
            )
            DeviceSubscriptionData.DeviceSubscriptionStatus.CANCELLED -> data.cancelledViewState()
            DeviceSubscriptionData.DeviceSubscriptionStatus.CANCELLATION_FAILED -> data.cancellationFailedViewState(
            )
            DeviceSubscriptionData.DeviceSubscriptionStatus.DEACTIVATION_FAILED -> data.deactivationFailedViewState(
            )

            // In-progress, critical-failure and unknown statuses all share emptyFallback. For
            // example, ACTIVATING and UNKNOWN yield the same state.
            DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVATION_CRITICAL_FAIL,
            DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVATING,
            DeviceSubscriptionData.DeviceSubscriptionStatus.CANCELLING,
            DeviceSubscriptionData.DeviceSubscriptionStatus.REVOKING,
            DeviceSubscriptionData.DeviceSubscriptionStatus.DEACTIVATING,
            DeviceSubscriptionData.DeviceSubscriptionStatus.UNKNOWN -> emptyFallback()
        }

    /**
     * Shows a Deactivated panel offering to choose a plan or unpair the device, and replaces
     * billing details with NoSubscription. Only the unpair button sets showProgressOnClick to
     * false; the choose-plan button keeps ButtonState's default.
     */
    private fun deactivatedViewState(subscriptionData: DeviceSubscriptionData) =
        subscriptionData.viewState(
            infoOrErrorState = SubscriptionInfoOrErrorView.ViewState(
                type = SubscriptionInfoOrErrorView.ViewState.Type.Deactivated,
                titleKey = "subscription_deactivated_error_modal_title",
                subtitleKey = TextWithDate("subscription_inactive_no_subscription_subtitle"),
                primaryButton = SubscriptionInfoOrErrorView.ViewState.ButtonState(
                    labelKey = "subscription_inactive_primary_action_label",
                    actionEvent = ControllableSubscriptionViewModel.ViewEvent.ChoosePlan(
                        subscriptionData.device.deviceUID
                    ),
                ),
                secondaryButton = SubscriptionInfoOrErrorView.ViewState.ButtonState(
                    labelKey = "subscription_inactive_secondary_action_label",
                    actionEvent = ControllableSubscriptionViewModel.ViewEvent.UnpairDevice(
                        deviceUID = subscriptionData.device.deviceUID,
                        hardwareUid = subscriptionData.device.hardwareType.hardwareUid
                    ),
                    showProgressOnClick = false
                )
            ),
            deviceImage = subscriptionData.deviceImage(imageAlpha = INACTIVE_ALPHA),
            statusKey = INACTIVE_STATUS,
            statusDotResource = R.drawable.status_dot_red,
            details = ControllableSubscriptionViewModel.ViewState.Content.Details.NoSubscription,
        )

    /**
     * Active is the only state built here with no info or error panel (null) and a green dot. It
     * shows the normal cancel button and fills the billing date from nextBillingDate.
     */
    private fun activeViewState(subscriptionData: DeviceSubscriptionData): ControllableSubscriptionViewModel.ViewState.Content {
        return subscriptionData.viewState(
            infoOrErrorState = null,
            deviceImage = subscriptionData.deviceImage(imageAlpha = ACTIVE_ALPHA),
            statusKey = ACTIVE_STATUS,
            statusDotResource = R.drawable.status_dot_green,
            details = subscriptionData.subscriptionDetails(
                cancelButtonState = subscriptionData.normalCancelButton(),
                nextBillingDate = { it.nextBillingDate() }
            )
        )
    }

    /**
     * Suspended shows an Error panel with a red dot and inactive alpha, and hides the cancel
     * button.
     */
    private fun suspendedViewState(subscriptionData: DeviceSubscriptionData): ControllableSubscriptionViewModel.ViewState.Content {
        // Read once per call, so the subtitle choice and whether a secondary button appears both
        // follow from the same value. When it is true, the panel has only the contact-support
        // button.
        val isVodafoneUser = defaultPreferences.getVodafoneUser(false)
        return subscriptionData.viewState(
            infoOrErrorState = SubscriptionInfoOrErrorView.ViewState(
                type = SubscriptionInfoOrErrorView.ViewState.Type.Error,
                titleKey = "subscription_suspended_error_modal_title",
                subtitleKey =
                if (isVodafoneUser) TextWithDate("subscription_suspended_error_modal_vf_subtitle")
                else TextWithDate("subscription_suspended_error_modal_nvf_subtitle"),
                primaryButton = SubscriptionInfoOrErrorView.ViewState.ButtonState(
                    labelKey = "common_error_button_contact_support",
                    actionEvent = ControllableSubscriptionViewModel.ViewEvent.ContactSupport,
                    showProgressOnClick = false
                ),
                // Only non-Vodafone users are offered the payment button
                secondaryButton = if (!isVodafoneUser) SubscriptionInfoOrErrorView.ViewState.ButtonState(
                    labelKey = "subscription_suspended_go_to_payment_label",
                    actionEvent = ControllableSubscriptionViewModel.ViewEvent.GoToPayment,
                    showProgressOnClick = true
                )
                else null
            ),
            deviceImage = subscriptionData.deviceImage(imageAlpha = INACTIVE_ALPHA),
            statusKey = INACTIVE_STATUS,
            statusDotResource = R.drawable.status_dot_red,
            details = subscriptionData.subscriptionDetails(
                cancelButtonState = ControllableSubscriptionViewModel.ViewState.CancelButtonState.Hidden,
                nextBillingDate = {
                    if (it.pricePlanInfo.isContract) {
                        // In the slot the active state fills with the next billing date, contract
                        // plans show the contract end date. Other plans take the billing end date
                        // below.
                        it.contractEndDate()
                    } else {
                        it.billingEndDate()
                    }
                }
            )
        )
    }
}
