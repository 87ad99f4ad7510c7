/*
 * Creates PetBreedViewModel with a runtime device id and content mode alongside injected
 * dependencies. bind must run before the view model provider calls create; otherwise the lateinit
 * fields throw UninitializedPropertyAccessException. The id and mode are kept in the factory, so
 * each create uses whatever was bound last.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.breed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.curve.onboarding.pet.LoadPetProfileUseCase
import com.ixvoza.smartlife.curve.onboarding.pet.PetContent
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import javax.inject.Inject

class PetBreedViewModelFactory @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val loadPetProfileUseCase: LoadPetProfileUseCase,
    private val viewStateFactory: PetBreedViewStateFactory
) : ViewModelProvider.Factory {

    private lateinit var deviceId: String
    private lateinit var withContent: PetContent

    fun bind(deviceId: String, withContent: PetContent) {
        this.deviceId = deviceId
        this.withContent = withContent
    }

    /**
     * modelClass is never checked; a PetBreedViewModel is returned for any requested type, and the
     * unchecked cast hides a mismatch until the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PetBreedViewModel(
        deviceId = deviceId,
        withContent = withContent,
        deviceRepository = deviceRepository,
        loadPetProfileUseCase = loadPetProfileUseCase,
        viewStateFactory = viewStateFactory
    ) as T
}
