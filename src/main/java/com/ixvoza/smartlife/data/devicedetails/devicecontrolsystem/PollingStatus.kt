/*
 * Parcelable wrapper around one ActionPollingStatus value.
 */
package com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PollingStatus(
    val status: ActionPollingStatus,
) : Parcelable
