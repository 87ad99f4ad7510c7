/*
 * Drives the eSIM onboarding screens. It builds the first screen, a blank loader, and handles the
 * navigation callbacks from the loader, eSIM activation and Bluetooth pairing intro fragments.
 * device travels with the parcel and is copied into fragment arguments. daggerFragmentFactory is
 * injected separately and must be set before createInitialFragment or navigateToActivateYourEsim
 * run.
 */
package com.ixvoza.smartlife.onboarding.neoesim

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.onboarding.identification.BluetoothPairingIntroFragment
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@Parcelize
class NeoEsimOnboardingRouter(var device: LegacyDevice? = null) :
    Router(),
    BluetoothPairingIntroFragment.Router,
    ActivateYourEsimFragment.Router,
    BlankLoaderFragment.Router,
    Parcelable {

    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    fun createInitialFragment(): Fragment {
        val bundle = BlankLoaderFragment.arguments(device)
        // The fragment is created by class name through the factory, so the factory decides how it
        // is constructed. The result is then cast to the loader type.
        val fragment = daggerFragmentFactory.instantiate(
            daggerFragmentFactory.javaClass.classLoader!!,
            BlankLoaderFragment::class.java.name
        ) as BlankLoaderFragment
        // Arguments are attached after creation because instantiate only takes a class loader and
        // a class name.
        fragment.arguments = bundle
        return fragment
    }

    override fun navigateToActivateYourEsim(navigator: Navigator) {
        navigator.push(ActivateYourEsimFragment.newInstance(daggerFragmentFactory))
    }

    override fun onActivateYourEsimViaQRCode(navigator: Navigator) {
    }

    override fun onActivateYourEsimViaManual(navigator: Navigator) {
    }

    override fun navigateToBluetoothTutorialScreen(navigator: Navigator) {
        startBluetoothPairingIntro(navigator)
    }

    override fun onRegisterPricePlanFail(navigator: Navigator) {
    }

    override fun onBluetoothConnectionFailed(navigator: Navigator) {
    }

    /**
     * The Bluetooth intro gets the same device as the loader and is pushed with the default
     * animations.
     */
    private fun startBluetoothPairingIntro(navigator: Navigator) = navigator.push(
        BluetoothPairingIntroFragment::class.java,
        BluetoothPairingIntroFragment.arguments(device),
        Navigator.Animations.default
    )
}
