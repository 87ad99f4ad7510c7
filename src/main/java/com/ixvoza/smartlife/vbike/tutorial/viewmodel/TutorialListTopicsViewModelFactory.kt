/*
 * Creates TutorialListTopicsViewModel with the device country code read from a Bundle.
 */
package com.ixvoza.smartlife.vbike.tutorial.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialRepository
import javax.inject.Inject

class TutorialListTopicsViewModelFactory @Inject
constructor(
    private val tutorialRepository: TutorialRepository
) : ViewModelProvider.Factory {

    // Set only by bindBundle, so reading it in create before binding throws
    // UninitializedPropertyAccessException.
    private lateinit var deviceCountryCode: String


    // A missing or null KEY_EXTRA_DEVICE_COUNTRY_CODE fails here with IllegalStateException rather
    // than later inside the view model.
    fun bindBundle(bundle: Bundle) {
        this.deviceCountryCode =
            bundle.getString("KEY_EXTRA_DEVICE_COUNTRY_CODE")
                ?: error("deviceCountryCode must not be null")

    }

    // modelClass is not checked, so every request returns a TutorialListTopicsViewModel.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        @Suppress("UNCHECKED_CAST")
        return TutorialListTopicsViewModel(
            deviceCountryCode = this.deviceCountryCode,
            tutorialRepository = this.tutorialRepository
        ) as T
    }
}
