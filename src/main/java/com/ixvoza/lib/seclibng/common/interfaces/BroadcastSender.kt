package com.ixvoza.lib.seclibng.common.interfaces

import android.content.Intent

/**
 * Interface to send broadcast intents
 */
internal interface BroadcastSender {

    /**
     * The method to send a broadcast intent
     */
    fun sendBroadcast(intent: Intent)
    /**
     * Sends a broadcast described by a package name and a type instead of a prepared intent.
     */
    fun sendBroadcast(packageName: String, type: String)

}
