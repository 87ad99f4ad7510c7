/*
 * Runs a forward geocoding search for a place name through Android's Geocoder. It turns each
 * returned Address into a flat record holding one joined address line plus its coordinates. The
 * lookup blocks, so geocode must run off the main thread.
 */
package com.ixvoza.smartlife.appfoundation.fragments.map

import android.location.Address
import android.location.Geocoder
import androidx.annotation.WorkerThread
import javax.inject.Inject

class GeocoderUseCase @Inject constructor(private val geoCoder: Geocoder) {

    @WorkerThread
    fun geocode(locationName: String, maxResults: Int = 5): List<GeocoderData> =
        @Suppress("DEPRECATION")
        geoCoder.getFromLocationName(locationName, maxResults).transform()

    /**
     * A null result becomes an empty list, and null entries are dropped.
     */
    private fun List<Address>?.transform(): List<GeocoderData> {
        if (this == null) return emptyList()

        return filterNotNull()
            .map { address ->
                GeocoderData(
                    formattedAddress = mutableListOf<String>().apply {
                            // maxAddressLineIndex is -1 for an address with no lines, which makes
                            // the range empty; when there are lines, they are joined with ", ".
                            for (it in 0..address.maxAddressLineIndex) {
                                add(address.getAddressLine(it))
                            }
                        }
                        .joinToString(),
                    latitude = address.latitude,
                    longitude = address.longitude
                )
            }
    }

    data class GeocoderData(
        val formattedAddress: String,
        val latitude: Double,
        val longitude: Double,
    )
}
