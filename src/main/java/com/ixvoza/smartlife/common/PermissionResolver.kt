/*
 * Wraps the AndroidX activity-result APIs so callers can ask for runtime permissions, or ask the
 * user to turn on device location, and get back a plain success or failure callback. The
 * constructor registers two launchers on the given fragment or activity. Each public method stores
 * its callback pair in fields and then launches one of those launchers. When the system answers,
 * the launcher's result lambda reads the fields and calls the matching callback. Callbacks are
 * kept per launcher, not per call, so a new request of the same kind made before the previous one
 * answers replaces the callbacks that the earlier answer will reach.
 */
package com.ixvoza.smartlife.common

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import android.content.IntentSender

/**
 * Must be constructed while its fragment or activity is being created, because
 * registerForActivityResult throws once the lifecycle has reached STARTED.
 */
class PermissionResolver(fragmentOrActivity: ActivityResultCaller) {

    /**
     * Each callback pair is assigned only by its request method, and starts as no-ops.
     */
    private var onPermissionGranted: () -> Unit = {}
    private var onPermissionDenied: () -> Unit = {}
    private var onIntentResultOk: () -> Unit = {}
    private var onIntentResultCancel: () -> Unit = {}

    /**
     * Reports granted only if every requested permission came back true, so one refusal among the
     * three voice-call permissions sends the whole request to onPermissionDenied. An empty result
     * map counts as granted, because all() holds when there are no values.
     */
    private val permissionResolver: ActivityResultLauncher<Array<String>> =
        fragmentOrActivity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String, Boolean> ->
            if (result.values.all { it }) {
                onPermissionGranted()
            } else {
                onPermissionDenied()
            }
        }

    /**
     * Any result code other than RESULT_OK, including the user backing out of the dialog, is
     * treated as not activated.
     */
    private val intentSenderResolver: ActivityResultLauncher<IntentSenderRequest> =
        fragmentOrActivity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                onIntentResultOk()
            } else {
                onIntentResultCancel()
            }
        }

    private fun requestForPermissions(
        manifestPermissions: Array<String>,
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit
    ) {
        // The callbacks are stored before the launch so the result lambda can find them when the
        // answer arrives.
        this.onPermissionGranted = onPermissionGranted
        this.onPermissionDenied = onPermissionDenied
        permissionResolver.launch(manifestPermissions)
    }

    private fun requestUserAction(
        onActivated: () -> Unit,
        onNonActivated: () -> Unit,
        intentSender: IntentSender
    ) {
        onIntentResultOk = onActivated
        onIntentResultCancel = onNonActivated
        // Wraps the sender from the location-settings resolution so the system dialog can be
        // started and its result comes back through intentSenderResolver.
        val intentSenderRequest: IntentSenderRequest = IntentSenderRequest.Builder(intentSender).build()
        intentSenderResolver.launch(intentSenderRequest)
    }

    /**
     * This function is OS version dependent. We should use a proper check before calling it
     */
    @RequiresApi(Build.VERSION_CODES.S)
    fun checkForBluetoothPermissions(onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit) {
        requestForPermissions(
            arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
            ),
            onPermissionGranted,
            onPermissionDenied,
        )
    }

    fun checkForFileWritePermissions(onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit) {
        requestForPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ),
            onPermissionGranted,
            onPermissionDenied,
        )
    }

    fun checkForLocationPermissions(onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit) {
        requestForPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ),
            onPermissionGranted,
            onPermissionDenied,
        )
    }

    /**
     * With a null context nothing is checked and neither callback runs.
     */
    fun checkForLocationServices(ctx: Context?, onActivated: () -> Unit, onNonActivated: () -> Unit) {
        if (ctx != null) {
            // The check is made against a location request built with the library's default
            // settings.
            val locationRequest = LocationRequest.create()
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val settingsTask = LocationServices.getSettingsClient(ctx)
                .checkLocationSettings(builder.build())
            // There are three outcomes. A resolvable failure opens the system dialog and leaves
            // the answer to intentSenderResolver. Success with no exception calls onActivated at
            // once. Any other failure calls onNonActivated.
            settingsTask.addOnCompleteListener { task ->
                val exception = task.exception as? ResolvableApiException
                val intentSender = exception?.resolution?.intentSender
                // If intentSender is null and the check succeeded location is enabled, if it's different than null it means the user needs to enable location
                intentSender?.let {
                    requestUserAction(onActivated, onNonActivated, it)
                } ?: if (task.exception == null) onActivated() else onNonActivated()
            }
        }
    }

    /**
     * This function is OS version dependent. We should use a proper check before calling it
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun checkForNotificationPermissions(onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit) {
        requestForPermissions(
            arrayOf(
                Manifest.permission.POST_NOTIFICATIONS,
            ),
            onPermissionGranted,
            onPermissionDenied,
        )
    }

    fun checkForVoiceCallPermissions(onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit) {
        requestForPermissions(
            arrayOf(
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,
            ),
            onPermissionGranted,
            onPermissionDenied,
        )
    }
    fun requestForCameraPermissions(onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit) {
        requestForPermissions(
            arrayOf(
                Manifest.permission.CAMERA
            ),
            onPermissionGranted,
            onPermissionDenied,
        )
    }
}
