/*
 * Builds PetProfileViewModel from the injected use case and per-screen values. bind must be called
 * before create; otherwise reading the lateinit deviceId throws. photoUri is fixed when the
 * factory is built, for example "<cacheDir>/avatars/selectedAvatar.jpg", and every view model it
 * creates gets that same path.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.petprofile

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.curve.onboarding.pet.LoadPetProfileUseCase

import javax.inject.Inject

internal class PetProfileViewModelFactory @Inject constructor(
    application: Application,
    private val loadPetProfileUseCase: LoadPetProfileUseCase,
) : ViewModelProvider.Factory {

    private val photoUri = "${application.cacheDir.path}/avatars/selectedAvatar.jpg"
    private lateinit var deviceId: String
    /**
     * Stays 0 until bind sets it.
     */
    private var imageSize = 0

    /**
     * Calling bind again only affects view models that are created afterwards.
     */
    fun bind(deviceId: String, imageSize: Int) {
        this.deviceId = deviceId
        this.imageSize = imageSize
    }

    /**
     * The cast is unchecked because this factory always returns PetProfileViewModel, whatever
     * modelClass it is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PetProfileViewModel(
            deviceId = deviceId,
            loadPetProfileUseCase = loadPetProfileUseCase,
            photoUri = photoUri,
            imageSize = imageSize
        ) as T
}
