/*
 * Restores locally stored BLE pairing data for one device from the repository's device event
 * stream. invoke keeps only events for the given device UID and, each time its paired-device list
 * changes, builds RestorePairing entries from the current customer id and a MAC address derived
 * from each phone key. Each distinct list is then mapped to a result: an empty list gives Failure,
 * and otherwise the keys that pass the check are written to BluetoothPreferences. tryToReconnect
 * is a separate call that hands off to BleManager.
 */
package com.ixvoza.smartlife.bluetooth.pairing.usecase

import com.ixvoza.smartlife.bluetooth.PhoneKeyProvider
import com.ixvoza.smartlife.bluetooth.service.BleManager
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import com.ixvoza.smartlife.localstorage.BluetoothPreferences
import com.ixvoza.smartlife.localstorage.SecurePreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

@Singleton
class RestoreExistingPairingUseCase @Inject constructor(
    private val deviceControlSystemRepository: DeviceControlSystemRepository,
    private val bleManager: BleManager,
    private val btPreferences: BluetoothPreferences,
    private val providePhoneKey: PhoneKeyProvider,
    private val securePreferences: SecurePreferences,
) {

    data class RestorePairing(
        val deviceUid: String,
        val customerId: String,
        val phoneKey: String,
        val macAddress: String
    )

    sealed class RestoreResult {
        object Success : RestoreResult()
        object Failure : RestoreResult()
    }

    operator fun invoke(deviceUid: String): Flow<RestoreResult> {
        // RestorePairing is a data class, so the lists compare by content and an identical list
        // re-emitted downstream yields no new result.
        return getBlePairedDevices(deviceUid).distinctUntilChanged().map { combineRestoreState(it) }
    }

    private fun getBlePairedDevices(deviceUid: String) = deviceControlSystemRepository
        .getDeviceEvents().asFlow()
        .filter { it.deviceUID == deviceUid }
        .distinctUntilChangedBy { it.blePairedDevices }.map { event ->
            val pairingList = mutableListOf<RestorePairing>()
            event?.blePairedDevices?.forEach {
                pairingList.add(
                    RestorePairing(
                        deviceUid,
                        securePreferences.userInfo.customerId,
                        it,
                        providePhoneKey.getMacAddress(it)
                    )
                )
            }
            pairingList
        }

    private fun combineRestoreState(restorePairingList: List<RestorePairing>): RestoreResult {
        // An event with no paired devices, or a null list, produces no entries and so reports
        // Failure.
        return if (restorePairingList.isEmpty()) RestoreResult.Failure
        else {
            restorePairing(restorePairingList)
        }
    }

    private fun restorePairing(restorePairing: List<RestorePairing>): RestoreResult {
        restorePairing.forEach {
            // Only keys that the phone's own provider regenerates from their derived MAC address
            // are stored, so keys that fail this check are skipped.
            if (providePhoneKey(providePhoneKey.getMacAddress(it.phoneKey)) == it.phoneKey) {
                btPreferences.storeKeys(
                    deviceUid = it.deviceUid,
                    ppUID = it.customerId,
                    phoneKey = it.phoneKey
                )
                btPreferences.storeUUID(
                    deviceUid = it.deviceUid,
                    macAddress = it.macAddress
                )
            }
        }
        // Success is returned for any non-empty list, even when no entry passed the check.
        return RestoreResult.Success
    }

    fun tryToReconnect() {
        bleManager.maintainConnections()
    }

}
