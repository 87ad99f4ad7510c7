/*
 * Tracks BLE devices by MAC address, reconnects to them, and pairs new ones through RxAndroidBle.
 * Callers pass a deviceId, which deviceIdToAdvertisingId turns into the MAC key for the devices
 * map. maintainConnections loads the stored mappings and starts a reconnect scan. Pairing has two
 * steps: startBonding finds the advertised name, records the device and asks the OS to bond, then
 * completeBonding connects with the given ids. read, write and notify need a deviceId that has
 * already been mapped and registered.
 */
package com.ixvoza.smartlife.bluetooth.service

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import com.polidea.rxandroidble2.LogOptions
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.exceptions.BleScanException
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.localstorage.BluetoothPreferences
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

@Singleton
class BleManager @Inject constructor(
    private val bleClient: RxBleClient,
    private val btPreferences: BluetoothPreferences,
) {
    /**
     * Keyed by MAC address. The code here only adds entries, so a PairedDevice and its connection
     * state outlive repeated maintainConnections calls.
     */
    private val devices = mutableMapOf<String, PairedDevice>()
    /**
     * Maps deviceId to a value used as the MAC key into devices. fetchKnownDevices replaces the
     * whole map.
     */
    private var deviceIdToAdvertisingId = mapOf<String, String>()
    /**
     * An empty filter matches every advertisement, so each stream does its own filtering on name
     * or MAC.
     */
    private val scanFilters = ScanFilter.Builder().build()

    /**
     * Checking location services makes a scan fail with BleScanException, which
     * mapStartPairingExceptionToResult turns into LocationServicesDisabled.
     */
    private val scanSettings = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
        .setShouldCheckLocationServicesState(true)
        .build()

    /**
     * Matches exactly 20 hex characters. It is used only to log a warning in logScanResult.
     */
    private val ourDevicePattern = Regex("[A-Fa-f0-9]{20}")

    init {
        // a level above every log priority, so the library writes no logs
        RxBleClient.updateLogOptions(
            LogOptions.Builder()
                .setLogLevel(Int.MAX_VALUE)
                .build()
        )
    }

    /**
     * Does nothing for a known MAC, so the existing PairedDevice and its bleDevice are kept.
     */
    private fun addDeviceToConnection(macAddress: String) {
        if (devices.containsKey(macAddress).not()) {
            val connectingDevice = PairedDevice(macAddress)
            devices[macAddress] = connectingDevice
        }
    }

    @SuppressLint("MissingPermission")
    private fun bond(bluetoothDevice: BluetoothDevice): StartBondingResult {
        // BOND_BONDING counts as a request already under way. An unknown state throws
        // IllegalStateException, which startBonding turns into Failure.Other.
        return when (val bondState = bluetoothDevice.bondState) {
            BluetoothDevice.BOND_NONE -> {
                val result = bluetoothDevice.createBond()
                if (result) {
                    StartBondingResult.Success.BondRequested(bluetoothDevice.address)
                } else {
                    StartBondingResult.Failure.CreateBondFailed
                }
            }

            BluetoothDevice.BOND_BONDING -> StartBondingResult.Success.BondRequested(bluetoothDevice.address)
            BluetoothDevice.BOND_BONDED -> StartBondingResult.Success.AlreadyBonded(bluetoothDevice.address)
            else -> error("Unrecognised bond state: $bondState")
        }
    }

    private fun fetchKnownDevices() {
        // Strips trailing '}' from each stored value, e.g. "AA:BB}}" becomes "AA:BB".
        deviceIdToAdvertisingId = btPreferences.fetchAllMappings().mapValues { it.value.trimEnd('}') }
        deviceIdToAdvertisingId.forEach { (deviceId, macAddress) ->
            Logger.d("BLEPairing Remembered mapping deviceID: $deviceId -> macAddress $macAddress")
            addDeviceToConnection(macAddress.trimEnd('}'))
        }
    }

    private fun findKeysAndReconnect(
        device: PairedDevice,
        bleDevice: RxBleDevice,
    ) {
        Logger.d("BLEPairing Reconnect ${device.macAddress}, device $bleDevice")
        // Set before connecting so the connection uses the handle from this scan.
        device.bleDevice = bleDevice
        // Finds the mapping whose value equals this MAC and fetches stored keys by its key. If
        // there is no mapping or no keys, no connection is attempted.
        deviceIdToAdvertisingId.entries.firstOrNull {
            it.value == device.macAddress
        }?.let { advertisingId ->
            btPreferences.fetchKeys(advertisingId.key)
        }?.let { keys ->
            device.connect(keys.first, keys.second).subscribe({ }, { e ->
                Logger.e(e, "BLEPairing Reconnect failed for ${device.macAddress}")
            })
        }
    }

    /**
     * The name in the advertisement, or the name the system holds for the device when the
     * advertisement carries none.
     */
    @SuppressLint("MissingPermission")
    private fun getName(scanResult: ScanResult): String? =
        scanResult.scanRecord?.deviceName ?: scanResult.bleDevice.name

    private fun logScanResult(
        scanResult: ScanResult,
        desiredAdvertisingId: String,
    ) {
        // Devices with no name are not logged.
        getName(scanResult)?.let { name ->
            Logger.d("BLEPairing Scan found device: $name (${scanResult.bleDevice.macAddress})")

            // Logs a warning for a 20-hex-digit name that differs from the requested one, ignoring
            // case.
            if (ourDevicePattern.matches(name) && !name.equals(desiredAdvertisingId, ignoreCase = true)) {
                Logger.d("BLEPairing Looks like one of ours ($name) but I've been told to look for $desiredAdvertisingId - this is suspect (WG-10)!")
            }
        }
    }

    private fun mapStartPairingExceptionToResult(throwable: Throwable): StartBondingResult.Failure =
        when (throwable) {
            is TimeoutException -> StartBondingResult.Failure.ScanTimeout
            is BleScanException -> when (throwable.reason) {
                BleScanException.LOCATION_PERMISSION_MISSING -> StartBondingResult.Failure.LocationPermissionMissing
                BleScanException.LOCATION_SERVICES_DISABLED -> StartBondingResult.Failure.LocationServicesDisabled
                else -> StartBondingResult.Failure.Other(throwable)
            }

            else -> StartBondingResult.Failure.Other(throwable)
        }

    private var scanDisposable: Disposable? = null

    private fun scanAndReconnect() {
        // Cancels any earlier reconnect scan so only one runs at a time.
        scanDisposable?.dispose()

        // Does nothing when no devices are known or the adapter is not READY. Nothing here retries
        // later.
        if (devices.isNotEmpty() && bleClient.state == RxBleClient.State.READY) {
            Logger.d("BLEPairing Scan + reconnect")
            // distinct on MAC lets each device reach the reconnect step at most once per scan. The
            // filter keeps only known devices that are not connected, because an unknown MAC gives
            // null, which is not false. timeout fails when 10 s pass without a kept result, and
            // takeUntil ends the scan at 15 s. For example, with matches at 3 s and 9 s, the scan
            // stops at 15 s, before the 19 s timeout.
            scanDisposable = bleClient.scanBleDevices(scanSettings, scanFilters)
                .distinct { it.bleDevice.macAddress }
                .doOnNext { result ->
                    getName(result)?.let {
                        Logger.d("BLEPairing scan result: $it (${result.bleDevice.macAddress})")
                    }
                }
                .filter { result ->
                    devices[result.bleDevice.macAddress]?.isConnected == false
                }.timeout(10, TimeUnit.SECONDS)
                .takeUntil(Observable.timer(15, TimeUnit.SECONDS))
                .onErrorResumeNext(Function<Throwable, ObservableSource<out ScanResult>> {
                    // A timeout just means nothing needed reconnecting, so it becomes a normal
                    // completion. Any other error goes to the error handler.
                    if (it is TimeoutException) {
                        // this exception means we saw no devices
                        Logger.d("BLEPairing Saw no devices requiring reconnection, stopped search")
                        Observable.empty()
                    } else {
                        Observable.error(it)
                    }
                })
                .doOnTerminate {
                    // Runs on completion or error but not when disposed by the next
                    // scanAndReconnect.
                    val connectedDeviceIds = devices.filterValues { it.isConnected }
                    Logger.d("BLEPairing Connected devices: ${connectedDeviceIds.keys.joinToString()}")
                }
                .subscribe(
                    { result ->
                        devices[result.bleDevice.macAddress]?.let { device ->
                            findKeysAndReconnect(device, result.bleDevice)
                        }
                    },
                    { e ->
                        Logger.e(e, "BLEPairing Exception in scan + reconnect")
                    }
                )
        }
    }

    /**
     * Needs the MAC to have been registered by startBonding. Gives true on the first emission of
     * connect and false on any connect error. An unknown MAC gives an error Single.
     */
    fun completeBonding(customerId: String, phoneId: String, macAddress: String): Single<Boolean> {
        Logger.d("BLEPairing Complete bonding")
        return devices[macAddress]?.let { device ->
            device.connect(customerId, phoneId).firstOrError().doOnSuccess {
                Logger.d("BLEPairing completeBonding success")
            }.doOnError { throwable ->
                Logger.e(throwable, "BLEPairing completeBonding failure")
            }.map { true }.onErrorReturn { false }
        } ?: Single.error(IllegalStateException("Device not found"))
    }

    fun disconnect(deviceId: String) {
        // For an unknown deviceId both lookups give null and nothing happens.
        val macAddress = deviceIdToAdvertisingId[deviceId]
        val deviceToDisconnect = devices[macAddress]
        deviceToDisconnect?.let { device ->
            Logger.d("BLEPairing disconnect for deviceId: $deviceId -> macAddress ${device.macAddress}")
            device.disconnect()
        }
    }

    fun disposeConnections() {
        // Disposes each device but leaves it in the map, so a later scan can reconnect it.
        devices.forEach { (_, device) ->
            device.dispose()
        }
    }

    /**
     * Reads storage directly, so it can be true before maintainConnections has run.
     */
    fun getHasBondedDevices() = btPreferences.fetchAllMappings().isNotEmpty()

    fun isConnectedToDevice(deviceId: String): Boolean {
        // False when the deviceId is unmapped or the device is not registered.
        return devices[deviceIdToAdvertisingId[deviceId]]?.isConnected ?: false
    }

    fun maintainConnections() {
        fetchKnownDevices()
        scanAndReconnect()
    }

    /**
     * The !! throws NullPointerException when the deviceId has no mapping or no registered device.
     * read and write do the same.
     */
    fun <T> notify(
        fromCharacteristic: ReadableBleCharacteristic<T>,
        ofDeviceId: String,
    ) = devices[deviceIdToAdvertisingId[ofDeviceId]]!!
        .notifyCharacteristic(fromCharacteristic.uuid)
        .map {
            fromCharacteristic.decode(it)
        }

    /**
     * startWith emits the current state first, so collectors see it at once.
     */
    fun observeBleState(): Flow<RxBleClient.State> =
        bleClient.observeStateChanges().startWith(bleClient.state).asFlow()

    /**
     * The fallback flow emits one false and completes, so it does not follow a device added later.
     */
    fun observeConnected(deviceId: String) =
        devices[deviceIdToAdvertisingId[deviceId]]?.connectedState ?: flowOf(false)

    suspend fun <T> read(
        fromCharacteristic: ReadableBleCharacteristic<T>,
        ofDeviceId: String,
    ): T {
        // Suspends until the read finishes, then decodes the bytes with the characteristic's own
        // decoder.
        val bytes = devices[deviceIdToAdvertisingId[ofDeviceId]]!!
            .readCharacteristic(fromCharacteristic.uuid)
        return fromCharacteristic.decode(bytes)
    }

    /**
     * Keeps names that contain the text, ignoring case. There is no timeout, so the scan runs
     * until the subscriber disposes it.
     */
    fun scanDevicesForName(name: String): Observable<ScanResult> =
        bleClient.scanBleDevices(scanSettings, scanFilters)
            .doOnSubscribe {
                Logger.d("Scanning BLE devices for $name")
            }
            .filter { scanResult ->
                getName(scanResult)?.contains(name, true) == true
            }

    /**
     * The outcome of startBonding. Every scan or bonding error is turned into a Failure rather
     * than thrown.
     */
    sealed class StartBondingResult {
        sealed class Failure : StartBondingResult() {
            object CreateBondFailed : Failure()
            object LocationPermissionMissing : Failure()
            object LocationServicesDisabled : Failure()
            object ScanTimeout : Failure()
            data class Other(val throwable: Throwable) : Failure()
        }

        sealed class Success(open val macAddress: String) : StartBondingResult() {
            data class AlreadyBonded(override val macAddress: String) : Success(macAddress)
            data class BondRequested(override val macAddress: String) : Success(macAddress)
        }

        /**
         * Objects print as their simple class name, e.g. ScanTimeout.
         */
        override fun toString(): String {
            return this::class.java.simpleName
        }
    }

    suspend fun startBonding(advertisingId: String): StartBondingResult {
        Logger.d("BLEPairing startBonding for $advertisingId")
        // distinct on name plus MAC logs each advertisement once. A nameless device gives
        // "null-MAC" and never equals advertisingId. The 60 s timeout between kept results ends as
        // ScanTimeout, and firstOrError stops the scan at the first match.
        return bleClient.scanBleDevices(scanSettings, scanFilters)
            .distinct { scanResult ->
                "${getName(scanResult)}-${scanResult.bleDevice.macAddress}"
            }
            .filter { scanResult ->
                logScanResult(scanResult, advertisingId)
                getName(scanResult).equals(advertisingId, ignoreCase = true)
            }
            .timeout(60, TimeUnit.SECONDS)
            .firstOrError()
            .doOnSuccess {
                val macAddress = it.bleDevice.macAddress
                // Registers the device before bonding so a later completeBonding can find it by
                // MAC.
                addDeviceToConnection(macAddress)
                devices[macAddress]?.bleDevice = it.bleDevice
            }
            .delay(800, TimeUnit.MILLISECONDS)
            .map {
                val currentBondState =
                    devices[it.bleDevice.macAddress]?.bleDevice?.bluetoothDevice!!.bondState
                Logger.d("BLEPairing Current bond state is: $currentBondState")
                // The !! throws NullPointerException if the device is missing, and onErrorReturn
                // turns that into Failure.Other.
                bond(devices[it.bleDevice.macAddress]?.bleDevice?.bluetoothDevice!!)
            }.onErrorReturn {
                Logger.e(it, "BLEPairing startBonding Error")
                mapStartPairingExceptionToResult(it)
            }.await()
    }

    suspend fun <T> write(
        value: T,
        toCharacteristic: WriteableBleCharacteristic<T>,
        ofDeviceId: String,
    ) {
        // The value is encoded before the device call, and the call suspends until the write
        // returns.
        devices[deviceIdToAdvertisingId[ofDeviceId]]!!
            .writeCharacteristic(toCharacteristic.uuid, toCharacteristic.encode(value))
    }
}
