package com.ixvoza.smartlife.appfoundation.fragments.permissions

/**
 * Every method has an empty default, so implementers override only the events they need.
 */
interface PermissionsCallbacks {

    /**
     * Is called when any permission that needs to be asked was granted by the user.
     */
    fun onPermissionGranted() {}

    /**
     * Is called when one of the permissions that needs to be asked, was denied by the user.
     */
    fun onPermissionDenied() {}

    /**
     * Is called when one of the permissions that needs to be asked has been already denied by the user in the past
     * and the user dismissed the view, asking for that permission.
     */
    fun onPermissionAlreadyDeniedDismissed() {}
}
