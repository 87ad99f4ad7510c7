/*
 * Callback through which a pet-walk countdown reports that the walk stopped.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

internal interface OnPetWalkCountdownListener {
    fun onPetWalkStopped()
}
