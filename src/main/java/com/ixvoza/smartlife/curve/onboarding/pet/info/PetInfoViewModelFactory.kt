/*
 * Creates a PetInfoViewModel from injected dependencies plus a device id and a content mode
 * supplied at runtime. Call bind before the provider calls create, because reading the lateinit
 * fields before then throws UninitializedPropertyAccessException. Every created model takes the
 * values from the latest bind.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.curve.onboarding.pet.LoadPetProfileUseCase
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository

import javax.inject.Inject

class PetInfoViewModelFactory @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val loadPetProfileUseCase: LoadPetProfileUseCase,
    private val viewStateFactory: PetInfoViewStateFactory
) : ViewModelProvider.Factory {

    private lateinit var deviceId: String
    private lateinit var petFlow: PetInfoContent

    /**
     * Must run before create. Calling it again replaces the values used by models created
     * afterwards.
     */
    fun bind(deviceId: String, petFlow: PetInfoContent) {
        this.deviceId = deviceId
        this.petFlow = petFlow
    }

    /**
     * Builds a PetInfoViewModel whatever modelClass is requested, then casts it to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        PetInfoViewModel(
            deviceId = deviceId,
            petInfoContent = petFlow,
            loadPetProfileUseCase = loadPetProfileUseCase,
            deviceRepository = deviceRepository,
            viewStateFactory = viewStateFactory
        ) as T
}
