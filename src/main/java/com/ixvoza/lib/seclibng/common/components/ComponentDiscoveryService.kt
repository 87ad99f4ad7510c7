/*
 * Android service that refuses every bind by returning null from onBind.
 */
package com.ixvoza.lib.seclibng.common.components

import android.app.Service
import android.content.Intent
import android.os.IBinder

class ComponentDiscoveryService : Service() {
    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
