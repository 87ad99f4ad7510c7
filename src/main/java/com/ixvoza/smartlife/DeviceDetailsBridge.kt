/*
 * Implements IDeviceDetailsBridge by opening the plan and service list screen for a device with
 * its add-ons and services, keeping no state.
 */
package com.ixvoza.smartlife

import android.content.Context

import androidx.fragment.app.Fragment

import com.ixvoza.smartlife.activities.PlanServiceListActivity
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.devicedetails.IDeviceDetailsBridge

import javax.inject.Inject

class DeviceDetailsBridge @Inject constructor() :
    IDeviceDetailsBridge {

    override fun startPlanServiceListActivityForResult(
        fragment: Fragment,
        context: Context,
        device: DeviceDetails,
        myAddons: List<MyAddon>,
        services: List<AddonService>,
        requestCode: Int
    ) {
        // Starting from the fragment rather than the context sends the result back to that
        // fragment's onActivityResult under requestCode.
        fragment.startActivityForResult(
            PlanServiceListActivity.newIntent(
                context,
                device,
                myAddons,
                services
            ),
            requestCode
        )
    }

}
