/*
 * Builds request bodies for starting or stopping live location tracking, each either a Legacy or a
 * Typed variant. The companion create functions pick the variant by whether a tracking type is
 * given.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action

import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.LocationLiveTrackingType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class LocationLiveTrackingBodyDTO : CreateActionBodyDTO() {

    @Serializable
    sealed class Start : LocationLiveTrackingBodyDTO() {
        companion object {
            /**
             * A null type returns Legacy with a default LegacyLocationLiveTracking payload. Any
             * other type is wrapped in LocationLiveTracking inside Typed.
             */
            fun create(type: LocationLiveTrackingType?): Start {
                type ?: return Legacy()
                return Typed(LocationLiveTracking(type))
            }
        }

        @Serializable
        data class Legacy(
            val locationLiveTrackingStart: LegacyLocationLiveTracking = LegacyLocationLiveTracking()
        ) : Start()

        /**
         * SerialName sets the JSON key to locationLiveTrackingStart, the same key Legacy uses,
         * whatever the Kotlin property is called.
         */
        @Serializable
        data class Typed(@SerialName("locationLiveTrackingStart") val locationLiveTrackingStop: LocationLiveTracking) : Start()

    }

    @Serializable
    sealed class Stop : LocationLiveTrackingBodyDTO() {
        companion object {
            /**
             * Same choice as Start.create. Both Stop variants serialize under the
             * locationLiveTrackingStop key.
             */
            fun create(type: LocationLiveTrackingType?): Stop {
                type ?: return Legacy()
                return Typed(LocationLiveTracking(type))
            }
        }

        @Serializable
        data class Legacy(
            val locationLiveTrackingStop: LegacyLocationLiveTracking = LegacyLocationLiveTracking()
        ) : Stop()

        @Serializable
        data class Typed(val locationLiveTrackingStop: LocationLiveTracking) : Stop()
    }
}
