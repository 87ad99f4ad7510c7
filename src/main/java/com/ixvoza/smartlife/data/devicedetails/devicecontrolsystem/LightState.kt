/*
 * Parcelable on/off state of a light; default() returns OFF, which DeviceEvent uses when no light
 * power is reported.
 */
package com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class LightState : Parcelable {
    ON, OFF;

    companion object {
        fun default(): LightState { return OFF }
    }
}
