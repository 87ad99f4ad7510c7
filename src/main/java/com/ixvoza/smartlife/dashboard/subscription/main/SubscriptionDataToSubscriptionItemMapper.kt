/*
 * Turns one device's subscription data into a row for the subscription list. subscriptionItemFrom
 * picks a builder by subscription status, and each builder fixes the status text key, badge
 * colour, subtitle, image opacity and whether the row can open details. Every builder funnels into
 * subscriptionItem, which copies device identity, controllability and disabled-product info from
 * the same data. The only state is the image size passed to the constructor, so calls may come in
 * any order. Neo eSIM hardware changes clickability or flow in the activation-failed,
 * critical-failure, deactivated and unknown cases.
 */
package com.ixvoza.smartlife.dashboard.subscription.main

import com.ixvoza.smartlife.appfoundation.usecases.DeviceImageUseCase
import com.ixvoza.smartlife.dashboard.getPlaceholder
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionData
import com.ixvoza.smartlife.dashboard.subscription.controllable.SubscriptionDates
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.devicedetails.v3.subscription.SubscriptionInfoV3
import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifeAvatarPushListItemView
import com.ixvoza.smartlife.translations.TextWithDate

/**
 * Opacity for a dimmed device image. The activation-failed, suspended, deactivated,
 * deactivation-failed and critical-failure rows use it, and so does the unknown-status row for Neo
 * eSIM hardware. The deactivating row keeps full opacity even though its badge is an error.
 */
private const val INACTIVE_ALPHA = 0.3f
/**
 * Full opacity, used by every success-badge row and by the activating and deactivating rows.
 */
private const val ACTIVE_ALPHA = 1f

/**
 * One private builder per status, plus helpers, pushes the function count past the lint limit.
 */
@Suppress("TooManyFunctions")
class SubscriptionDataToSubscriptionItemMapper(private val subscriptionImageSize: Int) {
    /**
     * Maps one device to its row. The when has no else branch, so every status value must have a
     * builder and a new status value must be added here.
     */
    fun subscriptionItemFrom(data: DeviceSubscriptionData, isLegacyDevice: Boolean): SubscriptionListItem.Subscription {
        // This check runs before the status switch, so a legacy device whose device status is
        // ACTIVATION_SETUP_FAILED gets the setup-failed row whatever its subscription status is.
        // For example, ACTIVE plus that device status still yields the setup-failed subtitle.
        if (isLegacyDevice && data.device.status == Device.Status.ACTIVATION_SETUP_FAILED) {
            return activationSetupFailed(data)
        }
        return when (data.deviceSubscriptionStatus) {
            DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVATION_FAILED -> activationFailed(data)
            DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVATING -> activating(data)
            DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVE -> active(data)
            DeviceSubscriptionData.DeviceSubscriptionStatus.CANCELLING -> cancelling(data)
            DeviceSubscriptionData.DeviceSubscriptionStatus.CANCELLED -> cancelled(data)
            DeviceSubscriptionData.DeviceSubscriptionStatus.REVOKING -> revoking(data)
            DeviceSubscriptionData.DeviceSubscriptionStatus.CANCELLATION_FAILED -> cancellationFailed(data)
            DeviceSubscriptionData.DeviceSubscriptionStatus.SUSPENDED -> suspended(data)
            DeviceSubscriptionData.DeviceSubscriptionStatus.DEACTIVATING -> deactivating(data)
            DeviceSubscriptionData.DeviceSubscriptionStatus.DEACTIVATED -> deactivated(data)
            DeviceSubscriptionData.DeviceSubscriptionStatus.DEACTIVATION_FAILED -> deactivationFailed(data)
            DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVATION_CRITICAL_FAIL -> activationCriticalFailed(data)
            // UNKNOWN has no dedicated builder; the fallback decides by hardware type.
            DeviceSubscriptionData.DeviceSubscriptionStatus.UNKNOWN -> data.notClickableFallback()
        }
    }

    /**
     * In-progress states (activating, cancelling, revoking, deactivating) all give rows that
     * cannot open details.
     */
    private fun activating(data: DeviceSubscriptionData): SubscriptionListItem.Subscription = subscriptionItem(
        data = data,
        deviceImage = data.image(ACTIVE_ALPHA),
        statusKey = "subscription_state_pending",
        status = SmartLifeAvatarPushListItemView.Status.WARNING,
        statusSubtitleKey = TextWithDate("subscription_state_activating"),
        isClickable = false
    )

    /**
     * Clickable only when the hardware is not Neo eSIM; see isClickable.
     */
    private fun activationFailed(data: DeviceSubscriptionData): SubscriptionListItem.Subscription = subscriptionItem(
        data = data,
        deviceImage = data.image(INACTIVE_ALPHA),
        statusKey = "subscription_state_inactive",
        status = SmartLifeAvatarPushListItemView.Status.ERROR,
        statusSubtitleKey = TextWithDate("subscription_state_activation_failed"),
        isClickable = data.isClickable()
    )

