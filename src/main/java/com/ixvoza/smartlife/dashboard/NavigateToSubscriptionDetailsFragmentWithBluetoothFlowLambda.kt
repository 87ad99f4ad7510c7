/*
 * Opens subscription details together with a Bluetooth eSIM status. The device UID, name and
 * status captured at construction all go to the child router's three-argument
 * createInitialFragment, and its result is returned unchanged.
 */
package com.ixvoza.smartlife.dashboard

import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.dashboard.subscription.controllable.SubscriptionDetailsRouter
import com.ixvoza.smartlife.data.devicedetails.v3.esim.BluetoothEsimStatus

internal class NavigateToSubscriptionDetailsFragmentWithBluetoothFlowLambda(
    private val deviceUID: String,
    private val deviceName: String,
    private val bluetoothEsimStatus: BluetoothEsimStatus,
) : (SubscriptionDetailsRouter, Navigator) -> Fragment? {
    override fun invoke(childRouter: SubscriptionDetailsRouter, navigator: Navigator): Fragment? {
        return childRouter.createInitialFragment(deviceUID, deviceName, bluetoothEsimStatus)
    }
}
