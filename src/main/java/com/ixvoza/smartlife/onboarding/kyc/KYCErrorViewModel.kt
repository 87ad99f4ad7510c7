/*
 * Asks the settings repository whether a KYC error should send the user to contact support, and
 * publishes the answer as view state. Construction starts the request, which runs on the io
 * scheduler and is observed on the main thread. Either Success with the flag or Error is then
 * posted to viewState.
 */
package com.ixvoza.smartlife.onboarding.kyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class KYCErrorViewModel @Inject constructor(private val settingsRepository: SettingsRepositoryV2) : BaseViewModel() {

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter


    init {
        // Starts the load during construction, so observers only need to watch viewState.
        executeShouldRedirectToContactSupport()
    }

    private fun onError(throwable: Throwable) {
        Logger.e("Loading settings error", throwable)
        // Error carries no detail; the throwable is only logged.
        viewStateEmitter.postValue(ViewState.Error)
    }

    private fun onLoadSuccess(shouldRedirectTo: Boolean) {
        viewStateEmitter.postValue(ViewState.Success(shouldRedirectTo))
    }

    internal fun executeShouldRedirectToContactSupport() {
        val observable = settingsRepository.shouldRedirectToContactSupport()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        // Each call opens a new subscription, so calling it again posts another result.
        val disposable = observable.subscribe({ onLoadSuccess(it) }, { onError(it) })
        disposable.addToViewModelCompositeDisposable()
    }


    sealed class ViewState {
        data class Success(val shouldRedirectTo: Boolean) : ViewState()
        object Error : ViewState()
    }
}
