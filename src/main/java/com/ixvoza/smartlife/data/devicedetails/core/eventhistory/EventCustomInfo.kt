/*
 * Parcelable holder for optional walk and ride names, where only rideName can be reassigned after
 * construction.
 */
package com.ixvoza.smartlife.data.devicedetails.core.eventhistory

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep @Parcelize
data class EventCustomInfo(
    val walkName: String?,
    var rideName: String?
) : Parcelable
