/*
 * Manages one Bluetooth LE link through RxAndroidBle. connect() opens the link, writes the
 * customer and phone records to the security characteristic, and shares the result among its
 * subscribers. The read, write and notify methods use the connection that connect() stores, and
 * dispose() clears it. A separate subscription on connection state drives connectedState and tears
 * everything down when the link drops. bleDevice must be set before connect().
 */
package com.ixvoza.smartlife.bluetooth.service

import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import com.ixvoza.smartlife.common.logging.Logger

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

/**
 * The tracker's pairing (security) characteristic, written with the "cuid" and "phky" records. Its
 * value is set by the device firmware and is not in this tree; this one follows the scheme of
 * VBikeCharacteristic.LightAttached (a 16-character ASCII name, reversed): "securityPairing".
 */
private val UUID_SECURITY_CHARACTERISTIC: UUID = UUID.fromString("676e6972-6961-5079-7469-727563657300")

class PairedDevice(var macAddress: String) {

    var bleDevice: RxBleDevice? = null

    private var bleConnection: RxBleConnection? = null

    private val mutableConnectedState = MutableStateFlow(false)
    val connectedState = mutableConnectedState as StateFlow<Boolean>

    private var connectionDisposable: Disposable? = null
    private var connectionStateDisposable: Disposable? = null

    // Parses a hex string into bytes, two characters per byte.
    internal fun convertUUID(str: String): List<Byte> {
        // A non-hex pair throws NumberFormatException, and an odd-length string makes its last
        // byte from one digit. For example, "0aff" gives [10, -1], because 255 wraps to -1 as a
        // Byte.
        return str.chunked(2).map { it.toInt(16).toByte() }
    }

    private fun observeConnectionState() {
        // Dropping the earlier subscription keeps repeated connect() calls from stacking
        // observers.
        connectionStateDisposable?.dispose()
        connectionStateDisposable = bleDevice!!.observeConnectionStateChanges()
            .subscribe({
                Logger.d("BLEPairing Device ($macAddress) ${it.name}")
                mutableConnectedState.value = it == RxBleConnection.RxBleConnectionState.CONNECTED
                if (it == RxBleConnection.RxBleConnectionState.DISCONNECTED
                    || it == RxBleConnection.RxBleConnectionState.DISCONNECTING) {
                    // This also disposes this very subscription, so state tracking stops after the
                    // first disconnect until connect() runs again.
                    dispose()
                }
            }, {
                Logger.w(it, "BLEPairing Error observing device ($macAddress) connection state")
            })
    }

    private suspend fun readCharacteristicSuspend(connection: RxBleConnection, uuid: UUID): ByteArray {
        return connection.readCharacteristic(uuid)
            .doOnSuccess {
                Logger.d("BLEPairing Read $uuid, value is ${it.decodeToString()}")
            }
            .doOnError {
                Logger.w(it, "BLEPairing Error reading $uuid")
            }
            .await()
    }

    private fun writeAuthentication(connection: RxBleConnection, customerId: String, phoneId: String): Completable {
        // A 36-character UUID loses its four dashes and gives 16 bytes, so the payload is 20 bytes
        // with the tag. The CUID write gets 40 seconds and one retry. PHKY starts only after CUID
        // succeeds, with 10 seconds and no retry.
        return connection.writeCharacteristic(UUID_SECURITY_CHARACTERISTIC, "cuid".toByteArray() + convertUUID(customerId.replace("-", "")))
            .timeout(40, TimeUnit.SECONDS)
            .doOnError {
                Logger.w(it, "BLEPairing Error writing CUID")
            }
            .doOnSubscribe {
                Logger.d("BLEPairing Writing customerId (CUID)")
            }
            .retry(1)
            .flatMap {
                connection.writeCharacteristic(UUID_SECURITY_CHARACTERISTIC, "phky".toByteArray() + convertUUID(phoneId.replace("-", "")))
                    .timeout(10, TimeUnit.SECONDS)
                    .doOnError {
                        Logger.w(it, "BLEPairing Error writing PHKY")
                    }
                    .doOnSubscribe {
                        Logger.d("BLEPairing Writing phoneId (PHKY)")
                    }
            }
            .ignoreElement()
    }

    private suspend fun writeCharacteristicSuspend(connection: RxBleConnection, uuid: UUID, value: ByteArray): ByteArray {
        // If the device does not answer within 10 seconds, await() throws a TimeoutException.
        return connection.writeCharacteristic(uuid, value)
            .timeout(10, TimeUnit.SECONDS)
            .doOnSuccess {
                Logger.d("BLEPairing Written to $uuid, value now ${it.decodeToString()}")
            }
            .doOnError {
                Logger.w(it, "BLEPairing Error writing to $uuid")
            }
            .await()
    }

    fun connect(customerId: String, phoneId: String): Observable<RxBleConnection> {
        Logger.d("BLEPairing Connect $macAddress, device $bleDevice")
        // Observation starts before the link opens, so the flag follows the whole attempt.
        observeConnectionState()
        // Keys are written 800 ms after the link opens. The connection goes downstream only after
        // authentication, so a failed write ends the stream with an error.
        return bleDevice!!.establishConnection(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                Logger.d("BLEPairing Reconnected $macAddress, will now write keys, setup notifications, read states")
                bleConnection = it
            }
            .delay(800, TimeUnit.MILLISECONDS)
            .flatMap { connection ->
                Logger.d("BLEPairing Authenticate $macAddress")
                writeAuthentication(connection, customerId, phoneId)
                    .andThen(Observable.just(connection))
            }
            .doOnNext {
                Logger.d("BLEPairing Fully connected to $macAddress")
            }
            .doOnError {
                Logger.w(it, "BLEPairing Error connecting $macAddress")
            }
            .publish()
            .autoConnect(1) {
                connectionDisposable = it
            }
    }

    fun disconnect() {
        // Closes the link and stops observing its state, then clears the flag.
        dispose()
        // The flag is set here because the state observer is already gone and cannot report the
        // drop.
        mutableConnectedState.value = false
    }

    // After this, readCharacteristic and notifyCharacteristic throw until a new connection is
    // stored.
    fun dispose() {
        connectionDisposable?.dispose()
        connectionDisposable = null
        connectionStateDisposable?.dispose()
        connectionStateDisposable = null
        bleConnection = null
    }

    val isConnected: Boolean
        get() = connectedState.value

    // flatMap flattens the inner observable that setupNotification emits, so the Flow yields each
    // notified value.
    fun notifyCharacteristic(uuid: UUID): Flow<ByteArray> = bleConnection!!.setupNotification(uuid).flatMap { it }.asFlow()

    suspend fun readCharacteristic(uuid: UUID): ByteArray = readCharacteristicSuspend(bleConnection!!, uuid)

    suspend fun writeCharacteristic(uuid: UUID, value: ByteArray) {
        // With no stored connection, the write is silently skipped.
        bleConnection?.let { writeCharacteristicSuspend(it, uuid, value) }
    }
}
