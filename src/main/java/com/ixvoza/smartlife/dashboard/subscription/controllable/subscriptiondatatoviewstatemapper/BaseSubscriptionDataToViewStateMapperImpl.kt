/*
 * Builds the content and error states for the controllable subscription screen from
 * DeviceSubscriptionData, using translation keys rather than final text. Each state function picks
 * a banner, buttons carrying view events, an image alpha, a status key and a dot colour. It then
 * hands them to viewState, which adds the device id and name. Details come from
 * subscriptionDetails, which receives a per-state function choosing the billing line. Building a
 * normal cancel button blocks while product feedback is read from the settings repository, and
 * every path through requireSubscriptionInfo throws when subscriptionInfo is null.
 */
package com.ixvoza.smartlife.dashboard.subscription.controllable.subscriptiondatatoviewstatemapper

import com.ixvoza.smartlife.analytics.SMAPIManager
import com.ixvoza.smartlife.appfoundation.usecases.DeviceImageUseCase
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.customviews.SubscriptionInfoOrErrorView
import com.ixvoza.smartlife.commonui.customviews.TermsConditionsAndPrivacyPolicyView
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2
import com.ixvoza.smartlife.dashboard.getPlaceholder
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionData
import com.ixvoza.smartlife.dashboard.subscription.controllable.ControllableSubscriptionViewModel.ViewEvent
import com.ixvoza.smartlife.dashboard.subscription.controllable.ControllableSubscriptionViewModel.ViewState
import com.ixvoza.smartlife.dashboard.subscription.controllable.SubscriptionDates
import com.ixvoza.smartlife.data.devicedetails.v3.subscription.SubscriptionInfoV3
import com.ixvoza.smartlife.data.feature.AlternativePaymentsFeature
import com.ixvoza.smartlife.data.settings.products.ProductFeedback
import com.ixvoza.smartlife.translations.TextWithDate

/**
 * imageSize only selects the product image url; alternativePaymentFeature only decides whether the
 * payment details section is enabled.
 */
