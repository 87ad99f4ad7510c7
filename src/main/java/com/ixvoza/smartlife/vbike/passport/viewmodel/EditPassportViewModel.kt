/*
 * Saves one edited passport field through the repository and reports progress to the screen. The
 * repository call runs on the IO scheduler and its result arrives on the main thread; loading is
 * shown on subscribe, then success clears it and requests navigation back, while failure publishes
 * an Error state. The subscription is held in the view model's composite disposable.
 */
package com.ixvoza.smartlife.vbike.passport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.vbike.passport.repository.EditPassportRepository
import com.ixvoza.smartlife.vbike.passport.view.EditPassportFragment.EditPassportType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EditPassportViewModel @Inject constructor(private val editPassportRepository: EditPassportRepository) : BaseViewModel() {

    private val viewStateEmitter: MutableLiveData<ViewState> = MutableLiveData()
    val viewState: LiveData<ViewState> = viewStateEmitter

    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    fun updatePassportField(editPassportType: EditPassportType, editTextCurrentValue: String, deviceId: String) {
        editPassportRepository.storePassportValue(editPassportType, editTextCurrentValue, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Set when the subscription starts, before the repository work completes.
                    viewStateEmitter.update { ViewState.IsLoading(true) }
                }
                .subscribe({
                    onUpdatePassportSuccess()
                }, { throwable -> onUpdatePassportError(throwable) })
                .addToViewModelCompositeDisposable()
    }

    private fun onUpdatePassportSuccess() {
        viewStateEmitter.update { ViewState.IsLoading(false) }
        // Navigation goes through a separate event stream rather than the view state, so it is not
        // stored as the screen's current state.
        viewEventEmitter.postValue(ViewEvent.NavigateBackToBikePassport)
    }

    private fun onUpdatePassportError(throwable: Throwable) {
        // Error replaces the loading state, so no separate IsLoading(false) is sent on failure.
        viewStateEmitter.update { ViewState.Error(throwable) }
    }

    sealed class ViewState {
        data class Error(val throwable: Throwable) : ViewState()
        data class IsLoading(val loading: Boolean) : ViewState()
    }

    sealed class ViewEvent {
        object NavigateBackToBikePassport : ViewEvent()
    }
}
