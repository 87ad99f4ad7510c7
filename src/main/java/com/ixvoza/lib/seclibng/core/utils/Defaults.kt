/*
 * Fallback configuration values; DEFAULT_API_RETRY is an ApiRetry built entirely from the retry
 * constants above.
 */
package com.ixvoza.lib.seclibng.core.utils

import com.ixvoza.lib.seclibng.core.model.ApiRetry

object Defaults {
    const val DEFAULT_VERBOSE_ENABLED = false
    const val DEFAULT_PRODUCTION_ENV_ENABLED = true
    const val DEFAULT_SMAPI_STATUS = true
    const val DEFAULT_API_RETRY_COUNT = 5
    const val DEFAULT_API_RETRY_INTERVAL = 10
    val DEFAULT_API_RETRY = ApiRetry()
    const val KEYNAME_ANDROID = "android:"
}
