/*
 * Builds the feature welcome view model from the injected device repository and a device id read
 * from arguments. bind must run before create, or the lateinit id throws on access.
 */
package com.ixvoza.smartlife.onboarding.progressive.curve

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository

import javax.inject.Inject

class VBikeProgressiveOnboardingWelcomeFeatureViewModelFactory @Inject constructor(private val deviceRepository: DeviceRepository) : ViewModelProvider.Factory {

    private lateinit var deviceUid: String

    /**
     * Reads the id stored under the key deviceId. If that key is missing, it throws
     * IllegalStateException instead of building a model with no device.
     */
    fun bind(bundle: Bundle) {
        deviceUid =
            bundle.getString("deviceId") ?: error("deviceUid must not be null".toString())
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VBikeProgressiveOnboardingWelcomeFeatureViewModel(deviceUid,deviceRepository) as T
    }
}
