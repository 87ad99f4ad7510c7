/*
 * Backs a screen where a pet's date of birth is picked and saved for one device, in onboarding or
 * settings mode. load fetches the pet profile and seeds two state flows: the pet as loaded and the
 * pet being edited. A combine started in init maps those flows plus a loading flag through the
 * view state factory into viewState. Picking a date only edits the editable pet. UpdateAge
 * converts the date to ISO form, saves it through the repository, and posts a one-shot event
 * chosen by mode.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.age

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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.threeten.bp.LocalDate

class PetAgeViewModel(
    private val deviceId: String,
    private val withContent: PetContent,
    private val deviceRepository: DeviceRepository,
    private val loadPetProfileUseCase: LoadPetProfileUseCase,
    private val viewStateFactory: PetAgeViewStateFactory
) : BaseViewModel() {

    sealed class Action {
        data class UpdateAge(val dateOfBirth: String) : Action()
    }

    sealed class ViewEvent {
        object PetAgeOnboardingUdatingError : ViewEvent()
        object PetAgeOnboardingUpdated : ViewEvent()
        object PetAgeSettingsUpdated : ViewEvent()
        object PetAgeSettingsUpdatingError : ViewEvent()
    }

    sealed class ViewState {
        data class Content(
            val screenTitle: String,
            val screenIntro: String,
            val ageText: String,
            val dateOfBirth: String,
            val isConfirmButtonEnabled: Boolean,
            val isLoading: Boolean
        ) : ViewState()
        data class SettingsContent(
            val screenTitle: String,
            val screenIntro: String,
            val ageText: String,
            val dateOfBirth: String,
            val isConfirmButtonEnabled: Boolean,
            val isLoading: Boolean
        ) : ViewState()
        object Error : ViewState()
    }

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    /**
     * Both flows start from a default Pet(), so the combine produces a first state before load
     * returns; loadedPetState changes only on a successful load, while petState also takes every
     * edit.
     */
    private val loadedPetState: MutableStateFlow<Pet> = MutableStateFlow(Pet())
    private val petState: MutableStateFlow<Pet> = MutableStateFlow(Pet())
    private val isLoadingFlow = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            // Reruns the factory whenever any of the three flows changes; StateFlow drops equal
            // values, so assigning an unchanged pet emits nothing new.
            combine(loadedPetState, petState, isLoadingFlow) { loadedPet, petState, isLoading ->
                viewStateFactory.fromPet(loadedPet, petState, isLoading, withContent)
            }
                .onEach { state ->
                    viewStateEmitter.postValue(state)
                }.launchIn(viewModelScope)
        }
    }

    fun handleAction(action: Action) {
        when (action) {
            is Action.UpdateAge -> viewModelScope.launch {
                isLoadingFlow.emit(true)
                // Builds the update from the current edited pet, replacing only age; the input
                // must match petDateOfBirthPattern for the parse to succeed.
                val pet = petState.value.copy(age = action.dateOfBirth.toIso8600DateFormat())
                when (val result = deviceRepository.updatePetProfile(deviceId, pet)) {
                    is Success -> {
                        // Only after the repository accepts the update does petState hold the
                        // ISO-formatted age, replacing the raw string stored by
                        // updateDateOfBirthSelection.
                        petState.tryEmit(pet)
                        when (withContent) {
                            PetContent.ONBOARDING -> viewEventEmitter.postValue(ViewEvent.PetAgeOnboardingUpdated)
                            PetContent.SETTINGS -> viewEventEmitter.postValue(ViewEvent.PetAgeSettingsUpdated)
                        }
                    }
                    is Error -> handleUpdatingError(result.throwable)
                }
                // Reached after both the success and error branches, so the confirm flow leaves
                // the loading state either way.
                isLoadingFlow.emit(false)
            }.exhaustive
        }
    }

    fun load() {
        viewModelScope.launch {
            queryForPet(loadPetProfileUseCase)
        }
    }

    private suspend fun queryForPet(useCase: LoadPetProfileUseCase) {
        when (val result = useCase(deviceId)) {
            is Success -> handleLoadingSuccess(result.data)
            is Error -> handleLoadingError(result.throwable)
        }
    }

    private fun handleLoadingSuccess(pet: Pet) {
        // Setting both flows makes loaded and edited pets equal until the user picks a date.
        loadedPetState.value = pet
        petState.value = pet
    }

    private fun handleLoadingError(throwable: Throwable) {
        Logger.e(PetAgeViewModel::class.java, throwable, "Failed to load Pet")
        // Overwrites the content state; any later change to the combined flows would post a
        // content state again.
        viewStateEmitter.postValue(ViewState.Error)
    }

    private fun handleUpdatingError(throwable: Throwable) {
        Logger.e(PetAgeViewModel::class.java, throwable, "Failed to load Pet")
        when (withContent) {
            PetContent.ONBOARDING -> viewEventEmitter.postValue(ViewEvent.PetAgeOnboardingUdatingError)
            PetContent.SETTINGS -> viewEventEmitter.postValue(ViewEvent.PetAgeSettingsUpdatingError)
        }
    }

    fun updateDateOfBirthSelection(dateOfBirth: String) {
        // Stores the selection as given, with no format conversion; conversion happens only when
        // UpdateAge is handled.
        petState.value = petState.value.copy(age = dateOfBirth)
    }

    /**
     * LocalDate.toString gives ISO-8601 yyyy-MM-dd, so a parsed 5 March 2020 becomes "2020-03-05".
     */
    private fun String.toIso8600DateFormat(): String = LocalDate.parse(this, petDateOfBirthPattern).toString()
}
