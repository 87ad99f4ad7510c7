/*
 * Turns a privacy-policy tap into a view event that carries the URL fetched from the repository.
 * The event is published through a read-only LiveData.
 */
package com.ixvoza.smartlife.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.commonui.utils.UrlRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class GdprViewModel @Inject constructor(
        private val urlRepository: UrlRepository) : BaseViewModel() {

    val viewEvent: LiveData<ViewEvent>
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()

    fun onPrivacyPolicy() {
        viewModelScope.launch {
            viewEventEmitter.postValue(ViewEvent.PrivacyPolicy(urlRepository.getGlobalPrivacyPolicyURL()))
        }
    }

    /**
     * This block must stay below the emitter's declaration. Initializers run top to bottom, so
     * moving it up would assign the emitter before it exists, giving null.
     */
    init {
        viewEvent = viewEventEmitter
    }

    sealed class ViewEvent {
        data class PrivacyPolicy(val privacyPolicyUrl: String) : ViewEvent()

    }
}
