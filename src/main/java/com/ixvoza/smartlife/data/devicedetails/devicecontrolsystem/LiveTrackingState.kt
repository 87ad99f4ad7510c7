/*
 * Models whether live tracking is off, activating or active, with the On states carrying the
 * tracking type and every concrete state parcelable for passing between Android components.
 */
package com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem

import android.os.Parcelable

import java.util.Locale

import kotlinx.parcelize.Parcelize

sealed class LiveTrackingState {

    /**
     * On itself is not parcelable; only its Active and Activating subclasses are.
     */
    sealed class On(open val type: LiveTrackingType) : LiveTrackingState() {
        @Parcelize
        data class Active(override val type: LiveTrackingType) : On(type), Parcelable

        @Parcelize
        data class Activating(override val type: LiveTrackingType) : On(type), Parcelable
    }

    @Parcelize
    object Off : LiveTrackingState(), Parcelable

    @Suppress("HardCodedStringLiteral", "EnumNaming")
    @Parcelize
    enum class LiveTrackingType(val value: String) : Parcelable {
        REALTIME("realtime"),
        PETWALK("petwalk");

        companion object {
            // Unknown or missing values fall back to REALTIME
            fun from(value: String?) = when (value?.toLowerCase(Locale.ROOT)) {
                PETWALK.name.toLowerCase(Locale.ROOT) -> PETWALK
                REALTIME.name.toLowerCase(Locale.ROOT) -> REALTIME
                else -> REALTIME
            }
        }
    }
}
