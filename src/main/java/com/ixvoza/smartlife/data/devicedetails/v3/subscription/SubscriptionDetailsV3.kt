/*
 * Ties one device to its subscription; only subscriptionId may be null.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.subscription

data class SubscriptionDetailsV3(
        val subscriptionId: String?,
        val deviceUid: String,
        val subscriptionType: String,
        val subscriptionInfo: SubscriptionInfoV3
)
