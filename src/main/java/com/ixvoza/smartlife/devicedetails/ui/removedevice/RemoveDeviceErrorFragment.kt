/*
 * Shows the error screen for a failed device removal, filling it with localised texts and two
 * buttons: one returns the current device-details router to its first screen, the other exits that
 * router.
 */
package com.ixvoza.smartlife.devicedetails.ui.removedevice

import com.ixvoza.smartlife.appfoundation.fragments.BaseErrorFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.devicedetails.updated.DeviceDetailsRouter
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class RemoveDeviceErrorFragment @Inject constructor(
    private val getLocalisedString: LocalisedStringV2
) : BaseErrorFragment() {

    companion object {
        /**
         * Builds the fragment through the Dagger factory so the constructor receives its string
         * lookup; the cast relies on the factory returning this class for this name.
         */
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory): RemoveDeviceErrorFragment =
            daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                RemoveDeviceErrorFragment::class.java.name
            ) as RemoveDeviceErrorFragment
    }

    override fun setupView() {
        setupViewTexts(
            getLocalisedString("device_details_removal_error_title"),
            getLocalisedString("device_details_removal_error_subtitle")
        )

        // Each button action casts currentRouter to DeviceDetailsRouter when clicked, so this
        // screen must be shown within that router or the cast throws.
        setupViewButtons(getLocalisedString("device_details_removal_error_try_removal_again_button"),
            {
                (currentRouter as DeviceDetailsRouter).goToInitialScreen(
                    navigator
                )
            },
            getLocalisedString("device_details_removal_error_back_to_home_button"),
            { (currentRouter as DeviceDetailsRouter).exitRouter(navigator) },
            false
        )
    }
}
