/*
 * Builds a CapabilityProperty only when a reported value exists and returns null otherwise;
 * desired is attached only when its value is non-null, and either timestamp may stay null.
 */
package com.ixvoza.smartlife.devicedetails.capabilities

import org.threeten.bp.Instant

fun <T> wrapCapabilityProperty(
    reported: T?,
    reportedTimestamp: Instant? = null,
    desired: T? = null,
    desiredTimestamp: Instant? = null
): CapabilityProperty<T>? {
    return if (reported != null) CapabilityProperty(
        reported = CapabilityMetadata(reported, reportedTimestamp),
        desired = if (desired != null) CapabilityMetadata(desired, desiredTimestamp) else null
    ) else null
}
