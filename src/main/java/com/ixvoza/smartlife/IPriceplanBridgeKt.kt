@file:JvmName("IPriceplanBridgeKt")

package com.ixvoza.smartlife

/**
 * Must be assigned before its first read, or access throws UninitializedPropertyAccessException.
 */
lateinit var priceplanBridge : IPriceplanBridge
