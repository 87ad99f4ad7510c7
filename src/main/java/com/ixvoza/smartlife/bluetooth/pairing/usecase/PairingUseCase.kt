/*
 * Pairs the phone with a device in a fixed sequence: enable pairing on the device, confirm or
 * request an OS bond, complete the bond over BLE, wait for the device to report the new phone key,
 * then append the phone to the device's central devices and store its keys locally. Any stage that
 * reports failure ends the sequence, and its result is mapped into the nested PairingResult
 * hierarchy. The same class exposes flows that join the device's live paired-key events with the
 * central devices on the device record, matching keys with dashes removed. It also offers a
 * removal path that sends the reduced key list and clears local state once the reply is not an
 * error.
 */
package com.ixvoza.smartlife.bluetooth.pairing.usecase

import com.ixvoza.smartlife.bluetooth.PhoneKeyProvider
import com.ixvoza.smartlife.bluetooth.pairing.BondResult
import com.ixvoza.smartlife.bluetooth.pairing.BondResultReceiver
import com.ixvoza.smartlife.bluetooth.pairing.addorremovedevice.PairedDevice
import com.ixvoza.smartlife.bluetooth.service.BleManager
import com.ixvoza.smartlife.common.constants.DeviceEventType
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.v3.device.CentralDevice
import com.ixvoza.smartlife.data.uimodels.custominfo.CustomInfo
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceEventRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceDetailsRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.localstorage.BluetoothPreferences
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePayload
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Action name sent in the payload that replaces the device's central-device list.
 */
private const val SETUP_DEVICE = "SETUP_DEVICE"
/**
 * 120 * 1000 ms, two minutes to wait for the new phone key to appear in device events after
 * completeBonding.
 */
private const val SEE_PAIRED_DEVICE_TIMEOUT_MILLIS = 120 * 1000L
/**
 * Two minutes, passed to BondResultReceiver only when the OS bond was newly requested.
 */
private const val SEE_BOND_TIMEOUT_MILLIS = 120 * 1000L

/**
 * Runs the Bluetooth pairing of this phone with a device: enabling pairing, bonding,
 * completing the bond and saving the phone as a central device of the device.
 */
