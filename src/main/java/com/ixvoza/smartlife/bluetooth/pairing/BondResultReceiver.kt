/*
 * Suspends until a device's bond attempt settles or the timeout expires.
 */
package com.ixvoza.smartlife.bluetooth.pairing

interface BondResultReceiver {

    suspend fun waitForBondResult(deviceMacAddress: String, timeoutMillis: Long): BondResult
}
