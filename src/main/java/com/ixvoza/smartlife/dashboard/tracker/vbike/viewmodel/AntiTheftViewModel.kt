/*
 * Holds anti-theft screen state for one tracker: observeAlarmStatus feeds status updates from
 * AlarmUseCase into ViewState, and dismissSiren asks the backend to silence the siren. The
 * dismissing flag links the two: dismissSiren sets it, and it stays set until a status update
 * reports the alarm off or the dismiss request fails. Errors from either path post the single
 * ViewEvent through viewEvent.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.usecase.AlarmUseCase
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.AlarmModeStatus

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AntiTheftViewModel @Inject constructor(
    private val alarmUseCase: AlarmUseCase,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel(), LifecycleObserver {

    data class ViewState(
        val theftInProgress: Boolean = false,
        val alarmModeStatus: AlarmModeStatus = AlarmModeStatus.UNARMED,
        val dismissing: Boolean = false
    )

    data object ViewEvent

    private val _viewState = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState> = _viewState

    private val _viewEvent = MutableLiveData<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = _viewEvent

    init {
        _viewState.update {
            it?.copy(theftInProgress = false)
        }
    }

    private fun onAlarmStatusError(throwable: Throwable) {
        Logger.e(throwable, "Error occurred dimissing alarm")
        _viewEvent.postValue(ViewEvent)
    }

    /**
     * Here dismissing survives only while the alarm is still on. With dismissing true, an update
     * with alarmStatus false yields false, and one with alarmStatus true keeps it true. An update
     * never turns it from false to true.
     */
    private fun onAlarmStatusSuccess(theftInfo: AlarmUseCase.TheftInfo.Success) {
        Logger.d("onAlarmStatusSuccess : $theftInfo")
        _viewState.update {
            it?.copy(
                theftInProgress = theftInfo.alarmStatus,
                alarmModeStatus = theftInfo.alarmModeStatus,
                dismissing = theftInfo.alarmStatus && it.dismissing
            )
        }
    }

    private fun onDismissSirenSuccess() = Logger.d("Siren has been dismissed from backend but it might take a few seconds to update the UI")

    fun dismissSiren(deviceId: String) {
        // Set before the request so the UI reacts at once. Success does not clear it; it clears
        // when the status flow reports the alarm off or when the request fails.
        _viewState.update {
            it?.copy(dismissing = true)
        }

        viewModelScope.launch {
            // The Error branch resets dismissing before posting the error event, so the state no
            // longer shows a pending dismissal.
            when (val result = alarmUseCase.dismissSirenSuspend(deviceId)) {
                is AlarmUseCase.DismissResult.Error -> {
                    _viewState.update {
                        it?.copy(dismissing = false)
                    }
                    onAlarmStatusError(result.throwable)
                }
                AlarmUseCase.DismissResult.Success -> onDismissSirenSuccess()
            }.exhaustive
        }
    }

    /**
     * Each call starts another collection in viewModelScope that lasts until the ViewModel is
     * cleared. flowOn also moves the onEach handlers onto the io dispatcher. An Error item posts
     * an event but does not stop the collection.
     */
    fun observeAlarmStatus(deviceId: String) {
        alarmUseCase.observeAlarmStatus(deviceId)
            .onEach {
                when (it) {
                    is AlarmUseCase.TheftInfo.Success -> onAlarmStatusSuccess(it)
                    is AlarmUseCase.TheftInfo.Error -> onAlarmStatusError(it.error)
                }
            }
            .flowOn(dispatcherProvider.io())
            .launchIn(viewModelScope)
    }

    /**
     * Clears only compositeDisposable. The coroutines started in this class live in viewModelScope
     * and keep running after ON_STOP.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        compositeDisposable.clear()
    }
}
