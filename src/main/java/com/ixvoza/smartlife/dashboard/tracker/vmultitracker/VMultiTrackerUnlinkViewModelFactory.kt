/*
 * Builds VMultiTrackerUnlinkViewModel from the injected repository and use case, plus a
 * TrackerDevice taken from the screen's arguments. bindBundle must run before create. If it
 * hasn't, reading the lateinit device throws UninitializedPropertyAccessException.
 */
package com.ixvoza.smartlife.dashboard.tracker.vmultitracker

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.ixvoza.smartlife.dashboard.tracker.usecases.FetchDeviceDetailsUseCase
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.partneraccounts.AccountLinkingRepository
import javax.inject.Inject

class VMultiTrackerUnlinkViewModelFactory @Inject constructor(
    private val accountLinkingRepository: AccountLinkingRepository,
    private val fetchDeviceDetailsUseCase: FetchDeviceDetailsUseCase
) : ViewModelProvider.Factory {

    private lateinit var deviceDetails: TrackerDevice

    fun bindBundle(bundle: Bundle?) {
        // A null bundle or a missing "ARGUMENT_DEVICE" parcelable throws IllegalStateException
        // here, before any view model exists.
        this.deviceDetails = bundle?.getParcelable<TrackerDevice>("ARGUMENT_DEVICE")
            ?: throw IllegalStateException(
                "DeviceDetails required by ${VMultiTrackerUnlinkViewModel::class.java.simpleName}"
            )
    }

    /**
     * The default implementation in androidx forwards to the one-argument create below, so the
     * extras are ignored.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }

    /**
     * modelClass is never checked, so this always builds the unlink view model. Asking for any
     * other class fails later with a ClassCastException where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        VMultiTrackerUnlinkViewModel(
            accountLinkingRepository = accountLinkingRepository,
            fetchDeviceDetailsUseCase = fetchDeviceDetailsUseCase,
            deviceDetails = deviceDetails
        ) as T
}
