/*
 * Drives a screen where the user names the pet profile tied to a device: load() fetches the pet
 * for deviceId, and handleAction saves a new name through the repository. Two state flows, the pet
 * and a loading flag, are combined in init, so a change to either rebuilds the view state through
 * the factory. Load failures skip that path and post ViewState.Error directly. Save outcomes go
 * out as view events, picked by withContent as the onboarding or settings variant.
 */
package com.ixvoza.smartlife.curve.onboarding.deviceusecase.name

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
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

class DeviceUseCaseNameViewModel(
    private val loadPetProfileUseCase: LoadPetProfileUseCase,
    private val deviceRepository: DeviceRepository,
    private val hardwareUID: String,
    private val deviceId: String,
    private val withContent: PetContent,
    private val viewStateFactory: DeviceUseCaseNameViewStateFactory,
    private val smartAppAnalytics: SmartAppAnalytics
) : BaseViewModel() {

    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    /**
     * Written from the combined flow in init and by handleLoadingError, so whichever posts last
     * wins.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * Starts as an empty Pet(), so the first view state is built from it before load() returns.
     */
    private val petState = MutableStateFlow(Pet())
    private val isLoadingFlow = MutableStateFlow(false)

    init {
        // Rebuild the view state whenever the pet or the loading flag changes
        petState.combine(isLoadingFlow) { pet, isLoading ->
            viewStateFactory.fromPet(pet, isLoading, withContent)
        }.onEach {
            // postValue can be called from any thread, but posts made before the main thread runs
            // may collapse into the latest one.
            viewStateEmitter.postValue(it)
        }.launchIn(viewModelScope)
    }

    private fun createAnalyticsEvent(analyticsEvent: String, hardwareUID: String): AnalyticsEvent {
        // Every event carries the fragment's simple class name as its screen and the device's
        // hardwareUID as a parameter.
        return AnalyticsEvent(analyticsEvent, SCREEN_NAME!!)
            .addParameter("hardwareUID", hardwareUID)
    }

    internal fun handleLoadingError(throwable: Throwable) {
        Logger.e(DeviceUseCaseNameViewModel::class.java, throwable, "Failed to load Pet")
        // Posted outside the combined flow, so any later pet or loading change rebuilds a content
        // state and replaces this error.
        viewStateEmitter.postValue(ViewState.Error)
    }

    internal fun handleLoadingSuccess(pet: Pet) {
        // Setting the value wakes the combine in init; StateFlow skips a value equal to the
        // current one, so an identical Pet causes no new render.
        petState.value = pet
    }

    private fun handleUpdateError(throwable: Throwable) {
        Logger.e(DeviceUseCaseNameViewModel::class.java, throwable, "Failed to upload Pet")
        // The when covers both PetContent cases, so every failure maps to exactly one error event.
        val viewEvent = when (withContent) {
            PetContent.ONBOARDING -> ViewEvent.PetNameOnboardingUpdatingError
            PetContent.SETTINGS -> ViewEvent.PetNameSettingsUpdatingError
        }
        viewEventsEmitter.postValue(viewEvent)
    }

    private fun handleUpdateSuccess(deviceName: String) {
        val viewEvent = when (withContent) {
            PetContent.ONBOARDING -> ViewEvent.PetNameOnboardingUpdated(deviceName)
            PetContent.SETTINGS -> ViewEvent.PetNameSettingsUpdated
        }
        viewEventsEmitter.postValue(viewEvent)
    }

    private fun queryForPet(useCase: LoadPetProfileUseCase) {
        viewModelScope.launch {
            // Success and Error are checked separately; a result of any other type leaves the
            // state unchanged.
            val result = useCase(deviceId)
            if (result is Success) {
                handleLoadingSuccess(result.data)
            }
            if (result is Error) {
                handleLoadingError(result.throwable)
            }
        }
    }

    private fun sendDeviceNameEvent() {
        // Onboarding and settings report to different event names, so the two flows stay apart in
        // analytics.
        val analyticsEvent = when (withContent) {
            PetContent.ONBOARDING -> createAnalyticsEvent(DEVICE_NAME_ADDED_ONBOARDING_EVENT, hardwareUID)
            PetContent.SETTINGS -> createAnalyticsEvent(DEVICE_NAME_ADDED_SETTINGS_EVENT, hardwareUID)
        }
        smartAppAnalytics.send(analyticsEvent)
    }

    fun handleAction(action: Action) {
        when (action) {
            is Action.UpdateName -> {
                // Sent before the save starts, so the event is recorded even when the update
                // fails.
                sendDeviceNameEvent()
                viewModelScope.launch {
                    // Emitting true rebuilds the view state with isLoading set while the request
                    // runs.
                    isLoadingFlow.emit(true)
                    val updatePetNameResult = deviceRepository.updateNameSuspend(deviceId, action.name)

                    if (updatePetNameResult is Success) {
                        // copy keeps every other pet field; the new name is applied locally after
                        // success, with no reload.
                        petState.emit(
                            petState.value.copy(name = action.name)
                        )
                        handleUpdateSuccess(action.name)
                    }
                    if (updatePetNameResult is Error) {
                        handleUpdateError(updatePetNameResult.throwable)
                    }

                    // Runs after both result branches, so the loading flag is cleared whether the
                    // save succeeded or returned Error.
                    isLoadingFlow.emit(false)
                }
            }
        }.exhaustive
    }

    /**
     * Must be called for the real pet to replace the empty default; each call starts a new query.
     */
    fun load() {
        queryForPet(loadPetProfileUseCase)
    }

    sealed class Action {
        data class UpdateName(val name: String) : Action()
    }

    sealed class ViewState {
        /**
         * Both content variants share these fields and differ only in their default button key,
         * next for onboarding and save for settings.
         */
        sealed class ContentViewState : ViewState() {
            abstract val screenTitle: String
            abstract val name: String
            abstract val isConfirmButtonEnabled: Boolean
            abstract val isLoading: Boolean
            abstract val actionButtonTranslationKey: String

            data class OnboardingContent(
                override val screenTitle: String,
                override val name: String,
                override val isConfirmButtonEnabled: Boolean = false,
                override val isLoading: Boolean,
                override val actionButtonTranslationKey: String = "common_translations_next"
            ) : ContentViewState()

            data class SettingsContent(
                override val screenTitle: String,
                override val name: String,
                override val isConfirmButtonEnabled: Boolean = false,
                override val isLoading: Boolean,
                override val actionButtonTranslationKey: String = "common_translations_save"
            ) : ContentViewState()
        }

        /**
         * Carries no data; the view has nothing to show but the failure.
         */
        object Error : ViewState()
    }

    sealed class ViewEvent {
        object PetNameOnboardingUpdatingError : ViewEvent()
        object PetNameSettingsUpdatingError : ViewEvent()
        object PetNameSettingsUpdated : ViewEvent()

        /**
         * Only the onboarding success carries the saved name; the settings success event has no
         * payload.
         */
        data class PetNameOnboardingUpdated(
            val deviceName: String
        ) : ViewEvent()
    }

    companion object {
        private const val DEVICE_NAME_ADDED_ONBOARDING_EVENT = "device_name_added"
        private const val DEVICE_NAME_ADDED_SETTINGS_EVENT = "device_name_added_settings"
        private val SCREEN_NAME = DeviceUseCaseNameFragment::class.java.simpleName
    }
}
