/*
 * Checks whether Google Play services is usable on the device and, when the problem is one the
 * user can fix, shows the library's error dialog for it.
 */
package com.ixvoza.smartlife.common

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object ServiceUtils {

    private const val PLAY_SERVICES_RESOLUTION_REQUEST = 1

    fun hasPlayServices(activity: Activity): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(activity)
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.getErrorDialog(activity, status, PLAY_SERVICES_RESOLUTION_REQUEST)?.show()
            }
            // False is returned even when the dialog is shown, because the check does not wait for
            // the user's choice.
            return false
        }

        return true
    }
}
