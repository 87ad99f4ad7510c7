/*
 * Saves a device's prime contact and reports the outcome to the screen through a loading state and
 * one-off view events. Saving runs in two steps: the contact is submitted first, and the id it
 * returns is then stored as a prime-contact addon chunk under the given service uid. The FAQ link
 * URL starts loading as soon as the view model is created, so a link click only has to wait for
 * it.
 */
package com.ixvoza.smartlife.onboarding.primecontact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.usecases.GetFaqUrlUseCase
import com.ixvoza.smartlife.contacts.SubmitUserAddedContactsUseCase
import com.ixvoza.smartlife.contacts.UpdateAddonInformationChunksUseCase
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.services.core.AddonInformationChunk
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import javax.inject.Inject

class VHomeAddPrimeContactViewModel @Inject constructor(
    private val updateAddonInformationChunksUseCase: UpdateAddonInformationChunksUseCase,
    private val submitUserAddedContactsUseCase: SubmitUserAddedContactsUseCase,
    private val getFaqUrlUseCase: GetFaqUrlUseCase
) : BaseViewModel() {

    /**
     * Carries navigation and error events, kept apart from the loading state in viewStateEmitter.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * Started at construction; the Deferred keeps its result, so repeated clicks reuse one fetch.
     */
    private val faqUrlAsync: Deferred<String> = viewModelScope.async {
        getFaqUrlUseCase.invoke(Enums.FAQ_CONTEXT.V_HOME_CONTACT_LIST.toString())
    }

    /**
     * postValue lets this run from any thread; each call replaces the whole state object.
     */
    private fun updateIsLoadingState(isLoading: Boolean) {
        viewStateEmitter.postValue(ViewState(isLoading))
    }

    fun onLinkClicked() {
        viewModelScope.launch {
            // Suspends only if the click comes before the initial fetch has finished.
            val faqUrl = faqUrlAsync.await()
            viewEventEmitter.postValue(ViewEvent.GoToFaq(faqUrl))
        }
    }

    fun savePrimeContact(
        device: LegacyDevice,
        contactListTypeId: String,
        serviceUid: String
    ) {
        // With no service uid there is no addon to update, so success is signalled at once without
        // any network call; setValue here expects the main thread.
        if (serviceUid.isEmpty()) {
            viewEventEmitter.value = ViewEvent.OnAddPrimeContact
        } else {
            viewModelScope.launch {
                // Loading is turned on before the first call, and every result branch below turns
                // it off before posting its event.
                updateIsLoadingState(true)
                val response = submitUserAddedContactsUseCase.invoke(
                    device.primeContact,
                    contactListTypeId,
                    device
                )
                when (response) {
                    is Success -> {
                        // The second step runs only after the first succeeds, and uses the device
                        // id returned by it.
                        val deviceId = response.data

                        when (val serviceResponse =
                            updateAddonInformationChunksUseCase.invoke(
                                AddonInformationChunk.Key.PRIME_CONTACT,
                                serviceUid,
                                deviceId,
                                device.deviceUID
                            )) {
                            is Success -> {
                                updateIsLoadingState(false)
                                viewEventEmitter.postValue(ViewEvent.OnAddPrimeContact)
                            }
                            is Error -> {
                                updateIsLoadingState(false)
                                Logger.e(
                                    serviceResponse.throwable,
                                    "Failed to update addon information chunks"
                                )
                                // Both steps' failures post this same event; only the logged
                                // message tells them apart.
                                viewEventEmitter.postValue(ViewEvent.OnErrorSubmittingPrimeContact)
                            }
                        }
                    }
                    is Error -> {
                        updateIsLoadingState(false)
                        Logger.e(
                            response.throwable,
                            "Failed to submit user added contact details"
                        )
                        viewEventEmitter.postValue(ViewEvent.OnErrorSubmittingPrimeContact)
                    }
                }
            }
        }
    }

    sealed class ViewEvent {
        data class GoToFaq(val url: String) : ViewEvent()
        object OnAddPrimeContact : ViewEvent()
        object OnErrorSubmittingPrimeContact : ViewEvent()
    }

    /**
     * Loading is the only state the screen gets; outcomes arrive as view events instead.
     */
    data class ViewState(val isLoading: Boolean)
}
