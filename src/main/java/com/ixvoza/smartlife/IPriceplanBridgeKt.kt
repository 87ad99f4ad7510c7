@file:JvmName("IPriceplanBridgeKt")

package com.ixvoza.smartlife

/**
 * Must be assigned before its first read, or access throws UninitializedPropertyAccessException.
 */
lateinit var priceplanBridge : IPriceplanBridge

/**
 * Function form of reading [priceplanBridge]; throws UninitializedPropertyAccessException when
 * no bridge has been set. Java callers use IPriceplanBridgeKt.getPriceplanBridge(), the property
 * getter.
 */
@JvmName("requirePriceplanBridge")
fun getPriceplanBridge(): IPriceplanBridge = priceplanBridge

/**
 * Installs the bridge; the application calls this once at start-up.
 */
@JvmName("installPriceplanBridge")
fun setPriceplanBridge(bridge: IPriceplanBridge) {
    priceplanBridge = bridge
}
