package com.ixvoza.smartlife.appfoundation.fragments.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap

/**
 * Moves the camera instantly, without animation, to the stored country's centre at zoom 6, or to
 * 0,0 when the country is not listed.
 */
fun GoogleMap.centerOnUserCountry(countryCoordinatesLookup: CountryCoordinatesLookup) {
    moveCamera(
        CameraUpdateFactory.newLatLngZoom(
            countryCoordinatesLookup.getDeviceCountryCoordinates(),
            CountryCoordinatesLookup.ZOOM_LEVEL_6
        )
    )
}
