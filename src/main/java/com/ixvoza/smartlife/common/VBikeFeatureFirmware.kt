/*
 * Maps a named constant to a bike firmware version string.
 */
package com.ixvoza.smartlife.common

enum class VBikeFeatureFirmware(val value: String) {
    SAVE_BATTERY_FIRMWARE_VERSION("m6.54-b14.9")
}
