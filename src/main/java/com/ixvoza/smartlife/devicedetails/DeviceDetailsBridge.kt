package com.ixvoza.smartlife.devicedetails

/**
 * Must be assigned before first access, or reading it throws UninitializedPropertyAccessException.
 */
lateinit var deviceDetailsBridge: IDeviceDetailsBridge

/**
 * Installs the bridge; the application calls this once at start-up.
 */
@JvmName("installDeviceDetailsBridge")
fun setDeviceDetailsBridge(bridge: IDeviceDetailsBridge) {
    deviceDetailsBridge = bridge
}
