/*
 * Loads a device's pet profile, lets the user change the pet's breed, and saves the change back
 * through the device repository. The current pet and a loading flag sit in two state flows, and
 * init combines them so each change rebuilds the view state through the factory. Call load() to
 * fetch the profile; handleAction with UpdateBreed edits, saves and posts a one-shot event chosen
 * by withContent. A failed load shows the Error view state, while a failed save posts an error
 * event instead.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.breed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.curve.onboarding.pet.LoadPetProfileUseCase
import com.ixvoza.smartlife.curve.onboarding.pet.PetContent
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.pet.Pet
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * withContent decides which success or error event is posted; values other than ONBOARDING and
 * SETTINGS post nothing.
 */
class PetBreedViewModel(
    private val deviceId: String,
    private val withContent: PetContent,
    private val deviceRepository: DeviceRepository,
    private val loadPetProfileUseCase: LoadPetProfileUseCase,
    private val viewStateFactory: PetBreedViewStateFactory
) : BaseViewModel() {

    private val viewStateEmitter = MutableLiveData<PetBreedViewModel.ViewState>()
    val viewState: LiveData<PetBreedViewModel.ViewState> = viewStateEmitter

    private val viewEventEmitter = SingleLiveEvent<PetBreedViewModel.ViewEvent>()
    val viewEvent: LiveData<PetBreedViewModel.ViewEvent> = viewEventEmitter

    /**
     * Starts as a default Pet(), so the factory renders a view state from it before load()
     * returns.
     */
    private val petState = MutableStateFlow(Pet())
    private val isLoadingFlow = MutableStateFlow(false)

    init {
        // Rebuild the view state whenever the pet or the loading flag changes
        combine(petState, isLoadingFlow) { pet: Pet, isLoading: Boolean ->
            viewStateFactory.fromPet(pet, isLoading, withContent)
        }.onEach {
            // postValue hands the state to the main thread, and LiveData keeps only the latest of
            // several quick posts.
            viewStateEmitter.postValue(it)
        }.launchIn(viewModelScope)
    }

    fun handleAction(action: Action): kotlin.Unit {
        when (action) {
            is Action.UpdateBreed -> {
                viewModelScope.launch {
                    isLoadingFlow.emit(true)
                    // first() on a StateFlow returns the current value at once; for example, a pet
                    // with breed "A" and an action with "B" yields a copy with breed "B" and every
                    // other field kept.
                    val pet = petState.first().copy(breed = action.breed)
                    // Emitted before saving, so the screen shows the new breed while the request
                    // runs and keeps it even if the save fails.
                    petState.tryEmit(pet)
                    val result = deviceRepository.updatePetProfile(deviceId, pet)
                    when (result) {
                        is Success -> {
                            when (withContent) {
                                PetContent.ONBOARDING ->
                                    viewEventEmitter.postValue(ViewEvent.PetBreedOnboardingUpdated)
                                PetContent.SETTINGS ->
                                    viewEventEmitter.postValue(ViewEvent.PetBreedSettingsUpdated)
                                else -> {}
                            }
                        }
                        is Error -> handleUpdateError(result.throwable)
                    }
                    // Clears the loading flag after either outcome, which rebuilds the view state
                    // with isLoading false.
                    isLoadingFlow.emit(false)
                }
            }
        }.exhaustive
    }

    private fun handleUpdateError(throwable: Throwable) {
        Logger.e(PetBreedViewModel::class.java, throwable, "Failed to load Pet")
        when (withContent) {
            PetContent.ONBOARDING -> viewEventEmitter.postValue(ViewEvent.PetBreedOnboardingUpdatingError)
            PetContent.SETTINGS -> viewEventEmitter.postValue(ViewEvent.PetBreedSettingsUpdatingError)
            else -> {}
        }
    }

    /**
     * Posts Error directly; the next change to petState or isLoadingFlow replaces it with the
     * factory's output.
     */
    private fun handleLoadingError(throwable: Throwable) {
        Logger.e(PetBreedViewModel::class.java, throwable, "Failed to load Pet")
        viewStateEmitter.postValue(PetBreedViewModel.ViewState.Error)
    }

    /**
     * tryEmit on a MutableStateFlow does not suspend and returns true, and the new pet triggers
     * the combine in init.
     */
    private fun handleLoadingSuccess(pet: Pet): kotlin.Boolean {
        return petState.tryEmit(pet)
    }

    private suspend fun queryForPet(withLoadPetProfileUseCase: LoadPetProfileUseCase) {
        val result = withLoadPetProfileUseCase(deviceId)
        if (result is Success) {
            handleLoadingSuccess(result.data)
        }
        if (result is Error) {
            handleLoadingError(result.throwable)
        }
    }

    /**
     * Each call starts a separate query, so overlapping calls each emit, and the one that finishes
     * last sets the pet.
     */
    fun load() {
        viewModelScope.launch { queryForPet(loadPetProfileUseCase) }
    }

    sealed class ViewState {
        object Error : PetBreedViewModel.ViewState()
        /**
         * Content and SettingsContent carry the same fields; the factory chooses between them.
         */
        data class Content(
            val screenTitle: String,
            val screenIntro: String,
            val breed: String,
            val isConfirmButtonEnabled: kotlin.Boolean,
            val isLoading: kotlin.Boolean
        ) : PetBreedViewModel.ViewState()
        data class SettingsContent(
            val screenTitle: String,
            val screenIntro: String,
            val breed: String,
            val isConfirmButtonEnabled: kotlin.Boolean,
            val isLoading: kotlin.Boolean
        ) : PetBreedViewModel.ViewState()
    }

    sealed class ViewEvent {
        object PetBreedOnboardingUpdated : PetBreedViewModel.ViewEvent()
        object PetBreedOnboardingUpdatingError : PetBreedViewModel.ViewEvent()
        object PetBreedSettingsUpdated : PetBreedViewModel.ViewEvent()
        object PetBreedSettingsUpdatingError : PetBreedViewModel.ViewEvent()
    }

    /**
     * UpdateBreed is the only action, so the when in handleAction with exhaustive covers every
     * case.
     */
    sealed class Action {
        data class UpdateBreed(val breed: String) : PetBreedViewModel.Action()
    }
}
