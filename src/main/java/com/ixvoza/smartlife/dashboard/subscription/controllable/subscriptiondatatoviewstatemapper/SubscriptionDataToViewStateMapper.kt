/*
 * Chooses a mapper by device hardware. When DeviceTypes.isNeoEsim accepts the hardware UID, the
 * data and the Bluetooth eSIM status go to the eSIM mapper. All other devices go to the default
 * mapper, which never receives that status.
 */
package com.ixvoza.smartlife.dashboard.subscription.controllable.subscriptiondatatoviewstatemapper

import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionData
import com.ixvoza.smartlife.dashboard.subscription.controllable.ControllableSubscriptionViewModel
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.v3.esim.BluetoothEsimStatus

class SubscriptionDataToViewStateMapper(
    private val defaultSubscriptionDataToViewStateMapper: DefaultSubscriptionDataToViewStateMapper,
    private val esimSubscriptionDataToViewStateMapper: EsimSubscriptionDataToViewStateMapper
) {
    fun createViewState(
        data: DeviceSubscriptionData,
        bluetoothEsimStatus: BluetoothEsimStatus?
    ): ControllableSubscriptionViewModel.ViewState {
        // On the else branch bluetoothEsimStatus is dropped, so a non-null status has no effect
        // for other devices.
        return if (DeviceTypes.isNeoEsim(data.device.hardwareType.hardwareUid)) {
            esimSubscriptionDataToViewStateMapper.createViewState(data, bluetoothEsimStatus)
        } else {
            defaultSubscriptionDataToViewStateMapper.createViewState(data)
        }
    }
}
