package com.ixvoza.smartlife.bluetooth.service

import android.content.Context
import android.content.Intent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.localstorage.BLE_LOG_TAG
import javax.inject.Inject

/**
 * Starts the Bluetooth connection service, but only when the phone is paired with at least one
 * device, so users without Bluetooth devices never run it.
 */
class BleServiceStarter @Inject constructor(
    private val bleManager: BleManager
) {

    /**
     * Starts [BleAndroidService] when any device is paired. Android refuses to start a service
     * while the app is in the background; in that case the known devices are reconnected
     * directly instead, for as long as the process lives.
     */
    fun startServiceIfBondedDevices(context: Context) {
        if (!bleManager.getHasBondedDevices()) {
            Logger.d(tag = BLE_LOG_TAG, message = "No bonded devices, Bluetooth service not started")
            return
        }
        try {
            context.startService(Intent(context, BleAndroidService::class.java))
        } catch (e: IllegalStateException) {
            Logger.w(BleServiceStarter::class.java, "Bluetooth service not allowed to start now: ${e.message}")
            bleManager.maintainConnections()
        }
    }
}
