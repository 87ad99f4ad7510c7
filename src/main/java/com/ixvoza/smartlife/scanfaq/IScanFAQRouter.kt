/*
 * Routing contract for the scan FAQ flow: permission granted, rescan needed, or permissions must
 * be requested in a given fragment container.
 */
package com.ixvoza.smartlife.scanfaq

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ixvoza.smartlife.appfoundation.fragments.permissions.PermissionsCallbacks

interface IScanFAQRouter {
    fun onPermissionGranted(activity: FragmentActivity)
    fun onRescanRequired(activity: FragmentActivity)
    fun onPermissionsRequired(fragmentManager: FragmentManager, containerId: Int, permissionsCallbacks: PermissionsCallbacks)
}
