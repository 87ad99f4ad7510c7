/*
 * Parcelable arguments for the pet profile screen, kept from code shrinking by @Keep.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.petprofile

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PetProfileArgs(val deviceId: String, val hardwareId: String, val deviceName: String) :
    Parcelable
