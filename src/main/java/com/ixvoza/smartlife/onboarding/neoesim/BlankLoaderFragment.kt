/*
 * Shows a full-screen loader while BlankLoaderViewModel works on the device passed in arguments,
 * then routes on the result. The action bar is hidden and back presses are ignored, so the only
 * way off the screen is a Router call. On view creation the fragment hands the (possibly null)
 * LegacyDevice to the view model. It then observes viewEvent for the remaining lifetime of the
 * view.
 */
package com.ixvoza.smartlife.onboarding.neoesim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.navigation.CastDelegate
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.onboarding.R

import javax.inject.Inject

class BlankLoaderFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment() {

    private val router: Router by CastDelegate(Router::class.java) {
        getCurrentRouter()
    }

    private val viewModel: BlankLoaderViewModel by viewModels {
        viewModelFactory
    }

    /**
     * The bundle is read again on every access; the result is null when there are no arguments or
     * no entry under the key.
     */
    private val device: LegacyDevice? get() = arguments?.getParcelable(LEGACY_DEVICE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_blank_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized(actionBarStyle = ActionBarStyle.Hidden)

        // This runs on every view creation, so a recreated view starts the work again.
        viewModel.onDeviceIdentificationConfirmed(device)

        // Tied to viewLifecycleOwner so the observer is dropped when the view is destroyed and not
        // doubled on recreation.
        viewModel.viewEvent.observe(viewLifecycleOwner) { handleViewEvent(it) }
    }

    private fun handleViewEvent(viewEvent: BlankLoaderViewModel.ViewEvent) {
        // Success leads to the Bluetooth tutorial and failure to the price plan failure route; no
        // other event is handled.
        when (viewEvent) {
            BlankLoaderViewModel.ViewEvent.GetTransactionStatusSuccess -> router.navigateToBluetoothTutorialScreen(navigator)
            BlankLoaderViewModel.ViewEvent.GetTransactionStatusFailure -> router.onRegisterPricePlanFail(navigator)
        }
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    interface Router {
        fun navigateToBluetoothTutorialScreen(navigator: Navigator)
        fun onRegisterPricePlanFail(navigator: Navigator)
    }

    companion object {
        private const val LEGACY_DEVICE = "legacy_device"

        /**
         * A null device is stored as-is, and the device getter then returns null.
         */
        fun arguments(legacyDevice: LegacyDevice?): Bundle {
            return Bundle().apply {
                putParcelable(LEGACY_DEVICE, legacyDevice)
            }
        }
    }
}
