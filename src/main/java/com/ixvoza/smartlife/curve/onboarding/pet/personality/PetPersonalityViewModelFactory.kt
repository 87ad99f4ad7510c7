/*
 * Creates PetPersonalityViewModel instances from injected dependencies plus per-screen values the
 * caller supplies through bind. bind must run before the provider asks for a view model, because
 * create reads the lateinit device id and content mode and would throw without them.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.personality

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.curve.onboarding.pet.LoadPetProfileUseCase
import com.ixvoza.smartlife.curve.onboarding.pet.PetContent
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import javax.inject.Inject

class PetPersonalityViewModelFactory @Inject constructor(
    application: Application,
    private val deviceRepository: DeviceRepository,
    private val loadPetProfileUseCase: LoadPetProfileUseCase,
    private val viewStateFactory: PetPersonalityViewStateFactory
) : ViewModelProvider.Factory {

    /**
     * Fixed path under the app cache directory, passed to every created view model as its photo
     * location.
     */
    private val photoUri = "${application.cacheDir.path}/avatars/selectedAvatar.jpg"
    private lateinit var deviceId: String
    private var imageSize: Int = 0
    private lateinit var withContent: PetContent

    fun bind(deviceId: String, imageSize: Int, withContent: PetContent) {
        this.deviceId = deviceId
        this.imageSize = imageSize
        this.withContent = withContent
    }

    /**
     * Ignores modelClass and always builds a PetPersonalityViewModel, with an unchecked cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PetPersonalityViewModel(
            photoUri,
            imageSize,
            deviceId,
            loadPetProfileUseCase,
            deviceRepository,
            withContent,
            viewStateFactory
        ) as T
    }
}
