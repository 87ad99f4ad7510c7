/*
 * Shows the result screen after a device is removed, giving the shared success base class a
 * localised title, a message and a closing action. That action casts the current router to
 * DeviceDetailsRouter and exits it through the navigator. The screen therefore has to be shown
 * while that router is current, or the cast throws.
 */
package com.ixvoza.smartlife.devicedetails.ui.removedevice

import android.os.Bundle
import android.view.View
import com.ixvoza.smartlife.appfoundation.fragments.BaseSuccessFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.devicedetails.updated.DeviceDetailsRouter
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class RemoveDeviceSuccessFragment @Inject constructor(
    private val getLocalisedString: LocalisedStringV2
) : BaseSuccessFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The texts and exit action are passed to the base class before super.onViewCreated runs.
        update(
            getLocalisedString("device_details_remove_device_success_title"),
            getLocalisedString("device_details_remove_device_success_message")
        ) {
            (currentRouter as DeviceDetailsRouter).exitRouter(navigator)
        }

        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        /**
         * Instantiates by class name with the factory's own class loader. The cast back holds
         * because the name given is this class's own.
         */
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory): RemoveDeviceSuccessFragment =
            daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                RemoveDeviceSuccessFragment::class.java.name
            ) as RemoveDeviceSuccessFragment
    }
}
