/*
 * Opens the Bluetooth eSIM connection screen for one device. The UID and name captured at
 * construction are handed to the child router, which builds the initial fragment returned to the
 * caller.
 */
package com.ixvoza.smartlife.dashboard

import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.dashboard.subscription.esim.status.BluetoothConnectionEsimRouter

internal class NavigateToBluetoothConnectionEsimFragmentLambda(
    private val deviceUID: String,
    private val deviceName: String
) : (BluetoothConnectionEsimRouter, Navigator) -> Fragment? {
    override fun invoke(childRouter: BluetoothConnectionEsimRouter, navigator: Navigator): Fragment? {
        return childRouter.createInitialFragment(deviceUID, deviceName)
    }
}
