/*
 * Copies a Device and sets customInfo.primeContact to the given value, which may be null; when
 * customInfo itself is null, it stays null.
 */
package com.ixvoza.smartlife.devicedetails.repository

import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.devicedetails.v3.device.PrimeContact

internal class PatchPrimeContactPayloadMapper(private val primeContact: PrimeContact?) : (Device) -> Device {
    override fun invoke(it: Device): Device = it.copy(
        customInfo = it.customInfo?.copy(primeContact = primeContact)
    )
}
