/*
 * Holds one device's details as an immutable record, with required identity, ownership, status,
 * hardware and product fields and nullable optional sections; the nested Status enum maps raw
 * status strings to constants.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.device

/**
 * Represents a SmartLife device.
 */
data class Device(
        val deviceUID: String,
        val name: String,
        val countryCode: String?,
        val owned: Boolean,
        val status: Status,
        val hardwareType: HardwareType,
        val productInfo: ProductInfo,
        val customImages: List<CustomImage>,
        val shareInfo: ShareInfo?,
        val lastTransactionInfo: LastTransactionInfo?,
        val controlInfo: ControlInfo?,
        val subscriptionInfo: SubscriptionInfo?,
        val customInfo: CustomInfo?
) {
    /**
     * Each constant's rawValue equals its name, so lookups need the exact uppercase spelling.
     */
    enum class Status(val rawValue: String) {
        UNREGISTERED("UNREGISTERED"),
        CREATING("CREATING"),
        ACTIVATING("ACTIVATING"),
        ACTIVATION_CRITICAL_FAIL("ACTIVATION_CRITICAL_FAIL"),
        ACTIVATION_FAILED("ACTIVATION_FAILED"),
        ACTIVATION_SETUP_FAILED("ACTIVATION_SETUP_FAILED"),
        ACTIVE("ACTIVE"),
        DEACTIVATING("DEACTIVATING"),
        DEACTIVATION_FAILED("DEACTIVATION_FAILED"),
        DEACTIVATED("DEACTIVATED");

        companion object {
            fun fromRawValue(rawValue: String): Status {
                // Matching is case-sensitive, so an unrecognized or differently cased string such
                // as "active" throws IllegalStateException instead of returning null.
                return entries.find { it.rawValue == rawValue }
                    ?: throw IllegalStateException("Unknown device status: $rawValue")
            }
        }
    }
}
