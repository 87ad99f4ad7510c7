/*
 * Turns taps on the privacy policy and terms links into one-shot view events. Each handler
 * launches a coroutine in viewModelScope, asks UrlRepository for the global URL, and posts it as a
 * ViewEvent. Observers read it through the read-only viewEvent LiveData.
 */
package com.ixvoza.smartlife.partneraccounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.commonui.utils.UrlRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class PartnerAccountsRequestLinkViewModel @Inject constructor(
    private val urlRepository: UrlRepository
) : BaseViewModel() {

    sealed class ViewEvent {
        data class PrivacyPolicy(val privacyPolicyUrl: String) : ViewEvent()
        data class TermsAndConditions(val termsAndConditionsURL: String) : ViewEvent()
    }

    /**
     * Only this class can emit, because the mutable SingleLiveEvent stays private behind
     * viewEvent.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    fun onPrivacyPolicy() {
        viewModelScope.launch {
            val url = urlRepository.getGlobalPrivacyPolicyURL()
            // postValue delivers on the main thread, so it works whatever thread the coroutine
            // resumes on. If two posts arrive before delivery, only the later one is kept.
            viewEventEmitter.postValue(ViewEvent.PrivacyPolicy(url))
        }
    }

    fun onTermsAndConditions() {
        viewModelScope.launch {
            val url = urlRepository.getGlobalTermsConditionsURL()
            viewEventEmitter.postValue(ViewEvent.TermsAndConditions(url))
        }
    }
}
