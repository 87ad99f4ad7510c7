/*
 * Maps a device's subscription data, plus an optional Bluetooth eSIM status, to the
 * ControllableSubscriptionViewModel view state for eSIM devices. createViewState switches on the
 * subscription status. ACTIVE, DEACTIVATED and SUSPENDED get eSIM-specific content built here,
 * while the remaining statuses are passed to helpers such as emptyFallback and cancelledViewState.
 * Only the DEACTIVATED path reads the Bluetooth status, which picks a missing-eSIM screen, an
 * invalid-eSIM screen or a contact-support error. Each Content built here goes through
 * subscriptionData.viewState and pairs a full or dimmed device image with a status key and a green
 * or red status dot.
 */
package com.ixvoza.smartlife.dashboard.subscription.controllable.subscriptiondatatoviewstatemapper

import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.customviews.SubscriptionInfoOrErrorView
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionData
import com.ixvoza.smartlife.dashboard.subscription.controllable.ControllableSubscriptionViewModel
import com.ixvoza.smartlife.data.devicedetails.v3.esim.BluetoothEsimStatus
import com.ixvoza.smartlife.translations.TextWithDate

/**
 * Implements BaseSubscriptionDataToViewStateMapper by forwarding every interface member to the
 * constructor argument. Because the constructor is internal, only code in the same module can
 * create an instance.
 */
