/*
 * Builds TutorialViewModel from injected repositories and arguments read from a Bundle. bindBundle
 * must be called with a bundle holding a tutorial type before create. Otherwise, reading the
 * lateinit tutorialType throws. The country code and device id are optional and stay null when
 * absent.
 */
package com.ixvoza.smartlife.onboarding.tutorial

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialRepository
import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialType

import javax.inject.Inject

class TutorialViewModelFactory @Inject constructor(
    private val tutorialRepository: TutorialRepository,
    private val deviceRepository: DeviceRepository
) : ViewModelProvider.Factory {

    private lateinit var tutorialType: TutorialType
    private var tutorialCountryCode: String? = null
    private var deviceId: String? = null

    /**
     * A null bundle changes nothing, so values from an earlier bind are kept.
     */
    fun bindBundle(bundle: Bundle?) {
        bundle?.let { bundle ->
            tutorialType = (bundle.getParcelable(BUNDLE_TUTORIAL_TYPE) as? TutorialType)
                ?: throw IllegalStateException("Tutorial type should not be null")
            // getString returns null when the key is absent.
            tutorialCountryCode = bundle.getString(BUNDLE_TUTORIAL_DEVICE_COUNTRY_CODE)
            deviceId = bundle.getString(BUNDLE_DEVICE_ID)
        }
    }

    companion object {
        private const val BUNDLE_TUTORIAL_TYPE = "bundle.tutorialType"
        private const val BUNDLE_TUTORIAL_DEVICE_COUNTRY_CODE = "bundle.tutorialDeviceCountryCode"
        private const val BUNDLE_DEVICE_ID = "bundle.deviceId"
    }

    /**
     * Each call builds a new view model from the last bound values; modelClass is not consulted.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TutorialViewModel(
            tutorialType,
            tutorialRepository,
            deviceRepository,
            tutorialCountryCode,
            deviceId
        ) as T
    }
}
