/*
 * Parcelable holder of a nullable interval with no default value.
 */
package com.ixvoza.smartlife.data.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceStatusPolling(
    val interval: Int?
) : Parcelable