class EsimSubscriptionDataToViewStateMapper internal constructor(
    baseSubscriptionDataToViewStateMapper: BaseSubscriptionDataToViewStateMapper
) : BaseSubscriptionDataToViewStateMapper by baseSubscriptionDataToViewStateMapper {
    /**
     * Shows no info or error banner, the image at ACTIVE_ALPHA and a green dot. LocalEsimDetails
     * hides the cancel button and receives five translation keys by position, so their order must
     * match that constructor's parameter order.
     */
    private fun activeViewState(
        subscriptionData: DeviceSubscriptionData
    ): ControllableSubscriptionViewModel.ViewState.Content {
        return subscriptionData.viewState(
            infoOrErrorState = null,
            deviceImage = subscriptionData.deviceImage(
                imageAlpha = ACTIVE_ALPHA
            ),
            statusKey = ACTIVE_STATUS,
            statusDotResource = R.drawable.status_dot_green,
            details = ControllableSubscriptionViewModel.ViewState.Content.Details.LocalEsimDetails(
                ControllableSubscriptionViewModel.ViewState.CancelButtonState.Hidden,
                "subscription_subscription_details",
                "subscription_details_info_plan_details_label",
                "subscription_details_connectivity",
                "subscription_details_manage_esim_connectivity",
                "subscription_details_neo_esim_de"
            )
        )
    }

    /**
     * The return type is the wider ViewState, not Content, because a null Bluetooth status
     * produces an Error state instead of card content.
     */
    private fun deactivatedViewState(
        subscriptionData: DeviceSubscriptionData,
        bluetoothEsimStatus: BluetoothEsimStatus?
    ): ControllableSubscriptionViewModel.ViewState {
        return when (bluetoothEsimStatus) {
            BluetoothEsimStatus.MISSING_ESIM -> {
                missingEsimViewState(subscriptionData)
            }

            BluetoothEsimStatus.INVALID_ESIM -> {
                invalidEsimViewState(subscriptionData)
            }

            BluetoothEsimStatus.ACTIVE -> {
                // error() throws IllegalStateException, so a DEACTIVATED subscription reported
                // with an ACTIVE Bluetooth status makes createViewState throw instead of returning
                // a state.
                error("ACTIVE status not possible for deactivated subscription status")
            }

            // When the Bluetooth eSIM status is not known, the only option offered is contacting
            // support.
            null -> ControllableSubscriptionViewModel.ViewState.Error.ErrorWithOnlyContactSupport
        }
    }

    /**
     * The dimmed, red-dot Deactivated banner offers RemoveEsim as the primary action and
     * UnpairDeviceEsim as the secondary. Both events carry the same deviceUID and hardwareUid. The
     * secondary button turns off its click progress, while the primary keeps the ButtonState
     * default.
     */
    private fun invalidEsimViewState(
        subscriptionData: DeviceSubscriptionData
    ): ControllableSubscriptionViewModel.ViewState.Content {
        return subscriptionData.viewState(
            infoOrErrorState = SubscriptionInfoOrErrorView.ViewState(
                type = SubscriptionInfoOrErrorView.ViewState.Type.Deactivated,
                titleKey = "esim_device_invalid_connectivity_title",
                subtitleKey = TextWithDate(
                    "esim_device_invalid_connectivity_body"
                ),
                primaryButton = SubscriptionInfoOrErrorView.ViewState.ButtonState(
                    labelKey = "esim_device_invalid_connectivity_action",
                    actionEvent = ControllableSubscriptionViewModel.ViewEvent.RemoveEsim(
                        deviceUID = subscriptionData.device.deviceUID,
                        hardwareUid = subscriptionData.device.hardwareType.hardwareUid
                    )
                ),
                secondaryButton = SubscriptionInfoOrErrorView.ViewState.ButtonState(
                    labelKey = "subscription_inactive_secondary_action_label",
                    actionEvent = ControllableSubscriptionViewModel.ViewEvent.UnpairDeviceEsim(
                        deviceUID = subscriptionData.device.deviceUID,
                        hardwareUid = subscriptionData.device.hardwareType.hardwareUid
                    ),
                    showProgressOnClick = false
                )
            ),
            deviceImage = subscriptionData.deviceImage(imageAlpha = INACTIVE_ALPHA),
            statusKey = INACTIVE_STATUS,
            statusDotResource = R.drawable.status_dot_red,
            details = ControllableSubscriptionViewModel.ViewState.Content.Details.NoSubscription
        )
    }

    /**
     * Matches invalidEsimViewState except for its keys and its primary action. ContactSupport
     * carries no device identifiers, and only the unpair button targets this device.
     */
    private fun missingEsimViewState(
        subscriptionData: DeviceSubscriptionData
    ): ControllableSubscriptionViewModel.ViewState.Content {
        return subscriptionData.viewState(
            infoOrErrorState = SubscriptionInfoOrErrorView.ViewState(
                type = SubscriptionInfoOrErrorView.ViewState.Type.Deactivated,
                titleKey = "esim_device_missing_connectivity_title",
                subtitleKey = TextWithDate("esim_device_missing_connectivity_body"),
                primaryButton = SubscriptionInfoOrErrorView.ViewState.ButtonState(
                    labelKey = "esim_device_missing_connectivity_action",
                    actionEvent = ControllableSubscriptionViewModel.ViewEvent.ContactSupport
                ),
                secondaryButton = SubscriptionInfoOrErrorView.ViewState.ButtonState(
                    labelKey = "subscription_inactive_secondary_action_label",
                    actionEvent = ControllableSubscriptionViewModel.ViewEvent.UnpairDeviceEsim(
                        deviceUID = subscriptionData.device.deviceUID,
                        hardwareUid = subscriptionData.device.hardwareType.hardwareUid
                    ),
                    showProgressOnClick = false
                )
            ),
            deviceImage = subscriptionData.deviceImage(imageAlpha = INACTIVE_ALPHA),
            statusKey = INACTIVE_STATUS,
            statusDotResource = R.drawable.status_dot_red,
            details = ControllableSubscriptionViewModel.ViewState.Content.Details.NoSubscription
        )
    }

    /**
     * Unlike the deactivated screens, the banner uses the Error type and has only a primary
     * button. The details are LocalEsimSuspended rather than NoSubscription.
     */
    private fun suspendedViewState(
        subscriptionData: DeviceSubscriptionData
    ): ControllableSubscriptionViewModel.ViewState.Content {
        return subscriptionData.viewState(
            infoOrErrorState = SubscriptionInfoOrErrorView.ViewState(
                type = SubscriptionInfoOrErrorView.ViewState.Type.Error,
                titleKey = "esim_subscription_suspended_snackbar_title",
                subtitleKey = TextWithDate("esim_subscription_suspended_snackbar_subtitle"),
                primaryButton = SubscriptionInfoOrErrorView.ViewState.ButtonState(
                    labelKey = "esim_subscription_suspended_snackbar_go_to_my_vodafone",
                    actionEvent = ControllableSubscriptionViewModel.ViewEvent.GoToMyVodafone
                )
            ),
            deviceImage = subscriptionData.deviceImage(imageAlpha = INACTIVE_ALPHA),
            statusKey = INACTIVE_STATUS,
            statusDotResource = R.drawable.status_dot_red,
            details = ControllableSubscriptionViewModel.ViewState.Content.Details.LocalEsimSuspended
        )
    }

    /**
     * This is the public entry point. The when has no else branch, so a new
     * DeviceSubscriptionStatus value will not compile until it is mapped here. bluetoothEsimStatus
     * affects only the DEACTIVATED case.
     */
    fun createViewState(
        data: DeviceSubscriptionData,
        bluetoothEsimStatus: BluetoothEsimStatus?
    ): ControllableSubscriptionViewModel.ViewState {
        return when (data.deviceSubscriptionStatus) {
            DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVE -> {
                activeViewState(data)
            }
            // Critical activation failure, the in-progress transitions and UNKNOWN get no
            // eSIM-specific screen and all share the same fallback state.
            DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVATION_CRITICAL_FAIL,
            DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVATING,
            DeviceSubscriptionData.DeviceSubscriptionStatus.DEACTIVATING,
            DeviceSubscriptionData.DeviceSubscriptionStatus.CANCELLING,
            DeviceSubscriptionData.DeviceSubscriptionStatus.REVOKING,
            DeviceSubscriptionData.DeviceSubscriptionStatus.UNKNOWN -> {
                emptyFallback()
            }
            // Activation failure, cancellation and cancellation failure each use a per-status
            // helper on the data instead of a screen built in this class.
            DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVATION_FAILED -> {
                data.activationFailedViewState()
            }
            DeviceSubscriptionData.DeviceSubscriptionStatus.CANCELLED -> {
                data.cancelledViewState()
            }
            DeviceSubscriptionData.DeviceSubscriptionStatus.CANCELLATION_FAILED -> {
                data.cancellationFailedViewState()
            }
            // This is the only branch that uses bluetoothEsimStatus. For every other status, the
            // value passed in is ignored.
            DeviceSubscriptionData.DeviceSubscriptionStatus.DEACTIVATED -> {
                deactivatedViewState(data, bluetoothEsimStatus)
            }
            // Deactivation failure, like the other failure statuses, goes to a per-status helper.
            DeviceSubscriptionData.DeviceSubscriptionStatus.DEACTIVATION_FAILED -> {
                data.deactivationFailedViewState()
            }
            // Suspension keeps eSIM-specific content rather than a fallback.
            DeviceSubscriptionData.DeviceSubscriptionStatus.SUSPENDED -> {
                suspendedViewState(data)
            }
        }
    }
}
