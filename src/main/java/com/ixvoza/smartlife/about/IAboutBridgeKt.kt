@file:JvmName("IAboutBridgeKt")

package com.ixvoza.smartlife.about

/**
 * Must be assigned before OpenSourceLib.create() runs. Reading it earlier throws
 * UninitializedPropertyAccessException.
 */
lateinit var aboutBridge: IAboutBridge

/**
 * Installs the bridge; the application calls this once at start-up.
 */
@JvmName("installAboutBridge")
fun setAboutBridge(bridge: IAboutBridge) {
    aboutBridge = bridge
}
