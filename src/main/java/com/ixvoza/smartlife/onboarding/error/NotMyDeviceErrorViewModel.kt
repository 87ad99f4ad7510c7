/*
 * Loads, once at construction, whether the user should be redirected to contact support, and
 * exposes the outcome through viewState. The repository call is subscribed on the IO scheduler and
 * observed on the main thread. On success it posts Success with the flag; on any error it logs the
 * throwable and posts Error. The subscription is held in compositeDisposable from BaseViewModel.
 */
package com.ixvoza.smartlife.onboarding.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NotMyDeviceErrorViewModel @Inject constructor(
    private val settingsRepository: SettingsRepositoryV2
) : BaseViewModel() {

    private val viewStateEmitter = MutableLiveData<ViewState>()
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
     * Internal visibility allows calls beyond init; each call adds a fresh subscription, so
     * repeated calls can post several states.
     */
    internal fun executeShouldRedirectToContactSupport() {
        compositeDisposable.add(
            settingsRepository.shouldRedirectToContactSupport()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(::onLoadSuccess, ::onError)
        )
    }

    sealed class ViewState {
        data class Success(val shouldRedirectTo: Boolean) : ViewState()
        object Error : ViewState()
    }
}
