/*
 * Loads one device's pet profile and exposes it as LiveData for the screen. State starts at
 * Loading; each load call sets Loading again and asks LoadPetProfileUseCase for the pet. Success
 * publishes the pet as Content. Error publishes an empty Pet as Content and then a LoadingError
 * event.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.petprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.curve.onboarding.pet.LoadPetProfileUseCase
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.pet.Pet

import kotlinx.coroutines.launch

internal class PetProfileViewModel(
    private val deviceId: String,
    private val loadPetProfileUseCase: LoadPetProfileUseCase,
    private val photoUri: String,
    private val imageSize: Int
) : BaseViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        data class Content(val pet: Pet) : ViewState()
    }

    sealed class ViewEvent {
        object LoadingError : ViewEvent()
    }

    /**
     * Starts at Loading, so observers see a spinner state before the first load call finishes.
     */
    private val viewStateEmitter = MutableLiveData<ViewState?>(ViewState.Loading)
    val viewState: LiveData<ViewState?> = viewStateEmitter
    private val viewEventsEmitter = SingleLiveEvent<ViewEvent?>()
    val viewEvents: LiveData<ViewEvent?> = viewEventsEmitter

    /**
     * A default Pet() lets the screen leave Loading and show blank fields when the load fails.
     */
    private fun getEmptyContent() = ViewState.Content(Pet())

    /**
     * refresh is passed straight to the use case; a plain call such as load() passes false.
     */
    fun load(refresh: Boolean = false) {
        viewModelScope.launch {
            viewStateEmitter.value = ViewState.Loading
            when (
                val petResource =
                    loadPetProfileUseCase.invoke(deviceId, photoUri, imageSize, refresh)
            ) {
                is Success<Pet> -> {
                    viewStateEmitter.value = ViewState.Content(petResource.data)
                }
                is Error -> {
                    // The state is set before the event, so observers get the empty content ahead
                    // of the error signal.
                    viewStateEmitter.value = getEmptyContent()
                    viewEventsEmitter.value = ViewEvent.LoadingError
                }
            }
        }
    }
}
