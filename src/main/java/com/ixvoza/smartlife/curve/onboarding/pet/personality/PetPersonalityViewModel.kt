package com.ixvoza.smartlife.curve.onboarding.pet.personality

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.curve.R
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

/**
 * ViewModel for the pet personality screen, used in both onboarding and settings as chosen by
 * withContent. It loads the pet profile, lets traits be toggled and submits the updated pet
 * through the device repository.
 */
class PetPersonalityViewModel(
    private val photoUri: String,
    private val imageSize: Int,
    private val deviceId: String,
    private val loadPetProfileUseCase: LoadPetProfileUseCase,
    private val deviceRepository: DeviceRepository,
    private val withContent: PetContent,
    private val viewStateFactory: PetPersonalityViewStateFactory
) : BaseViewModel() {
    /**
     * Actions the UI sends to handleAction. Empty does nothing.
     */
    sealed class Action {
        object Empty : Action()
        object SubmitPetUpdate : Action()
        data class UpdateCharacterTrait(
            val trait: Pet.PersonalityTrait
        ) : Action()
    }

    data class Button(
        val isEnabled: Boolean = false,
        val action: Action
    )

    data class CharacterTrait(
        val indicatorTitle: String,
        val action: Action,
        val isEnabled: Boolean
    )

    sealed class ViewState {
        data class Content(
            val screenTitle: String,
            val screenIntro: String,
            val traits: List<CharacterTrait>,
            val nextButton: Button,
            val image: Uri? = null,
            @DrawableRes
            val defaultImage: Int = R.drawable.ic_vpet,
            val isLoading: Boolean = false,
            val shouldLoadPhoto: Boolean = false
        ) : ViewState()

        data class SettingsContent(
            val screenTitle: String,
            val screenIntro: String,
            val traits: List<CharacterTrait>,
            val nextButton: Button,
            val image: Any? = null,
            @DrawableRes
            val defaultImage: Int = R.drawable.ic_vpet,
            val isLoading: Boolean = false,
            val shouldLoadPhoto: Boolean = false
        ) : ViewState()

        object Error : ViewState()
    }

    sealed class ViewEvent {

        object PetPersonalityOnboardingUpdated : ViewEvent()

        object PetPersonalityOnboardingUpdatingError : ViewEvent()

        object PetPersonalitySettingsUpdated : ViewEvent()

        object PetPersonalitySettingsUpdatingError : ViewEvent()
    }

    /**
     * Fed only by the combine pipeline in init, except that handleError posts ViewState.Error
     * directly. Any later pipeline emission replaces that error.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>()

    val viewState: LiveData<ViewState> = viewStateEmitter

    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    /**
     * Holds a default Pet() until load() succeeds, so the first view state is built from that
     * default pet.
     */
    private val petState = MutableStateFlow(Pet())
    private val isLoadingFlow = MutableStateFlow(false)

    /**
     * This is a plain var, not a flow, so changing it alone emits nothing. It is read inside the
     * combine lambda, which means it only takes effect on the next petState or isLoadingFlow
     * emission.
     */
    private var shouldLoadPhoto = false

    init {
        // Rebuilds the view state whenever either flow emits. StateFlow drops a value equal to the
        // current one, so setting an identical Pet or loading flag produces no new state.
        petState.combine(isLoadingFlow) { pet, loading ->
            viewStateFactory.fromPet(pet, loading, shouldLoadPhoto, withContent)
        }
            .onEach(viewStateEmitter::postValue)
            .launchIn(viewModelScope)

    }

    private fun handleError(throwable: Throwable) {
        Logger.e(
            PetPersonalityViewModel::class.java, throwable,
            "Failed to load Pet from local cache."
        )
        viewStateEmitter.postValue(ViewState.Error)
    }

    /**
     * shouldLoadPhoto is set before petState so the emission this triggers is built with true.
     */
    private fun handleQueryForPetSuccess(pet: Pet) {
        shouldLoadPhoto = true
        // In SETTINGS, the loaded traits are replaced by an empty PersonalityTraits(), so the user
        // starts the selection afresh. ONBOARDING keeps the traits that were loaded.
        petState.value =  when(withContent) {
            PetContent.ONBOARDING -> pet
            PetContent.SETTINGS -> pet.copy(traits = Pet.PersonalityTraits())
        }

    }

    private fun handleUpdateError(throwable: Throwable) {
        Logger.e(
            PetPersonalityViewModel::class.java, throwable,
            "Failed to submit Pet update to backend"
        )

        // exhaustive makes the when cover every PetContent value, so a new content kind cannot
        // silently post no error event.
        when(withContent) {
            PetContent.ONBOARDING -> viewEventEmitter.postValue(ViewEvent.PetPersonalityOnboardingUpdatingError)
            PetContent.SETTINGS -> viewEventEmitter.postValue(ViewEvent.PetPersonalitySettingsUpdatingError)
        }.exhaustive
    }

    private fun queryForPet() {
        viewModelScope.launch {
            // Runs on viewModelScope, so the query is cancelled if the ViewModel is cleared.
            // Success replaces petState and Error posts the error state.
            when (val queryResult = loadPetProfileUseCase(
                deviceId,
                photoUri,
                imageSize
            )) {
                is Success<Pet> -> handleQueryForPetSuccess(queryResult.data)
                is Error -> handleError(queryResult.throwable)
            }
        }
    }

    fun handleAction(action: Action) {
        when (action) {
            is Action.UpdateCharacterTrait -> viewModelScope.launch {
                // Toggles the chosen trait on a copy of the current pet. The other pet fields stay
                // unchanged.
                val updatedPet =
                    petState.value.copy(traits = petState.value.traits.toggleTrait(action.trait))
                // Cleared before the emit so the rebuilt state does not ask the view to reload the
                // photo on each trait change.
                shouldLoadPhoto = false
                petState.emit(updatedPet)
            }
            Action.SubmitPetUpdate -> viewModelScope.launch {
                // Emits a loading state before the network call. The pet sent is whatever petState
                // holds at this moment.
                isLoadingFlow.emit(true)
                when (val postResult =
                    deviceRepository.updatePetProfile(deviceId, petState.value)) {
                    is Success<Unit> ->  when(withContent) {
                        PetContent.ONBOARDING -> {
                            // Set before the isLoadingFlow false emission below, so the final
                            // state after a successful onboarding submit is built with
                            // shouldLoadPhoto true.
                            shouldLoadPhoto = true
                            viewEventEmitter.postValue(ViewEvent.PetPersonalityOnboardingUpdated)
                        }
                        PetContent.SETTINGS -> viewEventEmitter.postValue(ViewEvent.PetPersonalitySettingsUpdated)
                    }.exhaustive
                    is Error -> handleUpdateError(postResult.throwable)
                }
                // Runs after both Success and Error, so loading is turned off whatever the result.
                isLoadingFlow.emit(false)
            }
            Action.Empty -> Unit
        }
    }

    /**
     * Must be called for the real pet to be fetched. Calling it again launches another query that
     * replaces petState.
     */
    fun load() {
        queryForPet()
    }
}
