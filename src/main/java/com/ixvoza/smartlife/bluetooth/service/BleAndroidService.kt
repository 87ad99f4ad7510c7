package com.ixvoza.smartlife.bluetooth.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.localstorage.BLE_LOG_TAG
import javax.inject.Inject

/**
 * Keeps the phone connected to its paired Bluetooth devices. Each start scans for known devices
 * that are not connected and reconnects them; the connections are closed when the service is
 * destroyed.
 *
 * It is a started service with no binding; [BleServiceStarter] starts it.
 */
class BleAndroidService : Service() {

    @Inject
    lateinit var bleManager: BleManager

    override fun onCreate() {
        super.onCreate()
        (application as BleInjector).inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.d(tag = BLE_LOG_TAG, message = "Bluetooth service started, maintaining connections")
        bleManager.maintainConnections()
        // Restarted by the system after being killed, so connections come back without the app.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        Logger.d(tag = BLE_LOG_TAG, message = "Bluetooth service destroyed, closing connections")
        bleManager.disposeConnections()
        super.onDestroy()
    }
}