    /**
     * Reached only through the legacy-device check above. The row looks active with a success
     * badge and stays clickable; only the subtitle reports the setup failure.
     */
    private fun activationSetupFailed(data: DeviceSubscriptionData): SubscriptionListItem.Subscription = subscriptionItem(
        data = data,
        deviceImage = data.image(ACTIVE_ALPHA),
        statusKey = "subscription_state_active",
        status = SmartLifeAvatarPushListItemView.Status.SUCCESS,
        statusSubtitleKey = TextWithDate("subscription_state_activation_setup_failed"),
        isClickable = true
    )

    /**
     * The only status builder with no subtitle, so the row shows just the status key.
     */
    private fun active(data: DeviceSubscriptionData): SubscriptionListItem.Subscription = subscriptionItem(
        data = data,
        deviceImage = data.image(ACTIVE_ALPHA),
        statusKey = "subscription_state_active",
        status = SmartLifeAvatarPushListItemView.Status.SUCCESS,
        statusSubtitleKey = null,
        isClickable = true
    )

    /**
     * Keeps the active key and success badge while cancellation is pending, and blocks details
     * until it settles.
     */
    private fun cancelling(data: DeviceSubscriptionData): SubscriptionListItem.Subscription = subscriptionItem(
        data = data,
        deviceImage = data.image(ACTIVE_ALPHA),
        statusKey = "subscription_state_active",
        status = SmartLifeAvatarPushListItemView.Status.SUCCESS,
        statusSubtitleKey = TextWithDate("subscription_state_cancelling"),
        isClickable = false
    )

    /**
     * The subtitle carries the end date from getEndDate, which may be null when the subscription
     * info or both of its dates are missing.
     */
    private fun cancelled(data: DeviceSubscriptionData): SubscriptionListItem.Subscription = subscriptionItem(
        data = data,
        deviceImage = data.image(imageAlpha = ACTIVE_ALPHA),
        statusKey = "subscription_state_active",
        status = SmartLifeAvatarPushListItemView.Status.SUCCESS,
        statusSubtitleKey = TextWithDate("subscription_state_cancelled", getEndDate(data.subscriptionInfo)),
        isClickable = true
    )

    /**
     * Still shown as active, with a subtitle reporting that cancellation failed; details stay
     * reachable.
     */
    private fun cancellationFailed(data: DeviceSubscriptionData): SubscriptionListItem.Subscription = subscriptionItem(
        data = data,
        deviceImage = data.image(ACTIVE_ALPHA),
        statusKey = "subscription_state_active",
        status = SmartLifeAvatarPushListItemView.Status.SUCCESS,
        statusSubtitleKey = TextWithDate("subscription_state_cancellation_failed"),
        isClickable = true
    )

    /**
     * Dimmed image and error badge, but details stay reachable, unlike the activation failures on
     * Neo eSIM hardware.
     */
    private fun suspended(
        data: DeviceSubscriptionData
    ): SubscriptionListItem.Subscription = subscriptionItem(
        data = data,
        deviceImage = data.image(INACTIVE_ALPHA),
        statusKey = "subscription_state_inactive",
        status = SmartLifeAvatarPushListItemView.Status.ERROR,
        statusSubtitleKey = TextWithDate("subscription_state_suspended"),
        isClickable = true
    )

    /**
     * Same visual treatment as cancelling: active key and success badge, not clickable.
     */
    private fun revoking(
        data: DeviceSubscriptionData
    ): SubscriptionListItem.Subscription = subscriptionItem(
        data = data,
        deviceImage = data.image(ACTIVE_ALPHA),
        statusKey = "subscription_state_active",
        status = SmartLifeAvatarPushListItemView.Status.SUCCESS,
        statusSubtitleKey = TextWithDate("subscription_state_revoking"),
        isClickable = false
    )

    /**
     * Error badge with an undimmed image; not clickable while deactivation runs.
     */
    private fun deactivating(
        data: DeviceSubscriptionData
    ): SubscriptionListItem.Subscription = subscriptionItem(
        data = data,
        deviceImage = data.image(ACTIVE_ALPHA),
        statusKey = "subscription_state_inactive",
        status = SmartLifeAvatarPushListItemView.Status.ERROR,
        statusSubtitleKey = TextWithDate("subscription_state_deactivating"),
        isClickable = false
    )