internal class BaseSubscriptionDataToViewStateMapperImpl(
    private val settingsRepository: SettingsRepositoryV2,
    private val smapiManager: SMAPIManager,
    private val imageSize: Int,
    private val alternativePaymentFeature: AlternativePaymentsFeature
) : BaseSubscriptionDataToViewStateMapper {
    /**
     * Inactive states pair INACTIVE_STATUS with the red dot and 0.3 alpha, so the device image is
     * drawn faded; active states use full alpha and the green dot.
     */
    override val INACTIVE_STATUS = "subscription_state_inactive"
    override val ACTIVE_STATUS = "subscription_state_active"
    override val INACTIVE_ALPHA = 0.3f
    override val ACTIVE_ALPHA = 1f

    /*
     * subscription state
     */

    override fun DeviceSubscriptionData.activationFailedViewState(): ViewState.Content =
        viewState(
            infoOrErrorState = SubscriptionInfoOrErrorView.ViewState(
                type = SubscriptionInfoOrErrorView.ViewState.Type.Error,
                titleKey = "subscription_deactivated_error_modal_title",
                subtitleKey = TextWithDate(
                    text = "subscription_activation_failed_error_modal_subtitle"
                ),
                primaryButton = SubscriptionInfoOrErrorView.ViewState.ButtonState(
                    labelKey = "subscription_inactive_primary_action_label",
                    actionEvent = ViewEvent.ChoosePlan(device.deviceUID),
                    showProgressOnClick = true
                ),
                secondaryButton = SubscriptionInfoOrErrorView.ViewState.ButtonState(
                    labelKey = "subscription_inactive_secondary_action_label",
                    actionEvent = ViewEvent.UnpairDevice(device.deviceUID, device.hardwareType.hardwareUid),
                    showProgressOnClick = false
                )
            ),
            deviceImage = deviceImage(INACTIVE_ALPHA),
            statusKey = INACTIVE_STATUS,
            statusDotResource = R.drawable.status_dot_red,
            details = ViewState.Content.Details.NoSubscription
        )

    /**
     * Keeps active status and a full image while showing an info banner that offers reactivation.
     * The details show the contract end for contract plans or the billing end otherwise, with the
     * cancel button hidden. The subtitle calls requireSubscriptionInfo, so this state throws when
     * subscriptionInfo is null.
     */
    override fun DeviceSubscriptionData.cancelledViewState(): ViewState.Content =
        viewState(
            infoOrErrorState = SubscriptionInfoOrErrorView.ViewState(
                type = SubscriptionInfoOrErrorView.ViewState.Type.Info,
                titleKey = "subscription_deactivating_soon_error_modal_title",
                subtitleKey = if (requireSubscriptionInfo().pricePlanInfo.isContract) {
                    // Contract plans report contractEndingAt; any other plan reports renewalDueAt.
                    TextWithDate(
                        text = "subscription_deactivating_soon_error_contract_modal_subtitle",
                        date = SubscriptionDates.formatDate(requireSubscriptionInfo().contractEndingAt)
                    )
                } else {
                    TextWithDate(
                        text = "subscription_deactivating_soon_error_modal_subtitle",
                        date = SubscriptionDates.formatDate(requireSubscriptionInfo().renewalDueAt)
                    )
                },
                primaryButton = SubscriptionInfoOrErrorView.ViewState.ButtonState(
                    labelKey = "subscription_deactivating_soon_error_modal_primary_action_label",
                    actionEvent = ViewEvent.ReactivateSubscription(device.deviceUID),
                    showProgressOnClick = true
                )
            ),
            deviceImage = deviceImage(ACTIVE_ALPHA),
            statusKey = ACTIVE_STATUS,
            statusDotResource = R.drawable.status_dot_green,
            details = subscriptionDetails(
                nextBillingDate = { if (it.pricePlanInfo.isContract) it.contractEndDate() else it.billingEndDate() },
                cancelButtonState = ViewState.CancelButtonState.Hidden
            )
        )

    /**
     * Error banner with only a contact-support button and inactive status, yet the details still
     * list the subscription with its next billing date. It never calls requireSubscriptionInfo, so
     * null info gives NoSubscription details rather than a throw.
     */
    override fun DeviceSubscriptionData.deactivationFailedViewState(): ViewState.Content =
        viewState(
            infoOrErrorState = SubscriptionInfoOrErrorView.ViewState(
                type = SubscriptionInfoOrErrorView.ViewState.Type.Error,
                titleKey = "generic_error_view_title",
                subtitleKey = TextWithDate(text = "subscription_deactivation_failed_error_modal_subtitle"),
                primaryButton = SubscriptionInfoOrErrorView.ViewState.ButtonState(
                    labelKey = "common_error_button_contact_support",
                    actionEvent = ViewEvent.ContactSupport,
                    showProgressOnClick = false
                )
            ),
            deviceImage = deviceImage(INACTIVE_ALPHA),
            statusKey = INACTIVE_STATUS,
            statusDotResource = R.drawable.status_dot_red,
            details = subscriptionDetails(
                nextBillingDate = { subInfo -> subInfo.nextBillingDate() },
                cancelButtonState = ViewState.CancelButtonState.Hidden
            )
        )

    /**
     * The retry button fires CancelSubscription with a freshly built normal cancel button.
     * Building this state therefore already reads product feedback and requires subscriptionInfo.
     * The details hide their own cancel button, leaving the banner as the only way to retry.
     */
    override fun DeviceSubscriptionData.cancellationFailedViewState(): ViewState.Content =
        viewState(
            infoOrErrorState = SubscriptionInfoOrErrorView.ViewState(
                type = SubscriptionInfoOrErrorView.ViewState.Type.Error,
                titleKey = "generic_error_view_title",
                subtitleKey = TextWithDate(text = "subscription_cancellation_failed_error_modal_first_subtitle"),
                primaryButton = SubscriptionInfoOrErrorView.ViewState.ButtonState(
                    labelKey = "subscription_cancel_button",
                    actionEvent = ViewEvent.CancelSubscription(buttonState = normalCancelButton()),
                    showProgressOnClick = false
                ),
                secondaryButton = SubscriptionInfoOrErrorView.ViewState.ButtonState(
                    labelKey = "common_error_button_contact_support",
                    actionEvent = ViewEvent.ContactSupport,
                    showProgressOnClick = false
                )
            ),
            deviceImage = deviceImage(ACTIVE_ALPHA),
            statusKey = ACTIVE_STATUS,
            statusDotResource = R.drawable.status_dot_green,
            details = subscriptionDetails(
                nextBillingDate = { it.nextBillingDate() },
                cancelButtonState = ViewState.CancelButtonState.Hidden
            )
        )

    /**
     * Delegates to errorState, which returns the shared ViewState.Error.Error object, so every
     * call yields the same value.
     */
    override fun emptyFallback(): ViewState.Error.Error {
        return errorState()
    }

    private fun errorState(): ViewState.Error.Error {
        return ViewState.Error.Error
    }

    // The product feedback is always fetched, even when SMAPI is off.
    private fun DeviceSubscriptionData.shouldShowProductFeedback(): Boolean {
        // Feedback is offered only when SMAPI is on and the product's feedback is not empty.
        val smapiOn = smapiManager.isSmapiOn
        // blockingFirst waits on the calling thread for the first emission and rethrows any error
        // from the stream.
        val feedback: ProductFeedback = settingsRepository.getProductFeedback(device.hardwareType.hardwareUid).blockingFirst()
        return smapiOn && !feedback.isEmpty()
    }

    /*
     * view state builders
     */

    private fun DeviceSubscriptionData.termsAndPolicyViewState(): TermsConditionsAndPrivacyPolicyView.ViewState =
        TermsConditionsAndPrivacyPolicyView.ViewState(
            termsAndConditions = TermsConditionsAndPrivacyPolicyView.ViewState.TermsAndConditions(
                titleKey = "toolbar_title_terms_conditions",
                url = this.termsAndConditionsUrl
            ),
            privacyPolicy = TermsConditionsAndPrivacyPolicyView.ViewState.PrivacyPolicy(
                titleKey = "toolbar_title_privacy_policy",
                url = this.privacyPolicyUrl
            )
        )

    /**
     * The end date uses the same contract-versus-renewal choice as the cancelled banner, but with
     * dialog keys. It throws when subscriptionInfo is null and blocks while product feedback is
     * read.
     */
    override fun DeviceSubscriptionData.normalCancelButton() =
        ViewState.CancelButtonState.Normal(
            deviceUID = device.deviceUID,
            endDate =
                if (requireSubscriptionInfo().pricePlanInfo.isContract) {
                    // Contract plans show contractEndingAt in the dialog; other plans show
                    // renewalDueAt.
                    TextWithDate(
                        text = "subscription_cancellation_dialog_contract_modal_subtitle",
                        date = SubscriptionDates.formatDate(requireSubscriptionInfo().contractEndingAt)
                    )
                } else {
                    TextWithDate(
                        text = "subscription_cancellation_dialog_subtitle",
                        date = SubscriptionDates.formatDate(requireSubscriptionInfo().renewalDueAt)
                    )
                },
            shouldShowProductFeedback = shouldShowProductFeedback()
        )

    /**
     * Pairs the contract-end key with the formatted contractEndingAt and the <contractEndDate>
     * token.
     */
    override fun SubscriptionInfoV3.contractEndDate(): TextWithDate =
        TextWithDate(
            text = "subscription_contract_end_date",
            date = SubscriptionDates.formatDate(contractEndingAt),
            replacementKey = "<contractEndDate>"
        )

    /**
     * Same date and token as nextBillingDate, differing only in key; the cancelled state uses it
     * for non-contract plans, where renewalDueAt marks the end rather than the next charge.
     */
    override fun SubscriptionInfoV3.billingEndDate(): TextWithDate =
        TextWithDate(
            text = "subscription_billing_end_date",
            date = SubscriptionDates.formatDate(renewalDueAt),
            replacementKey = "<subscriptionEndDate>"
        )

    /**
     * Used by the failure states, which show renewalDueAt as the next charge whatever the plan
     * type.
     */
    override fun SubscriptionInfoV3.nextBillingDate(): TextWithDate =
        TextWithDate(
            text = "subscription_next_billing_date",
            date = SubscriptionDates.formatDate(renewalDueAt),
            replacementKey = "<subscriptionEndDate>"
        )

    /**
     * error() throws IllegalStateException with this message, so any builder reaching this with
     * null info fails instead of returning a state.
     */
    override fun DeviceSubscriptionData.requireSubscriptionInfo(): SubscriptionInfoV3 = this.subscriptionInfo ?: error("Subscription info must be available at this point")

    /**
     * Null subscriptionInfo yields NoSubscription. Present info needs a non-null
     * serviceInformation because of the !! below. Price and recurrence are joined by one space,
     * e.g. pricing "9.99" and recurrency "month" give "9.99 month". The terms and privacy urls are
     * copied straight from the data.
     */
    override fun DeviceSubscriptionData.subscriptionDetails(
        nextBillingDate: (SubscriptionInfoV3) -> TextWithDate,
        cancelButtonState: ViewState.CancelButtonState
    ): ViewState.Content.Details = subscriptionInfo?.let { subInfo ->
        ViewState.Content.Details.Subscription(
            priceAndRecurrence = "${subInfo.pricePlanInfo.pricing} ${subInfo.pricePlanInfo.recurrency}",
            startDate = TextWithDate(
                text = "subscription_start_date",
                date = SubscriptionDates.formatDate(subInfo.startedAt),
                replacementKey = "<subscriptionStartDate>"
            ),
            nextBillingDate = nextBillingDate(subInfo),
            cancelPlanButtonState = cancelButtonState,
            billingDetails = subInfo.pricePlanInfo.serviceInformation!!,
            termsConditionsAndPrivacyPolicyView = this.termsAndPolicyViewState(),
            paymentDetails = ViewState.Content.PaymentDetails(
                paymentDetailsTitleKey = "payment_details_title",
                paymentDetailsSubTitleKey = "payment_details_subtitle",
                isEnabled = alternativePaymentFeature.isEnabled()
            )
        )
    } ?: ViewState.Content.Details.NoSubscription

    /**
     * Only deviceUID and name come from the data; the caller passes in banner, image, status and
     * details, so the state functions fully decide the look.
     */
    override fun DeviceSubscriptionData.viewState(
        infoOrErrorState: SubscriptionInfoOrErrorView.ViewState<ViewEvent>?,
        deviceImage: ViewState.Content.Image,
        statusKey: String,
        statusDotResource: Int,
        details: ViewState.Content.Details
    ) = ViewState.Content(
        deviceUID = device.deviceUID,
        deviceName = device.name,
        subscriptionInfoOrErrorState = infoOrErrorState,
        image = deviceImage,
        statusKey = statusKey,
        statusDotResource = statusDotResource,
        details = details
    )

    /**
     * The url comes from productImages at the injected imageSize, and the placeholder from the
     * device. The caller sets the alpha: 0.3 for inactive states, 1 for active ones.
     */
    override fun DeviceSubscriptionData.deviceImage(imageAlpha: Float): ViewState.Content.Image =
        ViewState.Content.Image(
            url = DeviceImageUseCase.getImageUrl(productImages, imageSize),
            alpha = imageAlpha,
            placeholder = device.getPlaceholder()
        )
}
