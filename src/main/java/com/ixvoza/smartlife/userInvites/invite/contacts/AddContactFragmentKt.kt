/*
 * Helpers for the contacts permission flow: checkForPermission runs the callback synchronously
 * when the permission is held, otherwise it asks the fragment to request it under requestCode.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

// region Internal Fun
internal fun checkForPermission(
    fragment: Fragment,
    permission: String,
    requestCode: Int,
    isGranted: () -> Unit,
) {
    if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
        fragment.requestPermissions(arrayOf(permission), requestCode)
    } else {
        isGranted()
    }
}

/**
 * Only the first result counts, and an empty array means not granted.
 */
internal fun IntArray.wasGranted() = isNotEmpty() && first() == PackageManager.PERMISSION_GRANTED
// endregion

internal const val CONTACTS_PERMISSION = 4
