/*
 * Stands in for the Bluetooth eSIM use case by asking the user for each result: every call opens a
 * list dialog, suspends until an item is tapped, and returns the result paired with that item
 * about a second later. status() can chain two dialogs, first a response kind and then, for
 * SUCCESS only, a concrete eSIM status. removeEsim() uses one dialog. Dialogs are built on an
 * activity context handed over by ActivityContextProviderForMockBuilds.
 */
package com.ixvoza.smartlife.bluetooth.esim

import androidx.appcompat.app.AlertDialog

import javax.inject.Inject

import com.ixvoza.smartlife.appfoundation.utils.ActivityContextProviderForMockBuilds
import com.ixvoza.smartlife.data.devicedetails.v3.esim.BluetoothEsimError
import com.ixvoza.smartlife.data.devicedetails.v3.esim.BluetoothEsimStatus

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.delay

@Suppress("FunctionOnlyReturningConstant")
class FakeBluetoothEsimUseCase @Inject constructor() : BluetoothEsimUseCaseType {

    /**
     * The two failure choices map straight to Failure with the matching error, so only SUCCESS
     * opens the second dialog.
     */
    private suspend fun onFirstFakeEsimStatusChosen(status: AlertForFakeEsimStatus)
            : BluetoothEsimStatusResult {
        return when (status) {
            AlertForFakeEsimStatus.SUCCESS
            -> showAlertForFakeEsimStatusSuccess()
            AlertForFakeEsimStatus.DEVICE_NOT_CONNECTED
            -> BluetoothEsimStatusResult.Failure(BluetoothEsimError.DEVICE_NOT_CONNECTED)
            AlertForFakeEsimStatus.FETCH_FAILURE
            -> BluetoothEsimStatusResult.Failure(BluetoothEsimError.FETCH_FAILURE)
        }
    }

    override suspend fun status(): BluetoothEsimStatusResult {
        val status = showAlertForFakeEsimStatus()
        // also keeps the chosen result and only adds the pause before returning it; for example,
        // picking FETCH_FAILURE yields Failure(FETCH_FAILURE) about one second after the tap.
        return onFirstFakeEsimStatusChosen(status).also { delay(1000) }
    }

    private suspend fun showAlertForFakeEsimStatus(): AlertForFakeEsimStatus {
        // The continuation is resumed only from the item click handler, so the caller stays
        // suspended while the dialog is showing.
        return suspendCoroutine { continuation ->
            val items = listOf(
                "SUCCESS" to AlertForFakeEsimStatus.SUCCESS,
                "DEVICE_NOT_CONNECTED" to AlertForFakeEsimStatus.DEVICE_NOT_CONNECTED,
                "FETCH_FAILURE" to AlertForFakeEsimStatus.FETCH_FAILURE
            )
            ActivityContextProviderForMockBuilds.getContext { context ->
                val alertDialogBuilder = AlertDialog.Builder(context)
                alertDialogBuilder.run {
                    setTitle("Pick a response")
                    // Labels are taken from the pairs in list order, so the tapped index selects
                    // the matching pair; index 2 gives FETCH_FAILURE.
                    setItems(items.map { it.first }.toTypedArray()) { dialog, index ->
                        dialog.dismiss()
                        continuation.resume(items[index].second)
                    }
                    show()
                }
            }
        }
    }

    /**
     * Every item wraps a BluetoothEsimStatus in Success, so this dialog never produces a failure.
     */
    private suspend fun showAlertForFakeEsimStatusSuccess(): BluetoothEsimStatusResult.Success {
        return suspendCoroutine { continuation ->
            val items = listOf(
                "ACTIVE" to BluetoothEsimStatusResult.Success(BluetoothEsimStatus.ACTIVE),
                "INVALID_ESIM" to BluetoothEsimStatusResult.Success(BluetoothEsimStatus.INVALID_ESIM),
                "MISSING_ESIM" to BluetoothEsimStatusResult.Success(BluetoothEsimStatus.MISSING_ESIM)
            )
            ActivityContextProviderForMockBuilds.getContext { context ->
                val alertDialogBuilder = AlertDialog.Builder(context)
                alertDialogBuilder.run {
                    setTitle("Pick a BluetoothEsimStatus")
                    setItems(items.map { it.first }.toTypedArray()) { dialog, index ->
                        dialog.dismiss()
                        continuation.resume(items[index].second)
                    }
                    show()
                }
            }
        }
    }

    /**
     * Follows the same pause-after-choice pattern as status(), but the single dialog already holds
     * the final results, including Success.
     */
    override suspend fun removeEsim(): BluetoothRemoveEsimResult {
        val bluetoothRemoveEsimResult = showAlertForFakeRemoveEsim()
        return bluetoothRemoveEsimResult.also { delay(1000) }
    }

    private suspend fun showAlertForFakeRemoveEsim(): BluetoothRemoveEsimResult {
        return suspendCoroutine { continuation ->
            val items = listOf(
                "SUCCESS" to BluetoothRemoveEsimResult.Success,
                "DEVICE_NOT_CONNECTED" to BluetoothRemoveEsimResult.Failure(BluetoothEsimError.DEVICE_NOT_CONNECTED),
                "FETCH_FAILURE" to BluetoothRemoveEsimResult.Failure(BluetoothEsimError.FETCH_FAILURE)
            )
            ActivityContextProviderForMockBuilds.getContext { context ->
                val alertDialogBuilder = AlertDialog.Builder(context)
                alertDialogBuilder.run {
                    setTitle("Pick a response")
                    setItems(items.map { it.first }.toTypedArray()) { dialog, index ->
                        dialog.dismiss()
                        continuation.resume(items[index].second)
                    }
                    show()
                }
            }
        }
    }

    /**
     * Options of the first status dialog; SUCCESS is not a final result and leads to the status
     * dialog.
     */
    private enum class AlertForFakeEsimStatus {
        SUCCESS, DEVICE_NOT_CONNECTED, FETCH_FAILURE
    }
}
