/*
 * Turns device subscription data into the subscriptions screen state. Entries pass a display
 * filter and are split by isControllable into two groups. Each group is mapped to list items by
 * the injected item mapper. The result is either an empty error or a content list with a header
 * for each non-empty group and a divider between two groups.
 */
package com.ixvoza.smartlife.dashboard.subscription.main

import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionData
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device.Status
import javax.inject.Inject

private val excludedDeviceStatuses = setOf(
    Status.ACTIVATION_CRITICAL_FAIL,
    Status.UNREGISTERED,
    Status.CREATING
)

/**
 * This set is smaller than excludedDeviceStatuses because ACTIVATION_CRITICAL_FAIL is left out, so
 * supported legacy device types stay visible in that status.
 */
private val excludedLegacyDeviceStatuses = setOf(
    Status.UNREGISTERED,
    Status.CREATING
)

private val supportedLegacyDevices = setOf(
    DeviceTypes.trackimo_baby.name,
    DeviceTypes.vodafone_trackimo.name
)

internal class SubscriptionsToViewStateMapper @Inject constructor(
    private val itemMapper: SubscriptionDataToSubscriptionItemMapper
) {
    private fun Device.canBeDisplayed(): Boolean =
        owned && status !in excludedDeviceStatuses

    // This check only adds entries beyond canBeDisplayed. An owned device that fails
    // canBeDisplayed has one of the three excluded statuses, and this check passes only for
    // ACTIVATION_CRITICAL_FAIL on a hardwareUid listed in supportedLegacyDevices.
    private fun Device.legacyDeviceCanBeDisplayed(): Boolean =
        owned && status !in excludedLegacyDeviceStatuses && hardwareType.hardwareUid in supportedLegacyDevices

    private fun List<SubscriptionListItem>.withActivationOnlyHeader() =
        listOf(SubscriptionListItem.Header("subscriptions_activation_only_section")) + this

    private fun List<SubscriptionListItem>.withControllableHeader() =
        listOf(SubscriptionListItem.Header("subscriptions_controlled_section")) + this

    fun viewStateFrom(
        subscriptionDataItems: List<DeviceSubscriptionData>
    ): SubscriptionsViewModel.ViewState = subscriptionDataItems
        .filter { it.device.canBeDisplayed() || it.device.legacyDeviceCanBeDisplayed() }
        .partition { it.isControllable }
        .let { (controllable, activationOnly) ->
            controllable.run {
                // Controllable entries are mapped with isLegacyDevice false and activation-only
                // ones with true, whatever their hardware type.
                map { itemMapper.subscriptionItemFrom(it, isLegacyDevice = false) }
            } to activationOnly.run {
                map { itemMapper.subscriptionItemFrom(it, isLegacyDevice = true) }
            }
        }
        .let { (controllable, activationOnly) -> viewStateFrom(controllable, activationOnly) }

    private fun viewStateFrom(
        controllableSubscriptions: List<SubscriptionListItem.Subscription>,
        activationOnlySubscriptions: List<SubscriptionListItem.Subscription>
    ): SubscriptionsViewModel.ViewState = when {
        // Example: one controllable and two activation-only entries give header, item, Divider,
        // header, item, item. No entries left after filtering gives Error.Empty.
        controllableSubscriptions.isEmpty() && activationOnlySubscriptions.isEmpty() ->
            SubscriptionsViewModel.ViewState.Error.Empty

        activationOnlySubscriptions.isEmpty() ->
            SubscriptionsViewModel.ViewState.Content(
                items = controllableSubscriptions.withControllableHeader()
            )

        controllableSubscriptions.isEmpty() ->
            SubscriptionsViewModel.ViewState.Content(
                items = activationOnlySubscriptions.withActivationOnlyHeader()
            )

        else ->
            SubscriptionsViewModel.ViewState.Content(
                items = controllableSubscriptions.withControllableHeader() +
                        SubscriptionListItem.Divider +
                        activationOnlySubscriptions.withActivationOnlyHeader()
            )
    }
}
