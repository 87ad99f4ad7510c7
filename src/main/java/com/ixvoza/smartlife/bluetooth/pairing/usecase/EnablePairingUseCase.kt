/*
 * Puts a device into BLE pairing mode and returns its advertising UUID plus the customer id. It
 * reads one event first, and if that event already shows pairing ready, it sends no request.
 * Otherwise it loads the device's hardware model, asks the control system to enable pairing, and
 * watches the event stream until a ready event arrives or two minutes pass. Failures other than
 * cancellation come back as Failure values.
 */
package com.ixvoza.smartlife.bluetooth.pairing.usecase

import com.ixvoza.smartlife.bluetooth.CustomerIdProvider
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceEventRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withTimeout

private const val ENABLE_PAIRING_MODE_TIMEOUT_SECS = 120L

class EnablePairingUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val deviceEventRepository: DeviceEventRepository,
    private val deviceControlSystemRepository: DeviceControlSystemRepository,
    private val provideCustomerId: CustomerIdProvider
) {

    /**
     * Every outcome, including thrown errors other than coroutine cancellation, is returned as a
     * value rather than rethrown.
     */
    sealed class EnablePairingResult {
        data class Success(val advertisingId: String, val customerId: String) : EnablePairingResult()
        sealed class Failure : EnablePairingResult() {
            data class Other(val throwable: Throwable) : Failure()
            object Timeout : Failure()
        }
    }

    /**
     * True only when pairing mode exists, its status is exactly "on" and its advertising UUID is
     * non-null and non-empty.
     */
    private val DeviceEvent.isReadyToPair: Boolean
        get() = blePairingMode.let { it != null && it.status == "on" && !it.advertisingUuid.isNullOrEmpty() }

    suspend operator fun invoke(
        deviceId: String
    ): EnablePairingResult = try {
        // Only the first emitted event is used here, so this is a one-shot check of the current
        // state rather than a wait.
        val latestDeviceEvent = deviceEventRepository.observeDeviceEvents(deviceId, 5, 0).first()
        if (latestDeviceEvent.isReadyToPair) {
            Logger.d("BLEPairing Already in pairing mode, will not request to enable (${latestDeviceEvent.blePairingMode})")
            EnablePairingResult.Success(
                advertisingId = latestDeviceEvent.blePairingMode?.advertisingUuid!!,
                customerId = provideCustomerId()
            )
        } else {
            // A missing device makes the !! throw, which the generic handler below returns as
            // Failure.Other.
            val deviceResponse: Device = deviceRepository.getDeviceSuspend(deviceId)!!

            val hardwareModel = deviceResponse.hardwareType.hardwareUid
            Logger.d("BLEPairing Requesting to enable pairing mode")
            val deviceEvent =
                deviceControlSystemRepository.requestEnableDevicePairing(
                    hardwareModel,
                    deviceId
                )
            // error() throws IllegalStateException, so an error event ends the attempt as
            // Failure.Other without any polling.
            if (deviceEvent.isError) {
                error("BLEPairing Error DeviceEvent trying to enable pairing: $deviceEvent")
            }

            Logger.d("BLEPairing Request enable device pairing - polling for result")

            // 120000 ms is two minutes; when it expires, withTimeout throws
            // TimeoutCancellationException, which is mapped to Failure.Timeout below.
            withTimeout(120000L) {
                deviceEventRepository.observeDeviceEvents(deviceId, 5, 5)
                    .onEach { deviceEvent -> Logger.d("BLEPairing DeviceEvent $deviceEvent") }
                    .onEach { deviceEvent ->
                        if (deviceEvent.blePairingMode?.status == "on" && deviceEvent.blePairingMode?.advertisingUuid
                                .isNullOrEmpty()
                        ) {
                            // Such events are only logged; the filter drops them and waiting
                            // continues.
                            Logger.w("BLEPairing Got pairing mode on but BLANK ADVERTISING UUID!")
                        }
                    }
                    .filter { deviceEvent ->
                        deviceEvent.isReadyToPair
                    }
                    .map { deviceEvent ->
                        Logger.d("BLEPairing Pairing enabled: ${deviceEvent.blePairingMode}")
                        // The terminal first() takes this value from the first ready event and
                        // stops collecting the stream.
                        EnablePairingResult.Success(
                            advertisingId = deviceEvent.blePairingMode?.advertisingUuid!!,
                            customerId = provideCustomerId()
                        )
                    }
                    .first()
            }
        }
    } catch (exception: TimeoutCancellationException) {
        // This handler must stay before the generic one, because TimeoutCancellationException is a
        // CancellationException and would otherwise be rethrown.
        Logger.w("BLEPairing Backend never reported blePairingMode on with an advertising UUID, timed out!")
        EnablePairingResult.Failure.Timeout
    } catch (throwable: Throwable) {
        // Other cancellations are rethrown so the caller's cancellation still propagates instead
        // of becoming a failure value.
        if (throwable is CancellationException) throw throwable
        Logger.w(throwable, "BLEPairing Error enabling pairing")
        EnablePairingResult.Failure.Other(throwable)
    }

}
