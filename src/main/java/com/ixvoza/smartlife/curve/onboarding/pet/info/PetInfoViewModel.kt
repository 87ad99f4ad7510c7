/*
 * Holds the state of a screen that shows and edits a pet's sex and size for one device. Calling
 * load() fetches the pet and stores it twice: as the edited value in petState and as the baseline
 * in petStateInit. Edit actions replace petState, and saving writes it through the repository. The
 * init block combines petState with the loading flag, passes the current pet, the baseline, the
 * content mode and the flag to the factory, and posts the resulting ViewState. Results of a save
 * go out as one-shot ViewEvents, picked by petInfoContent.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.info

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.curve.onboarding.pet.LoadPetProfileUseCase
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

class PetInfoViewModel(
    val deviceId: String,
    val petInfoContent: PetInfoContent,
    private val loadPetProfileUseCase: LoadPetProfileUseCase,
    private val deviceRepository: DeviceRepository,
    private val viewStateFactory: PetInfoViewStateFactory
) : BaseViewModel() {

    private val viewStateEmitter = MutableLiveData<ViewState>()

    val viewState: LiveData<ViewState> = viewStateEmitter

    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()

    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    /**
     * Starts as a default Pet(), so the screen renders from it until load() succeeds.
     */
    private val petState = MutableStateFlow(Pet())

    /**
     * Baseline the factory compares against: the last loaded or saved pet. It is a plain var, not
     * a flow, so changing it alone does not rebuild the view state; the new value is only seen on
     * the next emission of petState or isLoadingFlow.
     */
    private var petStateInit = Pet()

    private val isLoadingFlow = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            // Both inputs are StateFlows with initial values, so combine emits right away and
            // again whenever either one changes.
            petState.combine(isLoadingFlow) { pet, isLoading ->
                viewStateFactory.fromPet(pet, petStateInit, petInfoContent, isLoading)
            }.onEach {
                viewStateEmitter.postValue(it)
            }.launchIn(viewModelScope)
        }
    }

    sealed class ViewState {
        object Error : ViewState()
        data class Content(
            val screenTitle: String,
            val screenIntro: String?,
            val items: List<Item>,
            val nextButton: Button,
            val isLoading: Boolean = false
        ) : ViewState()
    }

    data class Button(
        val title: String,
        val isEnabled: Boolean = false,
    )

    sealed class Item {
        data class Title(val rawTitle: String) : Item()
        data class Indicator(
            @DrawableRes val indicator: Int,
            val indicatorTitleKey: String,
            val isSelected: Boolean,
            val action: Action,
            val isEnabled: Boolean
        ) : Item()
    }

    private fun handleLoadingError(throwable: Throwable) {
        Logger.e(PetInfoViewModel::class.java, throwable, "Failed to load Pet from local cache.")
        // Posted outside the combined flow, so any later change to petState or isLoadingFlow
        // replaces this Error with a Content state.
        viewStateEmitter.postValue(ViewState.Error)
    }

    private fun handleLoadingSuccess(pet: Pet) {
        // The baseline is set before petState changes, so the emission this triggers is built
        // against the loaded baseline.
        petStateInit = pet
        petState.value = pet
    }

    private fun handleUpdateError(error: Throwable) {
        Logger.e(PetInfoViewModel::class.java, error, "Failed to update Pet")
        // Only the message differs: onboarding and settings screens each get their own error
        // event.
        when (petInfoContent) {
            PetInfoContent.ONBOARDING -> viewEventEmitter.postValue(ViewEvent.PetInfoOnboardingUpdatingError)
            PetInfoContent.EDIT_SEX,
            PetInfoContent.EDIT_SIZE -> viewEventEmitter.postValue(ViewEvent.PetInfoSettingsUpdatingError)
        }
    }

    /**
     * Success and Error are checked separately; a result of any other type changes nothing.
     */
    private suspend fun queryForPet() {
        val result = loadPetProfileUseCase.invoke(deviceId)
        if (result is Success) {
            handleLoadingSuccess(result.data)
        }
        if (result is Error) {
            handleLoadingError(result.throwable)
        }
    }

    fun handleAction(action: Action) {
        when (action) {
            is Action.UpdateSex -> {
                viewModelScope.launch {
                    // first() on a StateFlow returns its current value at once, so this copies the
                    // current pet with only the sex replaced.
                    val newState = petState.first().copy(
                        sex = action.sex
                    )
                    petState.emit(newState)
                }
            }

            is Action.UpdateSize -> {
                viewModelScope.launch {
                    val newState = petState.first().copy(
                        size = action.size
                    )
                    petState.emit(newState)
                }
            }

            is Action.UpdatePetInfo -> {
                viewModelScope.launch {
                    // Turns on the loading flag in the built state; it is turned off at the end
                    // whether the save succeeded or failed.
                    isLoadingFlow.emit(true)
                    val pet = petState.first()
                    val result = deviceRepository.updatePetProfile(deviceId, pet)
                    if (result is Success) {
                        // Updating the baseline before isLoadingFlow goes back to false means that
                        // final emission rebuilds the view against the saved pet.
                        petStateInit = petState.first()
                        when (petInfoContent) {
                            PetInfoContent.ONBOARDING -> viewEventEmitter.postValue(ViewEvent.PetInfoOnboardingUpdated)
                            PetInfoContent.EDIT_SEX, PetInfoContent.EDIT_SIZE -> viewEventEmitter.postValue(
                                ViewEvent.PetInfoSettingsUpdated
                            )
                        }
                    }
                    if (result is Error) {
                        handleUpdateError(result.throwable)
                    }
                    isLoadingFlow.emit(false)
                }
            }
        }
    }

    /**
     * Each call runs a new query, and a successful one overwrites both the edited pet and the
     * baseline, dropping unsaved edits.
     */
    fun load() {
        viewModelScope.launch {
            queryForPet()
        }
    }

    sealed class Action {
        /**
         * A null sex or size is accepted and copied into the pet as is.
         */
        data class UpdateSex(val sex: Pet.Sex?) : Action()
        data class UpdateSize(val size: Pet.Size?) : Action()
        object UpdatePetInfo : Action()
    }

    sealed class ViewEvent {
        object PetInfoOnboardingUpdated : ViewEvent()
        object PetInfoOnboardingUpdatingError : ViewEvent()
        object PetInfoSettingsUpdated : ViewEvent()
        object PetInfoSettingsUpdatingError : ViewEvent()
    }
}