    /**
     * The only status builder that can set shouldStartBluetoothFlow, and it does so only for Neo
     * eSIM hardware.
     */
    private fun deactivated(data: DeviceSubscriptionData): SubscriptionListItem.Subscription = subscriptionItem(
        data = data,
        deviceImage = data.image(INACTIVE_ALPHA),
        statusKey = "subscription_state_inactive",
        status = SmartLifeAvatarPushListItemView.Status.ERROR,
        statusSubtitleKey = TextWithDate("subscription_state_deactivated"),
        isClickable = true,
        shouldStartBluetoothFlow = DeviceTypes.isNeoEsim(data.device.hardwareType.hardwareUid)
    )

    /**
     * Dimmed image and error badge; details stay reachable.
     */
    private fun deactivationFailed(data: DeviceSubscriptionData): SubscriptionListItem.Subscription = subscriptionItem(
        data = data,
        deviceImage = data.image(INACTIVE_ALPHA),
        statusKey = "subscription_state_inactive",
        status = SmartLifeAvatarPushListItemView.Status.ERROR,
        statusSubtitleKey = TextWithDate("subscription_state_deactivation_failed"),
        isClickable = true
    )

    /**
     * Same clickability rule as activationFailed: Neo eSIM hardware cannot open details.
     */
    private fun activationCriticalFailed(
        data: DeviceSubscriptionData
    ): SubscriptionListItem.Subscription = subscriptionItem(
        data = data,
        deviceImage = data.image(INACTIVE_ALPHA),
        statusKey = "subscription_state_inactive",
        status = SmartLifeAvatarPushListItemView.Status.ERROR,
        statusSubtitleKey = TextWithDate("subscription_state_activation_critical_failed"),
        isClickable = data.isClickable()
    )

    /**
     * Shared row builder. isClickable becomes canShowDetails, and shouldStartBluetoothFlow is
     * false unless a caller passes it. Identity, name, controllability and disabled-product info
     * are always taken from data, so builders differ only in the arguments listed here.
     */
    private fun subscriptionItem(
        data: DeviceSubscriptionData,
        deviceImage: SubscriptionListItem.Subscription.Image,
        statusKey: String,
        status: SmartLifeAvatarPushListItemView.Status,
        statusSubtitleKey: TextWithDate?,
        isClickable: Boolean,
        shouldStartBluetoothFlow: Boolean = false
    ): SubscriptionListItem.Subscription = SubscriptionListItem.Subscription(
        deviceUid = data.device.deviceUID,
        hardwareUid = data.device.hardwareType.hardwareUid,
        name = data.device.name,
        image = deviceImage,
        statusKey = statusKey,
        status = status,
        statusSubtitleKey = statusSubtitleKey,
        canShowDetails = isClickable,
        isControllable = data.isControllable,
        shouldStartBluetoothFlow = shouldStartBluetoothFlow,
        productDisabledInfo = data.productDisabledInfo
    )

    /**
     * Builds the row image from the product images at the size given to the mapper's constructor,
     * with the device's placeholder and the requested opacity.
     */
    private fun DeviceSubscriptionData.image(imageAlpha: Float): SubscriptionListItem.Subscription.Image =
        SubscriptionListItem.Subscription.Image(
            url = DeviceImageUseCase.getImageUrl(productImages, subscriptionImageSize),
            placeholder = device.getPlaceholder(),
            alpha = imageAlpha
        )

    /**
     * False exactly for Neo eSIM hardware; every other hardware type is clickable.
     */
    private fun DeviceSubscriptionData.isClickable() = !DeviceTypes.isNeoEsim(device.hardwareType.hardwareUid)

    /**
     * UNKNOWN status. Neo eSIM hardware gets a dimmed pending row with a warning badge that can
     * still open details. Any other hardware looks active with no subtitle but cannot open
     * details.
     */
    private fun DeviceSubscriptionData.notClickableFallback(): SubscriptionListItem.Subscription = if (
        DeviceTypes.isNeoEsim(device.hardwareType.hardwareUid)
    ) {
        subscriptionItem(
            data = this,
            deviceImage = image(INACTIVE_ALPHA),
            statusKey = "subscription_state_pending",
            status = SmartLifeAvatarPushListItemView.Status.WARNING,
            statusSubtitleKey = TextWithDate("subscription_state_unknown"),
            isClickable = true
        )
    } else {
        subscriptionItem(
            data = this,
            deviceImage = image(ACTIVE_ALPHA),
            statusKey = "subscription_state_active",
            status = SmartLifeAvatarPushListItemView.Status.SUCCESS,
            statusSubtitleKey = null,
            isClickable = false
        )
    }

    /**
     * Prefers contractEndingAt and falls back to renewalDueAt. For example, a null contract end
     * with a renewal date set uses the renewal date. A null subscriptionInfo gives null for both,
     * so null is passed to formatDate.
     */
    private fun getEndDate(subscriptionInfo: SubscriptionInfoV3?): String? {
        val contractEndingAt = subscriptionInfo?.contractEndingAt ?: subscriptionInfo?.renewalDueAt
        return SubscriptionDates.formatDate(contractEndingAt)
    }
}
