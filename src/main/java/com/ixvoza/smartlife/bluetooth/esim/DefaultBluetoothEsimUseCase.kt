package com.ixvoza.smartlife.bluetooth.esim

import com.ixvoza.smartlife.data.devicedetails.v3.esim.BluetoothEsimError

import javax.inject.Inject

/**
 * Default binding for [BluetoothEsimUseCaseType].
 *
 * Always returns "device not connected" failures for both status and removal.
 */
class DefaultBluetoothEsimUseCase @Inject constructor() : BluetoothEsimUseCaseType {

    /**
     * Neither body has a suspension point, so callers get the failure immediately.
     */
    override suspend fun status(): BluetoothEsimStatusResult =
        BluetoothEsimStatusResult.Failure(BluetoothEsimError.DEVICE_NOT_CONNECTED)

    /**
     * Same error as status(); removal is never attempted.
     */
    override suspend fun removeEsim(): BluetoothRemoveEsimResult =
        BluetoothRemoveEsimResult.Failure(BluetoothEsimError.DEVICE_NOT_CONNECTED)
}
