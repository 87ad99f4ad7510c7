/*
 * Loads the mixed settings on an IO thread and turns the outcome into view states for the web view
 * screen. The screen first sees Loading on subscription. It then sees Content with the URL when
 * the settings carry one, or Error when the URL is null or the load fails. The subscription is
 * added to the view model's composite disposable.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.myvodafone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2
import com.ixvoza.smartlife.data.settings.Settings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MyVodafoneWebViewViewModel @Inject constructor(
    val settingsRepository: SettingsRepositoryV2
) : BaseViewModel() {

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    fun getSettings(): Disposable {
        return settingsRepository.getMixedSettings()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // postValue can be called from any thread, so Loading is emitted wherever the
                // subscription happens to start.
                viewStateEmitter.postValue(ViewState.Loading)
            }
            .subscribe(
                { onLoadSuccess(it) },
                { onError(it) }
            )
            .addToViewModelCompositeDisposable()
    }

    private fun onError(throwable: Throwable) {
        Logger.d("Error in fetching settings", throwable)
        viewStateEmitter.postValue(ViewState.Error)
    }

    private fun onLoadSuccess(settings: Settings) {
        val url = settings.myVodafoneUrl
        // A missing URL is treated like a failed load, so Content never holds a null URL.
        if (url != null) {
            viewStateEmitter.postValue(ViewState.Content(url))
        } else {
            viewStateEmitter.postValue(ViewState.Error)
        }
    }

    sealed class ViewState {
        object Loading : ViewState()
        object Error : ViewState()
        data class Content(val url: String) : ViewState()
    }
}
