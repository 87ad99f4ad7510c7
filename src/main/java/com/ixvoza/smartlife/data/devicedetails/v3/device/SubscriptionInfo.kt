/*
 * Wraps one required subscription id string in its own type.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.device

data class SubscriptionInfo(
    val id: String
)
