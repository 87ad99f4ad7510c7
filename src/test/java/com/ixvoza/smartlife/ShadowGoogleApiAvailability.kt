package com.ixvoza.smartlife

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host device has Google Play services, as the phones the app is made for do. Robolectric's
 * device has no Play services package that passes Google's signature check, so the availability
 * check answers as such a phone would. Set for every test in robolectric.properties.
 */
@Implements(GoogleApiAvailability::class)
class ShadowGoogleApiAvailability {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
