/*
 * Declares the single call through which device details code asks the host to open the plan
 * service list for a result.
 */
package com.ixvoza.smartlife.devicedetails

import android.content.Context

import androidx.fragment.app.Fragment

import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.services.core.AddonService

interface IDeviceDetailsBridge {

    /**
     * requestCode identifies the result when it comes back to the fragment.
     */
    fun startPlanServiceListActivityForResult(
        fragment: Fragment, context: Context,
        device: DeviceDetails, myAddons: List<MyAddon>, services: List<AddonService>,
        requestCode: Int
    )

}
