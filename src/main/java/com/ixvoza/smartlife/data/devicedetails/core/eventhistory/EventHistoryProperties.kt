/*
 * Carries the location and time span of an event history record as a Parcelable value.
 */
package com.ixvoza.smartlife.data.devicedetails.core.eventhistory

import android.os.Parcelable

import com.ixvoza.smartlife.common.constants.LocationAccuracy

import io.realm.internal.Keep

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so callers pass all eight, possibly null; data-class equality compares
 * every one.
 */
@Keep
@Parcelize
data class EventHistoryProperties(
    val latitude: Double?,
    val longitude: Double?,
    val accuracy: LocationAccuracy?,
    val radius: Int?,
    val address: String?,
    val name: String?,
    val startDate: Date?,
    val endDate: Date?,
) : Parcelable
