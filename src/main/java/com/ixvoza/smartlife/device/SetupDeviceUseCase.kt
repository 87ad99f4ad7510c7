/*
 * Looks up a device by UID and, when it has a name, sets it up under that name on the IO
 * dispatcher, blocking until setup completes.
 */
package com.ixvoza.smartlife.device

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirstOrNull

class SetupDeviceUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val dispatcherProvider: DispatcherProvider,
) {

    suspend operator fun invoke(deviceUID: String): Unit =
        withContext(dispatcherProvider.io()) {
            // If the device stream emits nothing or the name is null, setup is skipped and nothing
            // is thrown.
            deviceRepository.getDevice(deviceUID).awaitFirstOrNull()?.name?.let { deviceName ->
                deviceRepository.setupDevice(deviceUID, deviceName).blockingAwait()
            }
        }
}
