/*
 * Builds DeviceUseCaseNameViewModel instances for a ViewModelProvider by combining injected
 * dependencies with per-screen device id, hardware UID and PetContent. bind must run before
 * create, because create reads lateinit fields and throws UninitializedPropertyAccessException if
 * they are unset.
 */
package com.ixvoza.smartlife.curve.onboarding.deviceusecase.name

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.curve.onboarding.pet.LoadPetProfileUseCase
import com.ixvoza.smartlife.curve.onboarding.pet.PetContent
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import javax.inject.Inject

class DeviceUseCaseNameViewModelFactory @Inject constructor(
    private val loadPetProfileUseCase: LoadPetProfileUseCase,
    private val repository: DeviceRepository,
    private val deviceUseCaseNameViewStateFactory: DeviceUseCaseNameViewStateFactory,
    private val smartAppAnalytics: SmartAppAnalytics
) : ViewModelProvider.Factory {

    /**
     * Stores the per-screen values. Calling it again overwrites them, so only view models created
     * afterwards see the new binding.
     */
    fun bind(deviceId: String, hardwareUid: String, withContent: PetContent) {
        this.deviceId = deviceId
        this.hardwareUid = hardwareUid
        this.withContent = withContent
    }

    private lateinit var deviceId: String
    private lateinit var hardwareUid: String
    private lateinit var withContent: PetContent

    /**
     * The cast ignores modelClass, so a DeviceUseCaseNameViewModel is returned whatever class is
     * requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DeviceUseCaseNameViewModel(
            loadPetProfileUseCase,
            repository,
            hardwareUid,
            deviceId,
            withContent,
            deviceUseCaseNameViewStateFactory,
            smartAppAnalytics
        ) as T
    }
}
