package com.ixvoza.smartlife.bluetooth.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.localstorage.BLE_LOG_TAG
import javax.inject.Inject

/**
 * Reconnects paired Bluetooth devices after the phone restarts or the app is updated, without
 * waiting for the user to open the app.
 */
class BleBootReceiver : BroadcastReceiver() {

    @Inject
    lateinit var bleServiceStarter: BleServiceStarter

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action !in HANDLED_ACTIONS) return
        Logger.d(tag = BLE_LOG_TAG, message = "Received ${intent.action}, starting Bluetooth service")
        (context.applicationContext as BleInjector).inject(this)
        bleServiceStarter.startServiceIfBondedDevices(context.applicationContext)
    }

    private companion object {
        val HANDLED_ACTIONS = setOf(
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_MY_PACKAGE_REPLACED
        )
    }
}
