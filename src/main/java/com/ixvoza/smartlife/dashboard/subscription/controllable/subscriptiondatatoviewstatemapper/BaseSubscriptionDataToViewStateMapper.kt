/*
 * Declares how a device's subscription data is turned into the view state of the controllable
 * subscription screen. Each failure or cancellation state builds a full content state by calling
 * viewState. It feeds viewState an image from deviceImage, a status key and dot, and details from
 * subscriptionDetails. The date builders supply the text for those details and for the cancel
 * button.
 */
package com.ixvoza.smartlife.dashboard.subscription.controllable.subscriptiondatatoviewstatemapper

import com.ixvoza.smartlife.commonui.customviews.SubscriptionInfoOrErrorView
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionData
import com.ixvoza.smartlife.dashboard.subscription.controllable.ControllableSubscriptionViewModel.ViewEvent
import com.ixvoza.smartlife.dashboard.subscription.controllable.ControllableSubscriptionViewModel.ViewState
import com.ixvoza.smartlife.data.devicedetails.v3.subscription.SubscriptionInfoV3
import com.ixvoza.smartlife.translations.TextWithDate

/**
 * This class collects all mapping logic needed to be able to translate [DeviceSubscriptionData]
 * to a loadable [ViewState].
 */
internal interface BaseSubscriptionDataToViewStateMapper {
    /**
     * Translation keys and image alphas shared by the state builders: inactive states use the
     * inactive key with the inactive alpha, active states the active pair.
     */
    val INACTIVE_STATUS: String
    val ACTIVE_STATUS: String
    val INACTIVE_ALPHA: Float
    val ACTIVE_ALPHA: Float

    /*
     * subscription state
     */

    fun DeviceSubscriptionData.activationFailedViewState(): ViewState.Content

    fun DeviceSubscriptionData.cancelledViewState(): ViewState.Content

    fun DeviceSubscriptionData.deactivationFailedViewState(): ViewState.Content

    fun DeviceSubscriptionData.cancellationFailedViewState(): ViewState.Content

    /**
     * Takes no data, so it suits the case where nothing usable can be mapped.
     */
    fun emptyFallback(): ViewState.Error.Error

    /*
     * view state builders
     */

    fun DeviceSubscriptionData.normalCancelButton(): ViewState.CancelButtonState.Normal

    fun SubscriptionInfoV3.contractEndDate(): TextWithDate

    fun SubscriptionInfoV3.billingEndDate(): TextWithDate

    fun SubscriptionInfoV3.nextBillingDate(): TextWithDate

    /**
     * Callers treat subscription info as present; the implementation throws when it is null.
     */
    fun DeviceSubscriptionData.requireSubscriptionInfo(): SubscriptionInfoV3

    /**
     * The next-billing line is passed as a function so each state chooses which date to show;
     * missing info yields no-subscription details instead of a throw.
     */
    fun DeviceSubscriptionData.subscriptionDetails(
        nextBillingDate: (SubscriptionInfoV3) -> TextWithDate,
        cancelButtonState: ViewState.CancelButtonState
    ): ViewState.Content.Details

    fun DeviceSubscriptionData.viewState(
        infoOrErrorState: SubscriptionInfoOrErrorView.ViewState<ViewEvent>?,
        deviceImage: ViewState.Content.Image,
        statusKey: String,
        statusDotResource: Int,
        details: ViewState.Content.Details
    ): ViewState.Content

    fun DeviceSubscriptionData.deviceImage(imageAlpha: Float): ViewState.Content.Image
}
