/*
 * Models the two keys a device lookup can use, a scan code or an IMEI, each paired with a hardware
 * UID, as parcelable values.
 */
package com.ixvoza.smartlife.onboarding.identification

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class IdentifyingDevice : Parcelable {

    @Parcelize
    data class WithScanCode(
            val scanCode: String,
            val hardwareUid: String
    ) : IdentifyingDevice()

    @Parcelize
    data class WithImei(
            val imei: String,
            val hardwareUid: String
    ) : IdentifyingDevice()
}
