/*
 * Callbacks that receive the bike's armed state (true or false) and signal control errors, which
 * carry no detail.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.view

interface VBikeControlsListener {
    fun onBikeArmed(armed: Boolean)
    fun onControlsError()
}
