/*
 * Bundles what a dashboard needs to show one device's subscription: the device, its optional
 * subscription info, product images, a controllability flag, two URL strings, disabled-product
 * info and a combined status. The nested enum's from() merges the device status and the nullable
 * subscription status into that single status. Device-only states are decided first; ACTIVE and
 * ACTIVATION_SETUP_FAILED devices take their value from the subscription status instead. Any
 * pairing not listed becomes UNKNOWN.
 */
package com.ixvoza.smartlife.dashboard.subscription

import com.ixvoza.smartlife.data.devicedetails.decommissioning.ProductDisabledInfo
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.devicedetails.v3.subscription.SubscriptionInfoV3
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage

/**
 * The status is stored as passed in and is never recomputed from device or subscriptionInfo here.
 */
data class DeviceSubscriptionData(val deviceSubscriptionStatus: DeviceSubscriptionStatus,
                                  val device: Device,
                                  val subscriptionInfo: SubscriptionInfoV3?,
                                  val productImages: List<ProductImage>,
                                  val isControllable: Boolean,
                                  val termsAndConditionsUrl: String,
                                  val privacyPolicyUrl: String,
                                  val productDisabledInfo: ProductDisabledInfo) {

    enum class DeviceSubscriptionStatus {
        ACTIVATION_CRITICAL_FAIL,
        ACTIVATION_FAILED,
        ACTIVATING,
        ACTIVE,
        CANCELLING,
        CANCELLED,
        REVOKING,
        CANCELLATION_FAILED,
        SUSPENDED,
        DEACTIVATING,
        DEACTIVATED,
        DEACTIVATION_FAILED,
        UNKNOWN;

        companion object {
            /**
             * Branches are tried top to bottom and the first match wins. A null subscriptionStatus
             * only reaches a known value through the device-only branches, so ACTIVE with null
             * gives UNKNOWN.
             */
            fun from(deviceStatus: Device.Status, subscriptionStatus: SubscriptionInfoV3.SubscriptionStatus?): DeviceSubscriptionStatus {
                return when {
                    // These three ignore the subscription status, even when it is null.
                    deviceStatus == Device.Status.ACTIVATION_CRITICAL_FAIL -> ACTIVATION_CRITICAL_FAIL
                    deviceStatus == Device.Status.ACTIVATION_FAILED -> ACTIVATION_FAILED
                    deviceStatus == Device.Status.ACTIVATING -> ACTIVATING
                    // A setup failure still maps through the subscription, e.g.
                    // ACTIVATION_SETUP_FAILED with subscription ACTIVE gives ACTIVE; with
                    // SUSPENDED or null it gives UNKNOWN.
                    deviceStatus == Device.Status.ACTIVATION_SETUP_FAILED && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.ACTIVE -> ACTIVE
                    deviceStatus == Device.Status.ACTIVATION_SETUP_FAILED && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.CANCELLING -> CANCELLING
                    deviceStatus == Device.Status.ACTIVATION_SETUP_FAILED && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.CANCELLED -> CANCELLED
                    deviceStatus == Device.Status.ACTIVATION_SETUP_FAILED && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.REVOKING -> REVOKING
                    deviceStatus == Device.Status.ACTIVATION_SETUP_FAILED && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.CANCELLATION_FAILED -> CANCELLATION_FAILED

                    deviceStatus == Device.Status.ACTIVE && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.ACTIVE -> ACTIVE
                    deviceStatus == Device.Status.ACTIVE && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.CANCELLING -> CANCELLING
                    deviceStatus == Device.Status.ACTIVE && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.CANCELLED -> CANCELLED
                    deviceStatus == Device.Status.ACTIVE && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.REVOKING -> REVOKING
                    deviceStatus == Device.Status.ACTIVE && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.CANCELLATION_FAILED -> CANCELLATION_FAILED

                    // This must stay above the DEACTIVATED branch below: DEACTIVATED with
                    // SUSPENDED gives SUSPENDED, while DEACTIVATED with any other or null status
                    // gives DEACTIVATED.
                    deviceStatus == Device.Status.DEACTIVATED && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.SUSPENDED -> SUSPENDED
                    deviceStatus == Device.Status.DEACTIVATING -> DEACTIVATING
                    deviceStatus == Device.Status.DEACTIVATED -> DEACTIVATED
                    deviceStatus == Device.Status.DEACTIVATION_FAILED -> DEACTIVATION_FAILED
                    else -> UNKNOWN
                }
            }
        }
    }
}
