/*
 * Maps the country code stored in DefaultPreferences to a fixed centre point for that country, so
 * a map can open roughly over the user's country. The table holds eight entries. Lookup compares
 * codes without regard to case and falls back to 0,0 when the stored code is not in the table.
 */
package com.ixvoza.smartlife.appfoundation.fragments.map

import com.google.android.gms.maps.model.LatLng
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import javax.inject.Inject

class CountryCoordinatesLookup @Inject constructor(
    private val defaultPreferences: DefaultPreferences,
) {

    data class CountryCoordinates(
        val code: String,
        val centerCoordinates: LatLng
    )

    /**
     * Each code appears once, so firstOrNull can match at most one entry.
     */
    private val countries = listOf(
        CountryCoordinates(
            code = "DE",
            centerCoordinates = LatLng(51.165691, 10.451526)
        ),
        CountryCoordinates(
            code = "ES",
            centerCoordinates = LatLng(40.463667, -3.749220)
        ),
        CountryCoordinates(
            code = "GB",
            centerCoordinates = LatLng(55.378051, -3.435973)
        ),
        CountryCoordinates(
            code = "GR",
            centerCoordinates = LatLng(39.074208, 21.824312)
        ),
        CountryCoordinates(
            code = "IE",
            centerCoordinates = LatLng(53.41291, -8.24389)
        ),
        CountryCoordinates(
            code = "IT",
            centerCoordinates = LatLng(41.87194, 12.56738)
        ),
        CountryCoordinates(
            code = "PT",
            centerCoordinates = LatLng(39.399872, -8.224454)
        ),
        CountryCoordinates(
            code = "ZA",
            centerCoordinates = LatLng(-30.559482, 22.937506)
        ),
    )

    companion object {
        /**
         * Paired with getDeviceCountryCoordinates by centerOnUserCountry as the camera zoom.
         */
        const val ZOOM_LEVEL_6 = 6f
    }

    fun getDeviceCountryCoordinates(): LatLng {
        // A stored "gb" matches the GB entry. A code such as FR, or a null code, matches nothing
        // and yields LatLng(0.0, 0.0).
        val country = countries.firstOrNull { it.code.equals(defaultPreferences.countryCode, ignoreCase = true) }
            ?: return LatLng(0.0, 0.0)
        return country.centerCoordinates
    }
}
