/*
 * Shows the Bluetooth device connection error screen with a localised action bar and two buttons.
 * The primary button navigates back, and the secondary button moves to the IMEI flow. Both click
 * handlers look up the current router again on each tap through router. When that lookup yields
 * null, the tap does nothing.
 */
package com.ixvoza.smartlife.onboarding.error

import android.os.Bundle
import android.view.View

import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentConnectionSuccessBinding
import com.ixvoza.smartlife.onboarding.discovery.BluetoothDiscoveryRouter

internal class DeviceConnectionErrorFragment : BaseFragment(R.layout.fragment_device_connection_error) {

  private val binding: FragmentConnectionSuccessBinding by viewBinding(FragmentConnectionSuccessBinding::bind)

  private val router: BluetoothDiscoveryRouter?
    get() {
      val currentRouter = getCurrentRouter(this)

      // Any other router type, or none at all, maps to null instead of failing a cast.
      return if (currentRouter is BluetoothDiscoveryRouter) {
        currentRouter
      } else {
        null
      }
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    UiUtils.setupActionBarLocalized(fragment = this)

    with(binding.infoView) {
      setOnPrimaryClick {
        router?.navigateBack(getNavigator())
      }
      setOnSecondaryClick {
        router?.navigateToIMEIFlow(getNavigator())
      }
    }
  }

  companion object {
    fun newInstance(): DeviceConnectionErrorFragment {
      return DeviceConnectionErrorFragment()
    }
  }
}
