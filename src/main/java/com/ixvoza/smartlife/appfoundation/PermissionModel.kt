/*
 * Offers runtime-permission helpers to fragments: a rationale check, a request-or-run call and a
 * snackbar that opens the app's settings page. It holds no state beyond the injected string
 * lookup.
 */
package com.ixvoza.smartlife.appfoundation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.google.android.material.snackbar.Snackbar
import com.ixvoza.smartlife.translations.LocalisedStringV2

import javax.inject.Inject

@Deprecated("This is not a view model, this a Model, which can be called by any UseCase")
class PermissionModel @Inject constructor(private val getLocalisedString: LocalisedStringV2) : ViewModel() {

    fun canRequestPermission(activity: Activity?, permission: String): Boolean {
        // A null activity yields false; otherwise the result is the platform's show-rationale
        // flag.
        return activity?.run {
            ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
        } ?: false
    }

    fun requestPermissionOrExecute(
        fragment: Fragment,
        permission: String,
        requestCode: Int,
        block: Fragment.() -> Unit
    ) {
        val activity = fragment.activity
        // A detached fragment counts as not granted, so the permission is requested and the
        // outcome arrives through the fragment's permission callback with requestCode; block runs
        // only when the permission is already granted.
        if (activity == null || activity.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(arrayOf(permission), requestCode)
            return
        }

        block(fragment)
    }

    fun showSnackBar(view: View?, context: Context?) {
        // Does nothing when either view or context is null.
        view?.apply {
            val snackBar = context?.let {
                val text = getLocalisedString("chat_call_us_permission_always_deny_text")
                Snackbar.make(this, text, Snackbar.LENGTH_LONG).apply {
                    setAction(getLocalisedString("chat_call_us_permission_always_deny_action")) { _ ->
                        // Opens the app's system settings page
                        val intent = Intent().apply {
                            // The new-task flag lets the settings page start from a context that
                            // is not an activity.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", it.packageName, null)
                        }
                        it.startActivity(intent)
                    }
                }
            }
            snackBar?.show()
        }
    }
}
