/*
 * Builds the error screen shown when activating a device fails, filling the base error layout with
 * localised texts and two buttons. newInstance creates the fragment through the Dagger fragment
 * factory so the localised string lookup is injected, then stores the device name in its
 * arguments. setupView later reads the name back through deviceName to fill the message
 * placeholder. Try again hands navigation to the QR onboarding router, while the other button
 * returns home.
 */
package com.ixvoza.smartlife.onboarding.error

import android.os.Bundle

import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.fragments.BaseErrorFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.onboarding.getRequiredQrOnboardingRouter
import com.ixvoza.smartlife.translations.LocalisedStringV2

import javax.inject.Inject

class DeviceActivationErrorFragment @Inject constructor(
  private val getLocalisedString: LocalisedStringV2
) : BaseErrorFragment() {

  override fun setupView() {
    setupViewTexts(
      getLocalisedString(
        "add_device_activation_failed_error_title"
      ),
      getLocalisedString(
        "add_device_activation_failed_error_subtitle"
      ),
      getLocalisedString(
        "add_device_activation_failed_error_message",
        replacements = arrayOf(CopyTextReplacement("<deviceName>", deviceName))
      )
    )
    setupViewButtons(
      getLocalisedString(
        "add_device_activation_failed_error_try_again_button"
      ),
      {
        getRequiredQrOnboardingRouter().onGoBackFromDeviceActivationFailed(getNavigator())
      },
      getLocalisedString(
        "add_device_activation_failed_error_back_to_home_button"
      ),
      {
        NavigationUtils.goToHome(fragmentManager)
      },
      false
    )
  }

  /**
   * Yields an empty string when there are no arguments or the key holds no value, which happens
   * when newInstance was given a null name.
   */
  private val deviceName: String
    get() {
      arguments?.let { arguments ->
        return arguments.getString(DeviceNameKey) ?: ""
      }
      return ""
    }

  companion object {
    private const val DeviceNameKey = "DEVICE_NAME_KEY"

    @JvmStatic
    fun newInstance(
      daggerFragmentFactory: DaggerFragmentFactory,
      deviceName: String?
    ): DeviceActivationErrorFragment {
      // The cast succeeds only if the factory returns an instance of the class named here.
      return (
        daggerFragmentFactory.instantiate(
          daggerFragmentFactory.javaClass.classLoader,
          DeviceActivationErrorFragment::class.java.name
        ) as DeviceActivationErrorFragment
        ).apply {
        arguments = Bundle().apply {
          putString(DeviceNameKey, deviceName)
        }
      }
    }
  }
}
