/*
 * Builds PetAgeViewModel instances from injected dependencies plus a device id and PetContent.
 * These two values are stored by bind, and bind must run before create.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.age

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.curve.onboarding.pet.LoadPetProfileUseCase
import com.ixvoza.smartlife.curve.onboarding.pet.PetContent
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import javax.inject.Inject

class PetAgeViewModelFactory @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val loadPetProfileUseCase: LoadPetProfileUseCase,
    private val viewStateFactory: PetAgeViewStateFactory
) : ViewModelProvider.Factory {

    private lateinit var deviceId: String
    private lateinit var withContent: PetContent

    fun bind(deviceId: String, withContent: PetContent) {
        this.deviceId = deviceId
        this.withContent = withContent
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // If bind has not been called, reading the lateinit fields throws. A PetAgeViewModel is
        // returned whatever modelClass is requested.
        return PetAgeViewModel(deviceId, withContent, deviceRepository, loadPetProfileUseCase, viewStateFactory) as T
    }
}
