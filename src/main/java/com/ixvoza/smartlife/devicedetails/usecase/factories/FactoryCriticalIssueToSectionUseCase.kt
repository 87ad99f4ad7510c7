/*
 * Builds an optional error card for the device details screen from the device's status string,
 * wraps it in a CriticalIssueSection and emits it once as a Flowable. run starts a
 * coroutine-backed Flowable on the io dispatcher and calls checkDeviceStatusComponent. That
 * function chooses one of four card layouts by status. For some statuses it first checks a device
 * flag or the onboarding permission for the hardware. It also fetches FAQ link targets through
 * GetFaqUrlUseCase. A null result means no card, and that null is still emitted through value().
 */
package com.ixvoza.smartlife.devicedetails.usecase.factories

import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.commonui.customviews.SubscriptionInfoOrErrorView
import com.ixvoza.smartlife.commonui.usecases.GetFaqUrlUseCase
import com.ixvoza.smartlife.data.devicedetails.core.ActionType
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.metadata.OnboardingMetadata
import com.ixvoza.smartlife.dataaccess.OnboardingPermissionsModel
import com.ixvoza.smartlife.dataaccess.PermissionType
import com.ixvoza.smartlife.translations.TextWithDate

import io.reactivex.Flowable

import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.rx2.rxFlowable

class FactoryCriticalIssueToSectionUseCase(
    private val onboardingPermissionsModel: OnboardingPermissionsModel,
    private val getFaqUrlUseCase: GetFaqUrlUseCase,
    private val dispatcherProvider: DispatcherProvider
) : FlowableUseCase<FactoryCriticalIssueToSectionUseCase.CriticalIssueSection?, FactoryCriticalIssueToSectionUseCase.Params>() {

    /**
     * rxFlowable runs the block on dispatcherProvider.io(), so the suspending FAQ lookups stay off
     * the subscriber's thread. The block sends a single item and the Flowable ends when the block
     * returns.
     */
    override fun run(params: Params): Flowable<Either<GenericErrorType, CriticalIssueSection?>> {
        return rxFlowable(dispatcherProvider.io()) {
            // When no card applies, ?.let skips CriticalIssueSection, so the emitted value is null
            // rather than a section holding an empty state.
            trySendBlocking(checkDeviceStatusComponent(params.device)?.let { CriticalIssueSection(it) }.value())
        }
    }

    /**
     * Matches the exact status string, so a status in any other casing or spelling falls through
     * to else and gives null.
     */
    private suspend fun checkDeviceStatusComponent(
        device: DeviceDetails
    ): SubscriptionInfoOrErrorView.ViewState<ActionType>? {
        return when (device.status) {
            "ACTIVATING" -> {
                Logger.d("Showing critical issue card for ${device.status}...")
                SubscriptionInfoOrErrorView.ViewState<ActionType>(
                    SubscriptionInfoOrErrorView.ViewState.Type.Error,
                    "device_details_activating_critical_title",
                    TextWithDate("device_details_activating_critical_message"),
                    primaryButton = SubscriptionInfoOrErrorView.ViewState.ButtonState<ActionType>(
                        "add_device_price_plans_learn_more",
                        ActionType.Click2WebviewDialog(getFaqActivatingInfoUrl())
                    )
                )
            }
            "SUSPENDED" -> {
                Logger.d("Showing critical issue card for ${device.status}...")
                SubscriptionInfoOrErrorView.ViewState<ActionType>(
                    SubscriptionInfoOrErrorView.ViewState.Type.Error,
                    "device_details_suspended_critical_box_title",
                    TextWithDate("device_details_suspended_critical_box_message"),
                    textWithLink = SubscriptionInfoOrErrorView.ViewState.TextWithLink(
                        linkKey = "device_status_suspended_critical_faq",
                        actionEvent = ActionType.Click2WebviewDialog(getFaqSuspendedDeviceUrl())
                    ),
                    primaryButton = SubscriptionInfoOrErrorView.ViewState.ButtonState<ActionType>(
                        "error_generic_contact_us_button",
                        ActionType.Click2ContactSupport
                    )
                )
            }
            "ACTIVE_SUSPENDED", "ACTIVE" -> {
                if (device.isActiveSuspended) {
                    Logger.d("Showing critical issue card for ${device.status}...")
                    SubscriptionInfoOrErrorView.ViewState<ActionType>(
                        SubscriptionInfoOrErrorView.ViewState.Type.Error,
                        "device_status_suspended_critical_title",
                        TextWithDate("device_status_suspended_critical_message"),
                        textWithLink = SubscriptionInfoOrErrorView.ViewState.TextWithLink(
                            linkKey = "device_status_suspended_critical_faq",
                            actionEvent = ActionType.Click2WebviewDialog(getFaqInvalidDeviceUrl())
                        ),
                        primaryButton = SubscriptionInfoOrErrorView.ViewState.ButtonState<ActionType>(
                            labelKey = "device_details_active_locked_device_box_forget_device_button",
                            actionEvent = ActionType.Click2Unlock(device)
                        )
                    )
                } else {
                    // Unlike the else branch, this null path writes no log line.
                    null
                }
            }
            "DEACTIVATING",
            "DEACTIVATED",
            "DEACTIVATION_FAILED",
            "ACTIVATION_FAILED" -> {
                // These four statuses show a card only when the onboarding permission for this
                // hardware UID is ALLOWED; any other PermissionType returns null. The card uses
                // only a secondary button, which restarts onboarding with serviceRestart = true in
                // the ONBOARDING context.
                if (onboardingPermissionsModel.onboardingPermission(device.productInfo.hardwareType.hardwareUid) == PermissionType.ALLOWED) {
                    Logger.d("Showing critical issue card for ${device.status}...")
                    SubscriptionInfoOrErrorView.ViewState<ActionType>(
                        SubscriptionInfoOrErrorView.ViewState.Type.Error,
                        "device_status_issue_critical_title",
                        TextWithDate("device_status_issue_critical_message"),
                        secondaryButton = SubscriptionInfoOrErrorView.ViewState.ButtonState(
                            "device_status_issue_critical_action",
                            ActionType.Click2StartOnboarding(
                                OnboardingMetadata(
                                    device,
                                    contextTag = Enums.V_HOME_CONTEXT.ONBOARDING,
                                    serviceRestart = true
                                )
                            ),
                        )
                    )
                } else {
                    null
                }
            }
            else -> {
                // Any status not listed above, including plain ACTIVE routed elsewhere, never
                // reaches this branch; only unmatched strings do.
                Logger.d("Not showing critical issue card...")
                null
            }
        }
    }

    /**
     * Each helper passes an FAQ context enum's string form to getFaqUrlUseCase. They are called
     * only inside the branch that builds the matching card.
     */
    private suspend fun getFaqActivatingInfoUrl() = getFaqUrlUseCase(Enums.FAQ_CONTEXT.ACTIVATING_INFO.toString())
    private suspend fun getFaqInvalidDeviceUrl() = getFaqUrlUseCase(Enums.FAQ_CONTEXT.INVALID_DEVICE.toString())
    private suspend fun getFaqSuspendedDeviceUrl() = getFaqUrlUseCase(Enums.FAQ_CONTEXT.SUSPENDED_DEVICE.toString())

    data class Params(val device: DeviceDetails)

    /**
     * Holds the chosen view state so that null can mark "no section" at the level of the whole
     * result.
     */
    data class CriticalIssueSection(
        val viewState: SubscriptionInfoOrErrorView.ViewState<ActionType>
    )
}
