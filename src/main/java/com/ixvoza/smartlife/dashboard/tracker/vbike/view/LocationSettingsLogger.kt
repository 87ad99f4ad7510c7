/*
 * Logs the location settings states from a settings response at debug level; it is a single shared
 * object because it keeps no state.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.view

import com.google.android.gms.location.LocationSettingsResponse
import com.ixvoza.smartlife.common.logging.Logger

internal object LocationSettingsLogger : (LocationSettingsResponse) -> Unit {
    override fun invoke(response: LocationSettingsResponse) {
        Logger.d("Location settings states: ${response.locationSettingsStates}")
    }
}
