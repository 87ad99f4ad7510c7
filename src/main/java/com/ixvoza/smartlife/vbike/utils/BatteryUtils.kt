/*
 * Declares a single top-level string constant used as a device-details key.
 */
package com.ixvoza.smartlife.vbike.utils

const val EXTRA_DEVICE_DETAILS = "KEY_DEVICE_DETAILS"
