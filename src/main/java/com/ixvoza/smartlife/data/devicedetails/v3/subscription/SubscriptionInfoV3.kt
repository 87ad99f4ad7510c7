/*
 * Holds a subscription record with start and renewal times and other dates kept as strings, a
 * status parsed from raw text, and a price plan; the nullable dates may be absent.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.subscription

data class SubscriptionInfoV3(
    val startedAt: String,
    val renewalDueAt: String,
    val status: SubscriptionStatus,
    val purchasedAt: String?,
    val contractEndingAt: String?,
    val cancelledByUserAt: String?,
    val cancelledOnErAt: String?,
    val pricePlanInfo: PricePlanInfoV3,
) {
    enum class SubscriptionStatus(val value: String) {
        ACTIVE("ACTIVE"),
        CANCELLATION_FAILED("CANCELLATION_FAILED"),
        CANCELLED("CANCELLED"),
        CANCELLING("CANCELLING"),
        SUSPENDED("SUSPENDED"),
        SUSPENDED_FAILED("SUSPENDED_FAILED"),
        TERMINATED("TERMINATED"),
        REVOKING("REVOKING");

        companion object {
            /**
             * Compares the raw text exactly and case-sensitively with each constant's value, so
             * "ACTIVE" gives ACTIVE, while "active" or any unlisted status throws
             * IllegalStateException through error().
             */
            fun fromRawValue(rawValue: String): SubscriptionStatus {
                return values().firstOrNull { it.value == rawValue }
                    ?: error("Unknown subscription status: $rawValue")
            }
        }
    }
}
