/*
 * Loads once, at construction, whether the error screen should offer contacting support, and
 * exposes the outcome as LiveData. The repository call is subscribed on the io scheduler and its
 * result is delivered on the main thread. Success posts the flag and failure logs it and posts
 * Error. The subscription is added to the BaseViewModel composite disposable.
 */
package com.ixvoza.smartlife.appfoundation.fragments

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GenericErrorViewModel @Inject constructor(
    private val settingsRepository: SettingsRepositoryV2
) : BaseViewModel() {

    sealed class ViewState {
        data class Success(val shouldRedirectTo: Boolean) : ViewState()
        object Error : ViewState()
    }

    private val viewStateEmitter = MutableLiveData<ViewState>()
    /**
     * Read-only view of the emitter; LiveData keeps the last value, so an observer that attaches
     * after the load still receives it.
     */
    val viewState: LiveData<ViewState> = viewStateEmitter

    init {
        executeShouldRedirectToContactSupport()
    }

    private fun onError(throwable: Throwable) {
        Logger.e("Loading settings error", throwable)
        viewStateEmitter.postValue(ViewState.Error)
    }

    private fun onLoadSuccess(shouldRedirectTo: Boolean) {
        viewStateEmitter.postValue(ViewState.Success(shouldRedirectTo))
    }

    /**
     * Internal so tests can trigger the load again; init also calls it once.
     */
    @VisibleForTesting
    internal fun executeShouldRedirectToContactSupport() {
        // subscribeOn affects the upstream wherever it appears in the chain, so the repository
        // work runs on io despite following observeOn.
        settingsRepository.shouldRedirectToContactSupport()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ onLoadSuccess(it) }, { onError(it) })
            .apply { addToViewModelCompositeDisposable() }
    }
}
