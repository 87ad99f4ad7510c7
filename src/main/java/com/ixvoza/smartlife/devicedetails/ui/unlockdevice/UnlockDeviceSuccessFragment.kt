/*
 * Shows the success screen after a device unlock by filling BaseSuccessFragment with localised
 * text and a dismiss action. It is built through DaggerFragmentFactory so that its constructor
 * receives LocalisedStringV2.
 */
package com.ixvoza.smartlife.devicedetails.ui.unlockdevice

import android.os.Bundle
import android.view.View
import com.ixvoza.smartlife.appfoundation.fragments.BaseSuccessFragment
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class UnlockDeviceSuccessFragment @Inject constructor(
    private val getLocalisedString: LocalisedStringV2,
) : BaseSuccessFragment() {

    private fun setupView() {
        // The dismiss action pops two back-stack entries, this screen and the one below it; if the
        // fragment has no fragmentManager, nothing is popped.
        update(
            getLocalisedString("device_details_unlocked_success_title"),
            getLocalisedString("device_details_unlocked_success_message"),
            { repeat(2) { fragmentManager?.popBackStack() } }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    companion object {
        /**
         * Goes through the factory rather than the constructor so that Dagger supplies
         * getLocalisedString.
         */
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory): UnlockDeviceSuccessFragment {
            return daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                UnlockDeviceSuccessFragment::class.java.name
            ) as UnlockDeviceSuccessFragment
        }
    }
}
