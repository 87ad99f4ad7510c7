/*
 * Top-level constants naming HTTP headers. Three are static headers for the client version, core
 * version and install id, and the rest are x-vf-trace- headers describing the subject, device, OS,
 * application and network.
 */
package com.ixvoza.lib.seclibng.analytics.utils

// Static Headers
internal const val analyticsVersion = "seclib-client-version"
internal const val coreVersion = "core-version"
internal const val installId = "install-id"

// Trace headers
internal const val traceSubjectId = "x-vf-trace-subject-id"
internal const val traceUserAgent = "x-vf-trace-user-agent"
internal const val traceSubjectRegion = "x-vf-trace-subject-region"
internal const val traceLocale = "x-vf-trace-locale"
internal const val tracePlatform = "x-vf-trace-platform"
internal const val traceOSName = "x-vf-trace-os-name"
internal const val traceWidth = "x-vf-trace-width"
internal const val traceHeight = "x-vf-trace-height"
internal const val traceOSVersion = "x-vf-trace-os-version"
internal const val traceSourceVersion = "x-vf-trace-source-version"
/**
 * applicationName and carrierName drop the trace prefix from their Kotlin names, though their
 * header values still carry it.
 */
internal const val applicationName = "x-vf-trace-application-name"
internal const val carrierName = "x-vf-trace-carrier-name"
internal const val traceNetworkBearer = "x-vf-trace-network-bearer"
internal const val traceMNC = "x-vf-trace-mnc"
internal const val traceMCC = "x-vf-trace-mcc"
