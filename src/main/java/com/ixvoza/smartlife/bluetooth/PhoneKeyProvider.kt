/*
 * Converts a MAC address into a phone key and back.
 */
package com.ixvoza.smartlife.bluetooth

interface PhoneKeyProvider {
    operator fun invoke(macAddress: String): String
    fun getMacAddress(phoneKey: String): String
}