@Singleton
class PairingUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository,
    internal val deviceEventRepository: DeviceEventRepository,
    private val deviceControlSystemRepository: DeviceControlSystemRepository,
    private val deviceDetailsRepository: DeviceDetailsRepository,
    private val bleManager: BleManager,
    private val btPreferences: BluetoothPreferences,
    private val dispatchers: DispatcherProvider,
    private val enablePairing: EnablePairingUseCase,
    private val bondResultReceiver: BondResultReceiver,
    private val providePhoneKey: PhoneKeyProvider,
    private val getDeviceNameUseCase: GetDeviceNameUseCase
) {

    /**
     * Sealed so callers can match it exhaustively. removePairedDeviceSuspend wraps it in an Error
     * result and does not throw it.
     */
    sealed class BondingException : Exception() {
        // Returned when the paired-device list update comes back as an error event
        object NetworkErrorException : BondingException()
    }

    /** Typed outcome of [pair]. */
    sealed class PairingResult {
        /**
         * Every way pair can stop early, grouped by the failed stage, so callers can branch per
         * stage with an exhaustive when.
         */
        sealed class Failure : PairingResult() {
            /**
             * The OS bond was newly requested and BondResultReceiver reported a failure for it.
             */
            object Bonding : Failure()

            /** Mirrors [BleManager.StartBondingResult.Failure]. */
            sealed class StartBonding : Failure() {
                /**
                 * Keeps the throwable from BleManager's Other failure so the cause stays
                 * inspectable.
                 */
                data class Other(val throwable: Throwable) : StartBonding()
                object CreateBondFailed : StartBonding()
                object LocationPermissionMissing : StartBonding()
                object LocationServicesDisabled : StartBonding()
                object ScanTimeout : StartBonding()
            }

            /** Mirrors [EnablePairingUseCase.EnablePairingResult.Failure]. */
            sealed class EnablePairing : Failure() {
                /**
                 * Keeps the throwable from EnablePairingUseCase's Other failure.
                 */
                data class Other(val throwable: Throwable) : EnablePairing()
                object Timeout : EnablePairing()
            }

            /** Mirrors [CompleteBondingResult.Failure]. */
            sealed class CompleteBonding : Failure() {
                object SaveCentralDevice : CompleteBonding()
                object PairedDevicesFetch : CompleteBonding()
                object Bluetooth : CompleteBonding()
                object PairedDeviceAppearanceTimeout : CompleteBonding()
            }
        }

        /**
         * Returned only after the key was seen on the device, the central device was saved and the
         * local keys were stored.
         */
        object Success : PairingResult()

        /**
         * Prints the simple name, e.g. "Timeout". The data class Other variants generate their own
         * toString, so they print their throwable too. Names from different groups, such as the
         * two Bluetooth objects, print alike.
         */
        override fun toString(): String = this::class.java.simpleName
    }

    /** Outcome of [completeBondingAndSaveDevice]. */
    sealed class CompleteBondingResult {
        /**
         * Failures can occur only in this order: Bluetooth first, then PairedDevicesFetch or
         * PairedDeviceAppearanceTimeout, then SaveCentralDevice.
         */
        sealed class Failure : CompleteBondingResult() {
            /**
             * completeBonding threw, returned null or returned false.
             */
            object Bluetooth : Failure()
            /**
             * The central-device update came back as an Error result.
             */
            object SaveCentralDevice : Failure()
            /**
             * Waiting on device events failed for a reason other than the timeout.
             */
            object PairedDevicesFetch : Failure()

            /** The new phone key did not show up in the device's paired devices in time. */
            object PairedDeviceAppearanceTimeout : Failure()
        }

        object Success : CompleteBondingResult()

        /**
         * pair logs this value; it prints a simple name such as "Bluetooth".
         */
        override fun toString(): String = this::class.java.simpleName
    }

    /**
     * Completes the bond over BLE, waits for the new phone key to appear among the device's
     * paired devices, then saves the new central device and stores the keys + UUID.
     */
    private suspend fun completeBondingAndSaveDevice(
        deviceId: String,
        customerId: String,
        macAddress: String
    ): CompleteBondingResult = withContext(dispatchers.io()) {
        // PhoneKeyProvider derives the key from the MAC address. The same key is sent in
        // completeBonding, awaited in device events and stored locally, so all three uses must
        // agree.
        val phoneKey = providePhoneKey(macAddress)
        // Pairs the key with the name from GetDeviceNameUseCase. It is saved only after the key is
        // seen on the device.
        val newDevice = CustomInfo.CentralDevice(phoneKey, getDeviceNameUseCase())

        // runCatching also traps CancellationException, so that exception is rethrown below to
        // keep coroutine cancellation working. Any other error ends the stage as Bluetooth.
        runCatching {
            // await suspends this coroutine until the Rx result of completeBonding arrives.
            val bonded = bleManager.completeBonding(customerId, phoneKey, macAddress).await()
            Logger.d("BLEPairing completeBonding $bonded")
            // A null result throws at !! and false fails the check. Both exceptions are caught
            // above and reported as Bluetooth.
            check(bonded!!) { "completeBonding returned false" }
        }.exceptionOrNull()?.let { error ->
            if (error is CancellationException) throw error
            Logger.w(error, "BLEPairing completeBonding failed")
            return@withContext CompleteBondingResult.Failure.Bluetooth
        }

        // Wait up to two minutes for the new key to show up in the device's paired devices
        runCatching {
            // After two minutes withTimeout throws TimeoutCancellationException. That class is
            // itself a CancellationException, which is why the rethrow condition below excludes
            // it.
            withTimeout(SEE_PAIRED_DEVICE_TIMEOUT_MILLIS) {
                // Suspends until the first event from this device whose key list contains
                // phoneKey. Events from other devices, or without the key, are skipped.
                deviceControlSystemRepository.getDeviceEvents().asFlow()
                    .first { it.deviceUID == deviceId && it.blePairedDevices.contains(phoneKey) }
                    .blePairedDevices
            }
        }.exceptionOrNull()?.let { error ->
            if (error is CancellationException && error !is TimeoutCancellationException) throw error
            // A timeout becomes PairedDeviceAppearanceTimeout, and any other stream error becomes
            // PairedDevicesFetch. Real cancellation was already rethrown.
            return@withContext if (error is TimeoutCancellationException) {
                Logger.w("BLEPairing Timed out waiting for new device to show in blePairedDevices")
                CompleteBondingResult.Failure.PairedDeviceAppearanceTimeout
            } else {
                CompleteBondingResult.Failure.PairedDevicesFetch
            }
        }

        // The device record is changed only after the key was seen on the device. Any earlier
        // failure leaves the central-device list untouched.
        when (addNewCentralDeviceSuspend(deviceId, newDevice)) {
            is Error -> {
                Logger.w("BLEPairing Failed to save new CentralDevice on $deviceId: $newDevice")
                CompleteBondingResult.Failure.SaveCentralDevice
            }
            is Success<*> -> {
                Logger.d("BLEPairing Seen pairing has completed, will save keys + CentralDevice")
                // Keys are stored only after the save succeeds. toAggregatedPairedKeys later reads
                // these stored mappings.
                btPreferences.storeKeys(deviceId, customerId, phoneKey)
                // The MAC address is stored as this device's UUID entry, keyed by deviceId.
                btPreferences.storeUUID(deviceId, macAddress)
                CompleteBondingResult.Success
            }
        }
    }

    /** Appends [newDevice] to the device's central devices and sends the whole list. */
    private suspend fun addNewCentralDeviceSuspend(deviceId: String, newDevice: CustomInfo.CentralDevice):
        Result<Unit> {
        // Previous entries come from getCentralDevicesSuspend, which gives an empty list when the
        // device or its custom info is missing. In that case the sent list holds only the new
        // phone.
        val prevDevices = getCentralDevicesSuspend(deviceId)
        // Existing entries are copied into payload form and the new one is appended last. For
        // example, two stored phones plus this one send three entries. An existing entry with the
        // same key is kept, not replaced.
        val newList = prevDevices.map { centralDevice ->
            DevicePayload.Payload.CustomInfo.CentralDevice(centralDevice.key, centralDevice.name)
        } + DevicePayload.Payload.CustomInfo.CentralDevice(newDevice.key, newDevice.name)
        // The whole list, not just the new entry, goes in one SETUP_DEVICE payload.
        return deviceDetailsRepository.updateCentralDevicesSuspend(deviceId, createDevicePayload(newList))
    }

    /**
     * Sets only the action and customInfo.centralDevices of the payload.
     */
    private fun createDevicePayload(
        newList: List<DevicePayload.Payload.CustomInfo.CentralDevice>
    ): DevicePayload = DevicePayload(
        action = SETUP_DEVICE,
        payload = DevicePayload.Payload(
            customInfo = DevicePayload.Payload.CustomInfo(
                centralDevices = newList
            )
        )
    )

    /** Paired-device keys reported by the device with [deviceUid], emitted only when they change. */
    private fun getBlePairedDevices(deviceUid: String): Flow<List<String>> =
        deviceControlSystemRepository.getDeviceEvents().asFlow()
            .filter { uidDeviceEventPair -> uidDeviceEventPair.deviceUID == deviceUid }
            .distinctUntilChangedBy {
                // Events whose key list equals the previous one are dropped, and the first
                // matching event always passes. List equality depends on order, so [a, b] followed
                // by [b, a] counts as a change.
                it.blePairedDevices
            }
            .map { it.blePairedDevices }

    /** Central devices of the device, or an empty list when it has none. */
    internal suspend fun getCentralDevicesSuspend(deviceId: String): List<CentralDevice> = deviceRepository
        .getDeviceSuspend(deviceId)
        ?.customInfo?.centralDevices
        .orEmpty()

    /**
     * Maps each internal failure one to one onto the public type. The when is exhaustive over the
     * sealed Failure, so any new failure must be added here too.
     */
    private fun mapCompleteBondingFailure(failure: CompleteBondingResult.Failure): PairingResult.Failure.CompleteBonding =
        when (failure) {
            CompleteBondingResult.Failure.Bluetooth -> PairingResult.Failure.CompleteBonding.Bluetooth
            CompleteBondingResult.Failure.PairedDevicesFetch -> PairingResult.Failure.CompleteBonding.PairedDevicesFetch
            CompleteBondingResult.Failure.PairedDeviceAppearanceTimeout ->
                PairingResult.Failure.CompleteBonding.PairedDeviceAppearanceTimeout
            CompleteBondingResult.Failure.SaveCentralDevice -> PairingResult.Failure.CompleteBonding.SaveCentralDevice
        }

    /**
     * Maps Timeout directly and keeps the throwable of Other, so callers can still see the cause.
     */
    private fun mapEnablePairingFailure(
        failure: EnablePairingUseCase.EnablePairingResult.Failure
    ): PairingResult.Failure.EnablePairing =
        when (failure) {
            is EnablePairingUseCase.EnablePairingResult.Failure.Timeout -> PairingResult.Failure.EnablePairing.Timeout
            is EnablePairingUseCase.EnablePairingResult.Failure.Other ->
                PairingResult.Failure.EnablePairing.Other(failure.throwable)
        }

    /**
     * Maps BleManager's start-bonding failures one to one; only Other carries a payload, its
     * throwable.
     */
    private fun mapStartBondingFailure(result: BleManager.StartBondingResult.Failure): PairingResult.Failure.StartBonding =
        when (result) {
            is BleManager.StartBondingResult.Failure.CreateBondFailed -> PairingResult.Failure.StartBonding.CreateBondFailed
            is BleManager.StartBondingResult.Failure.LocationPermissionMissing ->
                PairingResult.Failure.StartBonding.LocationPermissionMissing
            is BleManager.StartBondingResult.Failure.LocationServicesDisabled ->
                PairingResult.Failure.StartBonding.LocationServicesDisabled
            is BleManager.StartBondingResult.Failure.ScanTimeout -> PairingResult.Failure.StartBonding.ScanTimeout
            is BleManager.StartBondingResult.Failure.Other -> PairingResult.Failure.StartBonding.Other(result.throwable)
        }

    /**
     * Locally stored keys that the device reports as paired; when there are none, the API keys
     * that the device reports as paired.
     */
    internal fun toAggregatedPairedKeys(latestPairedPhones: List<String>, apiPairedPhones: List<CentralDevice>): List<String> {
        // Takes the second element of each stored mapping value as a local phone key.
        val localKeys = btPreferences.fetchAllKeyMappings().values.map { it.second }
        // Dashes are removed so API keys match the dash-free keys in device events, e.g. "ab-cd"
        // becomes "abcd".
        val apiKeys = apiPairedPhones.map { it.key.replace("-", "") }
        // Keeps only the keys the device currently reports, in local storage order.
        val localPairedKeys = localKeys.filter { latestPairedPhones.contains(it) }
        val apiPairedKeys = apiKeys.filter { latestPairedPhones.contains(it) }
        // Local matches win outright: if any local key matches, API keys are ignored even when
        // more of them match. An empty result means neither source matched.
        return localPairedKeys.ifEmpty { apiPairedKeys }
    }

    /**
     * Sends the device's current paired keys without keyToRemove. Unless the reply is an error
     * event, it then clears this device's local key, its UUID and its BLE connection.
     */
    suspend fun removePairedDeviceSuspend(deviceId: String, keyToRemove: String): Result<List<String>> {
        // first() suspends until the stream yields an event for this device, then uses that
        // event's key list.
        val blePairedDevices = getBlePairedDevices(deviceId).first().let {
            // minus removes only the first occurrence. If keyToRemove is absent, the unchanged
            // list is still sent.
            it.minus(keyToRemove)
        }
        return deviceControlSystemRepository.updatePairedDeviceListSuspend(deviceId, blePairedDevices).let {
            // An error event means the update was not accepted
            when (it.type) {
                // The failure is returned as a value, not thrown, and local storage and the
                // connection stay untouched.
                DeviceEventType.error -> Error(BondingException.NetworkErrorException)
                else -> Success(it.blePairedDevices).also {
                    // Cleanup is keyed by deviceId alone, whichever key was removed.
                    btPreferences.removeKey(deviceId)
                    btPreferences.removeUUID(deviceId)
                    bleManager.disconnect(deviceId)
                }
            }
        }
    }

    suspend fun fetchCentralDevicesSuspend(deviceId: String) {
        // Only triggers the repository fetch; its return value is discarded.
        deviceRepository.fetchDeviceSuspend(deviceId)
    }

    /**
     * combine waits until both flows have emitted once. After that, each emission from either flow
     * rebuilds the whole list and logs its size.
     */
    fun getPairedDevices(deviceId: String): Flow<List<PairedDevice>> = combine(
        flow = getBlePairedDevices(deviceId),
        flow2 = getCentralDevices(deviceId),
        transform = { latestPairedPhones: List<String>, apiPairedPhones: List<CentralDevice> ->
            buildDeviceList(latestPairedPhones, apiPairedPhones)
        }
    )
        .onEach { pairedDevices: List<PairedDevice> ->
            Logger.d("PairedDevices count = ${pairedDevices.size}")
        }

    /**
     * On each change of paired keys, reads the stored central devices once. Unlike
     * getPairedDevices, a change to the device record alone triggers no emission.
     */
    fun getAggregatedPairedKeys(deviceId: String): Flow<List<String>> =
        getBlePairedDevices(deviceId).map { latestPairedPhones ->
            toAggregatedPairedKeys(latestPairedPhones, getCentralDevicesSuspend(deviceId))
        }

    /**
     * Converts the Rx device stream to a flow. A device without custom info yields an empty list.
     */
    fun getCentralDevices(deviceId: String): Flow<List<CentralDevice>> = deviceRepository
        .getDevice(deviceId)
        .asFlow()
        .map { device ->
            device.customInfo?.centralDevices.orEmpty()
        }

    /** One row per paired phone key, named after the matching central device when there is one. */
    fun buildDeviceList(latestPairedPhones: List<String>?, apiPairedPhones: List<CentralDevice>): List<PairedDevice> {
        // A null or empty key list yields no rows, even when central devices exist.
        if (latestPairedPhones.isNullOrEmpty()) return emptyList()
        // API keys may contain dashes, paired phone keys don't
        val apiPairedDevicesMap = apiPairedPhones.associate { it.key.replace("-", "") to it.name }
        // Row order and duplicates follow latestPairedPhones. Central devices whose key the device
        // does not report get no row. If two API entries normalize to the same key, associate
        // keeps the last one.
        return latestPairedPhones.map {
            // Falls back to the key itself. For example, key "abcd" with an API entry "ab-cd"
            // named "Tab" is shown as "Tab"; without that entry it is shown as "abcd".
            val friendlyName = apiPairedDevicesMap[it] ?: it
            PairedDevice(
                it,
                friendlyName
            )
        }
    }

    /**
     * Later stages depend on earlier ones: bonding needs the advertisingId from enablePairing, and
     * completion needs its customerId plus the MAC address from bonding.
     */
    suspend fun pair(deviceId: String): PairingResult {
        // Every stage runs on the IO dispatcher; the final result is logged once, outside it.
        val result: PairingResult = withContext(dispatchers.io()) {
            val enablePairingResult = enablePairing(deviceId)
            Logger.d("BLEPairing enablePairing result $enablePairingResult")
            // A failure returns from withContext at once, so no BLE work starts when pairing could
            // not be enabled.
            val success = when (enablePairingResult) {
                is EnablePairingUseCase.EnablePairingResult.Success -> enablePairingResult
                is EnablePairingUseCase.EnablePairingResult.Failure ->
                    return@withContext mapEnablePairingFailure(enablePairingResult)
            }

            val startBondingResult = bleManager.startBonding(success.advertisingId)
            Logger.d("BLEPairing startBonding result $startBondingResult")
            // The MAC address comes either from an existing bond or from a newly requested bond
            // that the OS confirmed.
            val macAddress = when (startBondingResult) {
                is BleManager.StartBondingResult.Success.AlreadyBonded -> startBondingResult.macAddress
                is BleManager.StartBondingResult.Success.BondRequested -> {
                    // Only a newly requested bond waits for the OS result, for up to two minutes;
                    // an existing bond skips this wait.
                    val bondResult = bondResultReceiver.waitForBondResult(startBondingResult.macAddress, SEE_BOND_TIMEOUT_MILLIS)
                    Logger.d("BLEPairing bond result $bondResult")
                    when (bondResult) {
                        is BondResult.Success -> startBondingResult.macAddress
                        is BondResult.Failure -> return@withContext PairingResult.Failure.Bonding
                    }
                }
                is BleManager.StartBondingResult.Failure ->
                    return@withContext mapStartBondingFailure(startBondingResult)
            }

            // Only this stage writes to the device record and local storage, so earlier failures
            // leave both unchanged.
            val completeBondingResult = completeBondingAndSaveDevice(deviceId, success.customerId, macAddress)
            Logger.d("BLEPairing completeBonding result $completeBondingResult")
            when (completeBondingResult) {
                is CompleteBondingResult.Success -> PairingResult.Success
                is CompleteBondingResult.Failure -> mapCompleteBondingFailure(completeBondingResult)
            }
        }
        Logger.d("BLEPairing Pairing result: $result")
        return result
    }
}
