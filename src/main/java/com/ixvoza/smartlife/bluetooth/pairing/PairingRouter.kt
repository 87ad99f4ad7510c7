/*
 * Parcelable router that steps through the pairing screens for one device and records progress in
 * pairingStage. createInitialFragment opens the add-or-remove screen. Moving to the
 * enable-Bluetooth screen sets PAIRING, and returning to the initial screen sets PAIRED. Its
 * fragment factory comes from field injection, so it must be injected before any method that
 * builds a fragment is called.
 */
package com.ixvoza.smartlife.bluetooth.pairing

import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.bluetooth.pairing.addorremovedevice.PairingAddOrRemoveDeviceFragment
import com.ixvoza.smartlife.bluetooth.pairing.enablebluetooth.PairingEnableBluetoothFragment
import com.ixvoza.smartlife.bluetooth.pairing.pairing.PairingFragment
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import javax.inject.Inject
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class PairingRouter(
    private val deviceId: String,
    private val deviceName: String,
    private val hardwareUid: String
) : Router() {

    /**
     * This field is not parcelled, so it must be injected again after restore. Otherwise, reading
     * it throws UninitializedPropertyAccessException.
     */
    @IgnoredOnParcel
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    /**
     * This field is not parcelled either, so a restored router starts again at INITIAL.
     */
    @IgnoredOnParcel
    var pairingStage: PairingStage = PairingStage.INITIAL
        private set

    fun createInitialFragment(): Fragment =
        PairingAddOrRemoveDeviceFragment.newInstance(daggerFragmentFactory, deviceId, deviceName)

    /**
     * Pops back to the screen from the initial transaction and marks the stage as PAIRED.
     */
    fun navigateToAddOrRemoveDeviceFragment(navigator: Navigator) {
        pairingStage = PairingStage.PAIRED
        navigator.popExclusive(initialTransactionId)
    }

    fun navigateToEnableBluetoothFragment(navigator: Navigator) {
        pairingStage = PairingStage.PAIRING

        navigator.push(
            PairingEnableBluetoothFragment.newInstance(
                daggerFragmentFactory,
                deviceId,
                deviceName,
                hardwareUid
            )
        )
    }

    /**
     * Unlike the other navigation methods, this one leaves pairingStage unchanged.
     */
    fun navigateToPairingFragment(navigator: Navigator) {
        navigator.push(
            PairingFragment.newInstance(daggerFragmentFactory, deviceId, deviceName, hardwareUid)
        )
    }

    fun resetPairingStage() {
        pairingStage = PairingStage.INITIAL
    }
}
