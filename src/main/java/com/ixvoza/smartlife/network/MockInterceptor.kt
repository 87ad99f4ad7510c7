package com.ixvoza.smartlife.network

import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * These counters are top-level, so their state is shared across the process, not held per
 * interceptor.
 */
private var calendarCreateEventRequestCount = 0

private var calendarUpdateEventRequestCount = 0

private var calendarDeleteEventRequestCount = 0

private var photosRequestCount = 0

private var vBikeDeviceDetailsRequestCount = 0

private var hasIgnoredPendingInvite = false

/**
 * toMediaTypeOrNull returns null rather than throwing on a malformed type.
 */
private val MEDIATYPE_JSON = "application/json".toMediaTypeOrNull()
private val MEDIATYPE_RAW_DATA = "application/octet-stream".toMediaTypeOrNull()

val MOCK_HEADER = "Mocked" to "YES"
val ETAG_HEADER = HeaderConstants.ETAG to "Mock Etag"

private const val ONBOARDING_VBIKE_KEY = "vbike"
private const val ONBOARDING_TRACKIMO_KEY = "trackimo"
