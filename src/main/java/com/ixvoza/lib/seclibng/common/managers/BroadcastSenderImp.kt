/*
 * Sends broadcasts only within the app's own process through LocalBroadcastManager; the
 * two-argument form wraps a package name in an intent and passes it to the one-argument form.
 */
package com.ixvoza.lib.seclibng.common.managers

import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ixvoza.lib.seclibng.common.interfaces.BroadcastSender
import com.ixvoza.lib.seclibng.core.utils.Keys

class BroadcastSenderImp(val application: Application) : BroadcastSender {

    override fun sendBroadcast(intent: Intent) {
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent)
    }

    override fun sendBroadcast(packageName: String, type: String){
        // The type string becomes the intent action, so receivers must register a filter for that
        // exact action to get it.
        val intent = Intent(type)
        val bundle = Bundle()
        bundle.putString(Keys.KEY_INTENT_PACKAGE_NAME, packageName)
        intent.putExtras(bundle)
        sendBroadcast(intent)
    }

}
