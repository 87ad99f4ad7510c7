/*
 * Loads, on construction, whether the help screen should redirect to contact support, and exposes
 * the outcome as Loading, Error or Success through viewState. The settings query runs on the IO
 * scheduler and its result is handled on the main thread. A coroutine then fetches the FAQ URL and
 * posts Success with both values. FAQ clicks are reported to analytics separately.
 */
package com.ixvoza.smartlife.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.usecases.GetFaqUrlUseCase
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch

class HelpViewModel @Inject constructor(
    private val settingsRepository: SettingsRepositoryV2,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val getFaqUrlUseCase: GetFaqUrlUseCase
) : BaseViewModel() {

    companion object {
        /**
         * Analytics events carry HelpFragment's simple class name, not this view model's.
         */
        private val SCREEN_NAME = HelpFragment::class.java.simpleName
        const val FAQ_CLICKED_EVENT = "faq_contact_support"
    }

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * Loading starts as soon as the view model is created, so an observer that attaches later
     * still gets the latest state from the LiveData.
     */
    init {
        executeShouldRedirectToContactSupport()
    }

    private fun onError(throwable: Throwable) {
        Logger.e("Loading settings error", throwable)
        viewStateEmitter.postValue(ViewState.Error)
    }

    private fun onLoadSuccess(shouldRedirectTo: Boolean) {
        viewModelScope.launch {
            // Success is posted only after the FAQ URL is obtained, so the state stays Loading
            // until then.
            val faqUrl = getFaqUrlUseCase.invoke()
            viewStateEmitter.postValue(ViewState.Success(shouldRedirectTo, faqUrl))
        }
    }

    fun executeShouldRedirectToContactSupport() {
        // doOnSubscribe posts Loading before the settings call begins. Each call to this method
        // opens a new subscription and posts Loading again.
        val disposable = settingsRepository.shouldRedirectToContactSupport()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { viewStateEmitter.postValue(ViewState.Loading) }
            .subscribe(
                { shouldRedirectTo -> onLoadSuccess(shouldRedirectTo) },
                { onError(it) })

        // The subscription is held in the composite disposable from BaseViewModel, not in a field
        // here.
        disposable.addToViewModelCompositeDisposable()
    }

    sealed class ViewState {
        object Loading : ViewState()
        object Error : ViewState()
        data class Success(val shouldRedirectTo: Boolean, val faqUrl: String) : ViewState()
    }

    fun sendFaqClickedEvent() {
        smartAppAnalytics.send(AnalyticsEvent(FAQ_CLICKED_EVENT, SCREEN_NAME))
    }
}
