/*
 * Loads a device's saved use case, tracks the user's choice in a list and submits it through the
 * device repository. At start it loads first and then combines three state flows (the loaded
 * baseline, the current selection and a loading flag) into a ViewState. That ViewState is pushed
 * to LiveData, and one-off events go out separately. The screen content decides whether a save
 * navigates onward (onboarding) or updates the baseline and reports success (settings).
 */
package com.ixvoza.smartlife.onboarding.deviceusecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.deviceusecase.DeviceUseCase
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.deviceusecase.LoadCurveUseCaseUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class CurveUseCaseListViewModel(
    private val deviceUid: String,
    private val withScreenContent: ScreenContent,
    private val loadUseCase: LoadCurveUseCaseUseCase,
    private val deviceRepository: DeviceRepository,
    private val deviceUseCaseList: DeviceUseCaseList,
) : BaseViewModel() {

    private val viewStateEmitter = MutableLiveData<ViewState>()
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()

    /**
     * The baseline starts at OTHER and the selection at PET. Rendering waits for the load to
     * finish, so these defaults only show up when the load fails. Onboarding then keeps PET
     * selected against an OTHER baseline, while settings resets the selection to OTHER.
     */
    private val initialUseCaseSelectionState =
        MutableStateFlow(DeviceUseCase(name = DeviceUseCase.Name.OTHER))
    private val useCaseSelectionState =
        MutableStateFlow(DeviceUseCase(name = DeviceUseCase.Name.PET))
    private val isLoadingFlow = MutableStateFlow(false)

    val viewState = viewStateEmitter as LiveData<ViewState>
    val viewEvent = viewEventEmitter as LiveData<ViewEvent>

    init {
        // The load must finish before collecting starts, so the first rendered state already holds
        // the loaded values. collect suspends for the rest of the scope's life, so any statement
        // placed after emitStates would never run.
        viewModelScope.launch {
            queryForUseCaseList()
            emitStates()
        }
    }

    /**
     * Only settings resets the selection. Baseline and selection then both equal OTHER, so confirm
     * stays disabled until the user picks something else.
     */
    private fun clearSelectionInSettings() {
        if (withScreenContent == ScreenContent.SETTINGS) {
            updateSelectedUseCase(DeviceUseCase(name = DeviceUseCase.Name.OTHER))
        }
    }

    private fun createViewState(
        initialUseCase: DeviceUseCase,
        selectedUseCase: DeviceUseCase,
        isLoading: Boolean,
    ): ViewState {
        // The list is rebuilt from the current selection. While a submit is running, each item is
        // copied with isEnabled set to false, because !isLoading is false inside that branch.
        val useCaseListItems = deviceUseCaseList
            .toggleSelection(selectedUseCase)
            .map { useCaseListItem ->
                if (isLoading) {
                    useCaseListItem.copy(isEnabled = !isLoading)
                } else {
                    useCaseListItem
                }
            }

        // Onboarding enables confirm when any item is checked. Settings also requires the
        // selection to differ from the baseline. For example, if PET was loaded and the user taps
        // PET, confirm stays off; after tapping OTHER it turns on, provided an item is checked.
        return when (withScreenContent) {
            ScreenContent.ONBOARDING -> {
                ViewState.Content(
                    useCaseListItemList = useCaseListItems,
                    isConfirmButtonEnabled = useCaseListItems.any { it.isChecked },
                    isLoading = isLoading,
                )
            }
            ScreenContent.SETTINGS -> {
                ViewState.SettingsContent(
                    useCaseListItemList = useCaseListItems,
                    isConfirmButtonEnabled = useCaseListItems.any { it.isChecked } &&
                            selectedUseCase != initialUseCase,
                    isLoading = isLoading,
                )
            }
        }
    }

    private suspend fun emitStates() {
        // Each StateFlow always holds a value, so combine emits right away. After that it
        // recomputes whenever any of the three changes. A StateFlow ignores an assignment equal to
        // its current value, so re-selecting the same use case does not re-emit.
        combine(
            initialUseCaseSelectionState,
            useCaseSelectionState,
            isLoadingFlow,
        ) { initial, selected, isLoading ->
            createViewState(initial, selected, isLoading)
        }.collect { state ->
            viewStateEmitter.value = state
        }
    }

    private suspend fun queryForUseCaseList() {
        when (val result = loadUseCase(deviceUid)) {
            is Success -> {
                // On success the loaded value becomes both the baseline and the selection, so the
                // settings confirm button starts disabled.
                result.data.run {
                    setInitialUseCase(this)
                    updateSelectedUseCase(this)
                }
            }
            is Error -> {
                Logger.e(
                    callingClass = CurveUseCaseListViewModel::class.java,
                    t = result.throwable,
                    message = "Error occurred loading use cases for deviceUid: $deviceUid"
                )
                // The user sees an error, and in settings the selection falls back to OTHER.
                viewEventEmitter.postValue(ViewEvent.ShowErrorMessage)
                clearSelectionInSettings()
            }
        }
    }

    private fun setInitialUseCase(deviceUseCase: DeviceUseCase) {
        initialUseCaseSelectionState.value = deviceUseCase
    }

    private fun updateSelectedUseCase(deviceUseCase: DeviceUseCase) {
        useCaseSelectionState.value = deviceUseCase
    }

    fun handleAction(action: DeviceUseCaseListItem.Action) {
        viewModelScope.launch {
            // A use case is built from the tapped item's name alone, and that replaces the current
            // selection.
            updateSelectedUseCase(DeviceUseCase(name = action.useName))
        }
    }

    fun submitSelectedUseCase() {
        // The flag is set synchronously, before the coroutine starts, so the next state disables
        // the items and reports loading at once.
        isLoadingFlow.value = true
        viewModelScope.launch {
            // The selection is read when the coroutine runs, and that value is what gets patched.
            val updatedDeviceUseCase = useCaseSelectionState.value

            when (val result = deviceRepository.patchDeviceUseCasePayload(deviceUid, updatedDeviceUseCase)) {
                is Success -> {
                    when (withScreenContent) {
                        ScreenContent.ONBOARDING -> {
                            // Only a PET choice leads to the pet flow. It passes the name's raw
                            // key, or an empty string when the name is null.
                            if (updatedDeviceUseCase.name == DeviceUseCase.Name.PET) {
                                viewEventEmitter.update {
                                    ViewEvent.NavigateToPetUseCaseOnboarding(
                                        updatedDeviceUseCase.name?.raw ?: "",
                                    )
                                }
                            } else {
                                viewEventEmitter.update { ViewEvent.NavigateToDefaultOnboarding }
                            }
                        }
                        ScreenContent.SETTINGS -> {
                            // The saved value becomes the new baseline, so confirm turns off until
                            // the user picks a different use case.
                            setInitialUseCase(updatedDeviceUseCase)
                            viewEventEmitter.update { ViewEvent.ShowSuccessMessage }
                        }
                    }
                }
                is Error -> {
                    Logger.e(
                        callingClass = CurveUseCaseListViewModel::class.java,
                        t = result.throwable,
                        message = "Error occurred submitting selected use case for deviceUid: $deviceUid",
                    )
                    viewEventEmitter.postValue(ViewEvent.ShowErrorMessage)
                }
            }

            // The flag is reset after both the success and the error branch.
            isLoadingFlow.emit(false)
        }
    }

    /**
     * Both variants carry the same fields. Which one is built depends only on the screen content.
     */
    sealed class ViewState {
        data class Content(
            val useCaseListItemList: List<DeviceUseCaseListItem>,
            val isConfirmButtonEnabled: Boolean = false,
            val isLoading: Boolean,
        ) : ViewState()

        data class SettingsContent(
            val useCaseListItemList: List<DeviceUseCaseListItem>,
            val isConfirmButtonEnabled: Boolean = false,
            val isLoading: Boolean,
        ) : ViewState()
    }

    sealed class ViewEvent {
        object ShowErrorMessage : ViewEvent()
        object ShowSuccessMessage : ViewEvent()
        object NavigateToDefaultOnboarding : ViewEvent()
        data class NavigateToPetUseCaseOnboarding(val useCaseKey: String) : ViewEvent()
    }
}
