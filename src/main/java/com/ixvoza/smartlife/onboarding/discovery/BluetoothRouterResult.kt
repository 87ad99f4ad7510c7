/*
 * Sealed router result whose single Success case carries a device UID.
 */
package com.ixvoza.smartlife.onboarding.discovery

sealed class BluetoothRouterResult {
    data class Success(val deviceUID: String) : BluetoothRouterResult()
}
