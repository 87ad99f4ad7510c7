/*
 * Parcelable set of values for showing a disabled product: its hardware id, name, image URL and
 * optional companion app.
 */
package com.ixvoza.smartlife.data.devicedetails.decommissioning

import android.os.Parcelable

import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDisabledInfo(
    val hardwareUid: String,
    val productName: String,
    val productImageUrl: String,
    val companionApp: DeviceCatalog.CompanionApp?
) : Parcelable
