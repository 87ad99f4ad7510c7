/*
 * Shows the emergency contact screen for one device. newInstance creates the fragment through the
 * Dagger fragment factory rather than its constructor, then stores the device UID in its arguments
 * so the value survives recreation.
 */
package com.ixvoza.smartlife.vbike.emergencycontact.view

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.vbike.R

class EmergencyContactFragment : BaseFragment(R.layout.fragment_emergency_contact) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.setupActionBarLocalized(this)
    }

    companion object {

        private const val DEVICE_ID = "device_id"

        /**
         * The cast throws if the factory returns another type, and !! throws if the factory class
         * has no class loader.
         */
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory,
                        deviceUID: String): Fragment = (daggerFragmentFactory.instantiate(
                daggerFragmentFactory::class.java.classLoader!!,
                EmergencyContactFragment::class.java.name) as EmergencyContactFragment)
                .apply {
                    arguments = Bundle().apply {
                        putString(DEVICE_ID, deviceUID)
                    }
                }
    }
}
