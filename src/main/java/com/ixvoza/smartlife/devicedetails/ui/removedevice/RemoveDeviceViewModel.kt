package com.ixvoza.smartlife.devicedetails.ui.removedevice

import androidx.lifecycle.LiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.toLiveData
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

public class RemoveDeviceViewModel @Inject constructor(
        private val removeDeviceUsecase: RemoveDeviceUsecase
) : BaseViewModel() {

    private val viewStateEmitter: BehaviorSubject<ViewState> =
            BehaviorSubject.createDefault(ViewState(false))

    internal val viewState: LiveData<ViewState> =
            viewStateEmitter.toFlowable(BackpressureStrategy.MISSING).toLiveData()

    internal val viewEvents: SingleLiveEvent<ViewEvent> = SingleLiveEvent()


    public fun removeDevice(deviceID : String) {
        removeDeviceUsecase
                .invoke(deviceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewStateEmitter.onNext(viewStateEmitter.value?.copy(isLoading = true) ?: ViewState(true)) }
                .doOnTerminate { viewStateEmitter.onNext(viewStateEmitter.value?.copy(isLoading = false) ?: ViewState(false))}
                .subscribe(
                        { viewEvents.postValue(ViewEvent.Success) },
                        { viewEvents.postValue(ViewEvent.Error) }
                ).addToViewModelCompositeDisposable()
    }


    // --------------------------------------------------------------------------------
    // Models
    // --------------------------------------------------------------------------------

    public data class ViewState(val isLoading: Boolean)
    public sealed class ViewEvent {
        public object Success : ViewEvent()
        public object Error : ViewEvent()
    }

}
