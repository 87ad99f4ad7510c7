/*
 * Lists the live tracking modes, each carrying its lowercase string value, as a Parcelable.
 */
package com.ixvoza.smartlife.data.devicedetails.core.eventhistory

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
enum class LiveTrackingType(val value: String) : Parcelable {
    REALTIME("realtime"), PETWALK("petwalk");
}
