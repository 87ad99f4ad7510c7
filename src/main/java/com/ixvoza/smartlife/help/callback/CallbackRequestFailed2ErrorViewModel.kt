/*
 * Loads the active live chat item type, asks the settings repository whether that type should
 * redirect to contact support, and publishes both results together as a view state. The load
 * starts from init, so it runs when the view model is created. The chain works on the IO scheduler
 * and delivers on the main thread, and its subscription is added to the base class's composite
 * disposable. A failure in either step is logged and becomes Error.
 */
package com.ixvoza.smartlife.help.callback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.ChatItemType
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CallbackRequestFailed2ErrorViewModel @Inject
constructor(private val settingsRepository: SettingsRepositoryV2) : BaseViewModel() {
    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    sealed class ViewState {
        object Error : ViewState()
        data class Success(val shouldRedirectToContactSupport: Boolean, val chatItemType: ChatItemType) : ViewState()
    }

    init {
        executeShouldRedirectToContactSupport()
    }

    // Each call starts a fresh load and adds another subscription, and its result arrives in
    // onLoadSuccess or onError.
    internal fun executeShouldRedirectToContactSupport() {
        // The flatMap's second lambda pairs the chat item type with the redirect flag, so both
        // reach onLoadSuccess.
        compositeDisposable.add(settingsRepository.getActiveLiveChatItemType().flatMap(
                { settingsRepository.shouldRedirectToContactSupport(it) }, { chatItemType: ChatItemType, shouldRedirectToContactSupport: Boolean -> Pair(chatItemType, shouldRedirectToContactSupport) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(::onLoadSuccess, ::onError))
    }

    private fun onError(throwable: Throwable) {
        Logger.e("Loading settings error", throwable)
        viewStateEmitter.postValue(ViewState.Error)
    }

    private fun onLoadSuccess(result: Pair<ChatItemType, Boolean>) {
        // The pair holds the type first and the flag second, while Success takes the flag first,
        // so the order is swapped here.
        viewStateEmitter.postValue(ViewState.Success(result.second, result.first))
    }
}
