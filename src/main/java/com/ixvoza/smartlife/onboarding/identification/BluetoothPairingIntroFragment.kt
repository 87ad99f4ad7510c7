/*
 * Shows the Bluetooth pairing intro screen for the device passed in its arguments. Tapping the
 * info view's primary action turns on its loading state and asks the view model to start pairing.
 * The view model answers with one-shot events, which this fragment hands to the Router: failure
 * goes to the failure route and success to eSIM activation. The back button is ignored, so the
 * screen is left only through these routes.
 */
package com.ixvoza.smartlife.onboarding.identification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.navigation.CastDelegate
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentBluetoothPairingIntroBinding
import javax.inject.Inject

class BluetoothPairingIntroFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) :
    BaseFragment(R.layout.fragment_bluetooth_pairing_intro) {
    /**
     * Typed as Router so the two navigation callbacks below can be called on whatever
     * currentRouter supplies.
     */
    private val router: Router by CastDelegate(Router::class.java) { currentRouter }

    private val binding by viewBinding(FragmentBluetoothPairingIntroBinding::bind)

    private val viewModel: BluetoothPairingIntroViewModel by viewModels { viewModelFactory }
    /**
     * Read from the arguments on each access. It is null when there are no arguments or nothing is
     * stored under LEGACY_DEVICE, and a null device is still passed to the view model.
     */
    private val device: LegacyDevice?
        get() = arguments?.getParcelable(LEGACY_DEVICE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UiUtils.setupActionBarLocalized(this, actionBarStyle = ActionBarStyle.Hidden)

        // Observing with viewLifecycleOwner ties the observer to the view, so it goes away when
        // the view is destroyed.
        viewModel.viewEvent.observe(viewLifecycleOwner) { handleViewEvent(it!!) }

        setupView()
    }

    // Back navigation is ignored on this screen
    override fun onBackPressed() {
    }

    private fun handleViewEvent(viewEvent: BluetoothPairingIntroViewModel.ViewEvent) {
        if (viewEvent == BluetoothPairingIntroViewModel.ViewEvent.BluetoothConnectionFailure) {
            router.onBluetoothConnectionFailed(navigator)
        } else if (viewEvent == BluetoothPairingIntroViewModel.ViewEvent.BluetoothConnectionSuccess) {
            router.navigateToActivateYourEsim(navigator)
        }
    }

    private fun setupView() {
        with(binding.infoView) {
            setOnPrimaryClick {
                // Nothing here turns loading off; the screen is left through the router on either
                // event.
                setLoading(true)
                viewModel.startBluetoothPairing(device)
            }
        }
    }

    companion object {
        private const val LEGACY_DEVICE = "legacy_device"

        /**
         * Builds the bundle that the device getter reads back under the same key; a null device is
         * allowed.
         */
        fun arguments(legacyDevice: LegacyDevice?): Bundle = Bundle().apply {
            putParcelable(LEGACY_DEVICE, legacyDevice)
        }
    }

    interface Router {
        fun onBluetoothConnectionFailed(navigator: Navigator)
        fun navigateToActivateYourEsim(navigator: Navigator)
    }
}
