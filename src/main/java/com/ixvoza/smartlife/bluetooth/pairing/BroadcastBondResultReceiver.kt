/*
 * Waits for one device's Bluetooth bond outcome by listening to system bond-state broadcasts.
 * waitForBondResult opens a callbackFlow that registers the receiver from createBroadcastReceiver
 * and forwards its results. The flow is debounced, so a result is taken only after 500 ms with no
 * newer one. Taking that result cancels the flow, and its finally block then unregisters the
 * receiver.
 */
package com.ixvoza.smartlife.bluetooth.pairing

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import javax.inject.Inject
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first

private const val BOND_RESULT_WINDOW_MILLIS = 500L

class BroadcastBondResultReceiver @Inject constructor(val context: Context) :
    BondResultReceiver {

    private fun createBroadcastReceiver(
        deviceMacAddress: String,
        onResult: (BondResult) -> Unit
    ) = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != BluetoothDevice.ACTION_BOND_STATE_CHANGED) return
            val receivedDevice =
                intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)

            // A missing device extra gives a null address, so that broadcast is skipped. The match
            // uses exact string equality.
            if (receivedDevice?.address != deviceMacAddress) return

            // A missing bond-state extra defaults to BOND_NONE and so reads as NoBond.
            // BOND_BONDING and any other state map to null and are dropped.
            val bondResult: BondResult? = when (intent.getIntExtra(
                BluetoothDevice.EXTRA_BOND_STATE,
                BluetoothDevice.BOND_NONE
            )) {
                BluetoothDevice.BOND_NONE -> BondResult.Failure.NoBond
                BluetoothDevice.BOND_BONDED -> BondResult.Success
                else -> null
            }

            if (bondResult != null) {
                onResult(bondResult)
            }
        }
    }

    override suspend fun waitForBondResult(deviceMacAddress: String, timeoutMillis: Long) =
        withTimeoutOrNull(timeoutMillis) {
            callbackFlow<BondResult> {
                val broadcastReceiver = createBroadcastReceiver(deviceMacAddress) {
                    trySendBlocking(it)
                }
                context.registerReceiver(
                    broadcastReceiver,
                    IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                )
                try {
                    // This keeps the producer alive until first() or the timeout cancels it. The
                    // receiver stays registered only for the length of the call.
                    awaitCancellation()
                } finally {
                    context.unregisterReceiver(broadcastReceiver)
                }
            // Let the bond state settle before taking the result
            }.debounce(BOND_RESULT_WINDOW_MILLIS).first()
        } ?: BondResult.Failure.Timeout
}
