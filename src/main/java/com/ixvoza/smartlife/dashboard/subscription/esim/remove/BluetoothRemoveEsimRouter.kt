/*
 * Router for the Bluetooth eSIM removal flow. It builds the first fragment, passes contact-support
 * taps to the help navigation, and starts an unpair child router. When that child reports
 * UnpairCompleted, this router finishes with RemoveEsimCompleted, so the direct completion call
 * and the unpair path end the same way. Results from other children, or other result types, are
 * ignored. The injected factory and helpNavigation must be set before the public methods run.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.remove

import android.os.Parcelable
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.dashboard.subscription.esim.unpair.UnpairEsimRouter
import com.ixvoza.smartlife.helpnavigation.HelpNavigation
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@Parcelize
class BluetoothRemoveEsimRouter : Router() {

    // region dependencies
    @Inject
    lateinit var factory: DaggerFragmentFactory

    @Inject
    lateinit var helpNavigation: HelpNavigation
    // endregion

    sealed class Result {
        /**
         * The only result this router reports when it finishes.
         */
        object RemoveEsimCompleted : Result()
    }

    // region Override
    override fun <T> onChildRouterResult(
        navigator: Navigator,
        child: Router,
        result: T
    ) {
        when (child) {
            is UnpairEsimRouter -> handleResult(result, navigator)
            else -> Unit
        }.exhaustive
    }
    // endregion

    // region Public methods & functions
    fun createInitialFragment(deviceUID: String, deviceName: String): BluetoothRemoveEsimFragment {
        return BluetoothRemoveEsimFragment.newInstance(factory, deviceUID, deviceName)
    }
    // endregion

    // region Internal communication
    fun onRemoveEsimCompleted(navigator: Navigator) {
        finish(navigator, Result.RemoveEsimCompleted)
    }

    fun onContactSupportClicked(navigator: Navigator) {
        helpNavigation.onContactSupportClicked(factory, navigator)
    }

    fun onUnpairClicked(navigator: Navigator, deviceUID: String) {
        // The deviceUID is handed to the child's first fragment; the second lambda argument is not
        // used.
        startChildRouter(navigator, UnpairEsimRouter()) { router, _ ->
            router.createInitialFragment(deviceUID)
        }
    }
    // endregion

    // region Helper
    // Child Router results
    private fun <T> handleResult(
        result: T,
        navigator: Navigator
    ) {
        when (result) {
            is UnpairEsimRouter.Result.UnpairCompleted -> onUnpairFlowDone(navigator)
            else -> Unit
        }.exhaustive
    }

    /**
     * A completed unpair counts as a completed removal and closes this flow with the same result.
     */
    private fun onUnpairFlowDone(navigator: Navigator) {
        onRemoveEsimCompleted(navigator)
    }
    // endregion
}
