/*
 * Pairs a capability value with an optional timestamp, covariant in T.
 */
package com.ixvoza.smartlife.devicedetails.capabilities

import org.threeten.bp.Instant

data class CapabilityMetadata<out T>(
    val value: T,
    val timestamp: Instant?
)
