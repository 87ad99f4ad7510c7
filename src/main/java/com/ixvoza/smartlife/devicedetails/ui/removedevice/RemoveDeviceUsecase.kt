package com.ixvoza.smartlife.devicedetails.ui.removedevice

import com.ixvoza.smartlife.cache.repositories.interfaces.IDeviceRepository
import com.ixvoza.smartlife.common.RxUtils
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePayload
import com.ixvoza.smartlife.network.v3.devices.service.DeviceV3Service
import io.reactivex.Completable
import javax.inject.Inject

public class RemoveDeviceUsecase @Inject constructor(
        private val deviceV3Service: DeviceV3Service,
        private val securePreferences: SecurePreferences,
        private val deviceRepository: IDeviceRepository
) {

    public fun invoke(params: String): Completable {
        return deviceV3Service
                .patchDevicePayload(params, DevicePayload("DEREGISTER"))
                .doOnSuccess { securePreferences.removeCommandAccessKey(params) }
                .flatMapCompletable { deviceRepository
                        .delete(LegacyDevice(params)) // Removes the device from the local cache
                        .onErrorComplete()
                        .compose(RxUtils.applyCompletableLogger(this.javaClass, this.javaClass.toString()))
                }
    }
}
