/*
 * Lists the device functions whose names select the vBike notification preference set.
 */
package com.ixvoza.smartlife.notifications

enum class DeviceFunction {
    ACCIDENT_DETECTION,
    THEFT_DETECTION
}
