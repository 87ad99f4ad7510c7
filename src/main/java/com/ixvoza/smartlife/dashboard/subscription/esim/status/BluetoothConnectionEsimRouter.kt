/*
 * Drives the Bluetooth eSIM connection screen: it builds the first fragment, passes support
 * requests to help navigation, and ends the flow with one of two results. Unpairing runs as a
 * child router, and an unpair that completes there makes this router finish with UnpairFlowDone.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.status

import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.dashboard.subscription.esim.unpair.UnpairEsimRouter
import com.ixvoza.smartlife.data.devicedetails.v3.esim.BluetoothEsimStatus
import com.ixvoza.smartlife.helpnavigation.HelpNavigation
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@Parcelize
internal class BluetoothConnectionEsimRouter : Router() {

    /**
     * These are the results handed to the parent through finish, which tells the two outcomes
     * apart by type.
     */
    internal sealed class Result {
        object UnpairFlowDone : Result()

        data class ConnectionOfEsimCompleted(
            val deviceUID: String,
            val deviceName: String,
            val bluetoothEsimStatus: BluetoothEsimStatus
        ) : Result()
    }

    /**
     * This is lateinit, so it must be injected before createInitialFragment or
     * onContactSupportClicked runs, or access throws.
     */
    @Inject
    lateinit var factory: DaggerFragmentFactory

    @Inject
    lateinit var helpNavigation: HelpNavigation

    fun createInitialFragment(
        deviceUID: String,
        deviceName: String
    ): BluetoothConnectionEsimFragment {
        return BluetoothConnectionEsimFragment.newInstance(
            factory,
            deviceUID,
            deviceName
        )
    }

    /**
     * Finishes this router and hands the device identity and eSIM status to the parent.
     */
    fun onConnectionToEsimCompleted(
        navigator: Navigator,
        deviceUID: String,
        deviceName: String,
        bluetoothEsimStatus: BluetoothEsimStatus
    ): Unit = finish(
        navigator,
        Result.ConnectionOfEsimCompleted(
            deviceUID = deviceUID,
            deviceName = deviceName,
            bluetoothEsimStatus = bluetoothEsimStatus
        )
    )

    fun onContactSupportClicked(navigator: Navigator) =
        helpNavigation.onContactSupportClicked(factory, navigator)

    /**
     * Starts the unpair router as a child. Its result returns through onChildRouterResult rather
     * than from this call.
     */
    fun onUnpairClicked(navigator: Navigator, deviceUID: String) =
        startChildRouter(navigator, UnpairEsimRouter()) { router, _ ->
            router.createInitialFragment(deviceUID)
        }

    private fun onUnpairFlowDone(navigator: Navigator) =
        finish(navigator, Result.UnpairFlowDone)

    /**
     * Results from any child other than UnpairEsimRouter are ignored.
     */
    override fun <T> onChildRouterResult(navigator: Navigator, child: Router, result: T) = when (child) {
        is UnpairEsimRouter -> handleResult(result, navigator)
        else -> Unit
    }.exhaustive

    /**
     * Only UnpairCompleted ends this flow. Any other unpair result leaves this router open on its
     * current screen.
     */
    private fun <T> handleResult(result: T, navigator: Navigator) = when (result) {
        is UnpairEsimRouter.Result.UnpairCompleted -> onUnpairFlowDone(navigator)
        else -> Unit
    }.exhaustive
}
