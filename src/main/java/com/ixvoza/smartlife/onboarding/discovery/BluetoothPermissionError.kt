/*
 * Shows an error screen whose action bar title is localized and names the device taken from the
 * fragment's DeviceCatalog argument, with two buttons that navigate onward. Both buttons act only
 * when the current router is a BluetoothDiscoveryRouter; otherwise taps do nothing. Build it
 * through newInstance so that injection and the required argument are both in place before the
 * view is created.
 */
package com.ixvoza.smartlife.onboarding.discovery

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentBluetoothPermissionErrorBinding
import com.ixvoza.smartlife.onboarding.extension.getDisplayName
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class BluetoothPermissionError @Inject constructor(
    private val getLocalisedStringV2: LocalisedStringV2
) : BaseFragment(R.layout.fragment_bluetooth_permission_error) {

    /**
     * Resolved on first use in onViewCreated; if the argument is missing, error() throws
     * IllegalStateException there.
     */
    private val deviceCatalog: DeviceCatalog by lazy {
        arguments?.getParcelable(BUNDLE_ARG_BLUETOOTH_INPUT_TYPE_KEY)
            ?: error("DeviceCatalog required by ${BluetoothPermissionError::class.java.simpleName}")
    }

    private val binding by viewBinding(FragmentBluetoothPermissionErrorBinding::bind)

    /**
     * The as? cast gives null for any other router type, so the ?. calls in the click listeners
     * then skip navigation.
     */
    private fun getRouter() = getCurrentRouter() as? BluetoothDiscoveryRouter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.setupActionBarLocalized(
            this,
            getLocalisedStringV2(
                "bluetooth_permission_top_title",
                CopyTextReplacement("<deviceName>", deviceCatalog.getDisplayName())
            )
        )
        binding.apply {
            fallbackButton.setOnClickListener {
                getRouter()?.navigateToIMEIFlow(getNavigator())
            }

            bluetoothButton.setOnClickListener {
                // Pops the current back stack entry through the router instead of starting a new
                // flow.
                getRouter()?.popBackStack(getNavigator())
            }
        }
    }

    companion object {
        const val BUNDLE_ARG_BLUETOOTH_INPUT_TYPE_KEY = "bluetooth-catalog-input-type"

        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            catalog: DeviceCatalog
        ): BluetoothPermissionError {
            // Going through the Dagger factory lets it supply the injected LocalisedStringV2
            // constructor argument.
            return (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                BluetoothPermissionError::class.java.name
            ) as BluetoothPermissionError).apply {
                // Set before the fragment is attached, so deviceCatalog can read it later.
                arguments = bundleOf(BUNDLE_ARG_BLUETOOTH_INPUT_TYPE_KEY to catalog)
            }
        }
    }
}
