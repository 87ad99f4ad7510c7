/*
 * Builds DeviceEditPermissionsViewModel for ViewModelProvider from injected dependencies plus
 * per-screen input. bindInput must run before create, or reading the lateinit input throws
 * UninitializedPropertyAccessException.
 */
package com.ixvoza.smartlife.userInvites.invite.permissions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository

import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class DeviceEditPermissionsModelFactory @Inject constructor(
    private val sharedDevicesRepository: SharedDevicesRepository,
    private val devicePermissionViewStateFactory: DevicePermissionViewStateFactory,
) : ViewModelProvider.Factory {


    private lateinit var input: DeviceEditPermissionsFragment.Input

    internal fun bindInput(input: DeviceEditPermissionsFragment.Input) {
        this.input = input
    }

    /**
     * modelClass is not consulted, so every request returns this view model, cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DeviceEditPermissionsViewModel(
            input = input,
            sharedDevicesRepository = sharedDevicesRepository,
            devicePermissionViewStateFactory = devicePermissionViewStateFactory
        ) as T
    }

}
