package com.ixvoza.smartlife.common

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.UUID

/**
 * True when [permission] is currently granted to the app.
 */
fun Context.isPermissionGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Runs [onPermissionGranted] at once when every one of [permissions] is already granted.
 * Otherwise the missing ones are requested from the user, and [onPermissionGranted] runs if all
 * of them are granted, [onPermissionDenied] if any is refused.
 *
 * The request goes through the activity's result registry, so it can be made at any time, e.g.
 * from a click listener. A result that arrives after the activity was recreated is dropped.
 */
fun Fragment.checkPermissions(
    permissions: List<String>,
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit
) {
    val context = requireContext()
    val missing = permissions.filterNot { context.isPermissionGranted(it) }
    if (missing.isEmpty()) {
        onPermissionGranted()
        return
    }
    lateinit var launcher: ActivityResultLauncher<Array<String>>
    launcher = requireActivity().activityResultRegistry.register(
        "checkPermissions#${UUID.randomUUID()}",
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        // One-off registration: removed as soon as its single result is in.
        launcher.unregister()
        // An empty result means the request was cancelled, which counts as refused.
        if (result.isNotEmpty() && missing.all { result[it] == true }) {
            onPermissionGranted()
        } else {
            onPermissionDenied()
        }
    }
    launcher.launch(missing.toTypedArray())
}

/**
 * Same as [Fragment.checkPermissions], with the fragment passed as an argument.
 */
@JvmName("checkPermissionsOf")
fun checkPermissions(
    fragment: Fragment,
    permissions: List<String>,
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit
) = fragment.checkPermissions(permissions, onPermissionGranted, onPermissionDenied)

/**
 * Decides what to do about a single [permission] without requesting it:
 * - already granted: [actionOnPermissionGranted];
 * - refused before, so a rationale is due: [actionOnPermissionDenied];
 * - otherwise (never asked, or refused for good): [actionOnShowPermissionRequest], where the
 *   caller requests the permission.
 */
fun Activity.checkPermission(
    permission: String,
    actionOnPermissionGranted: () -> Unit,
    actionOnShowPermissionRequest: () -> Unit,
    actionOnPermissionDenied: () -> Unit
) {
    when {
        isPermissionGranted(permission) -> actionOnPermissionGranted()
        ActivityCompat.shouldShowRequestPermissionRationale(this, permission) -> actionOnPermissionDenied()
        else -> actionOnShowPermissionRequest()
    }
}
