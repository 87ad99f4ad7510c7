/*
 * Decides what should happen when the call button is pressed, and reports the outcome to the UI as
 * one-shot view events. Every click first sends a make-a-call analytics event. When the
 * power-warning feature flag is on, the watch's power status flow is collected first. An Off
 * status shows the offline warning. Any other status falls through to the stored
 * warning-preference check, which either shows the time-limit warning or starts the call. The
 * checkbox handler saves that preference, so it shapes the result of the next check.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.feature.KidsWatchPowerWarningFeature
import com.ixvoza.smartlife.kidswatch.analytics.Events
import com.ixvoza.smartlife.kidswatch.call.repository.ShowWarningStatusRepository
import com.ixvoza.smartlife.kidswatch.chat.usecase.KidsWatchPowerStatusUseCase
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

internal class CallingViewModel(
    private val dispatcher: DispatcherProvider,
    private val showWarningStatusRepository: ShowWarningStatusRepository,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val deviceType: DeviceTypes,
    private val screenName: String,
    private var deviceUid: String,
    private val powerStatusUseCase: KidsWatchPowerStatusUseCase,
    private val powerWarningFeatureFlag: KidsWatchPowerWarningFeature
) : BaseViewModel() {
    /**
     * SingleLiveEvent delivers each event once. postValue lets any thread publish; the value is
     * handed to observers on the main thread.
     */
    private val viewEventsEmitter: MutableLiveData<ViewEvent> = SingleLiveEvent()
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    /**
     * The three outcomes the UI must handle: offline warning, time-limit warning, or place the
     * call.
     */
    sealed class ViewEvent {
        object ShowOfflineWarning : ViewEvent()
        data class ShowTimeLimitWarning(val deviceType: DeviceTypes) : ViewEvent()
        data class MakeCall(val deviceType: DeviceTypes) : ViewEvent()
    }

    /**
     * Upstream work runs on the io dispatcher via flowOn, while collection stays in
     * viewModelScope. Every status the flow emits is judged again, so one click can produce
     * several events.
     */
    private fun checkPowerStatusOrWarningTimeLimit() {
        viewModelScope.launch {
            powerStatusUseCase.init(deviceUid)
                    .flowOn(dispatcher.io())
                    .collect { status ->
                        if (status is KidsWatchPowerStatusUseCase.PowerStatus.Off) {
                            emitViewEvent(ViewEvent.ShowOfflineWarning)
                            // This leaves only the handling of this one status. The collection
                            // keeps running.
                            return@collect
                        }
                        checkWarningTimeLimit()
                    }
        }
    }

    private fun emitViewEvent(event: ViewEvent) {
        viewEventsEmitter.postValue(event)
    }

    /**
     * Reads the stored preference on each call. SHOW logs analytics and asks for the warning
     * dialog, DONT_SHOWN_AGAIN goes straight to the call, and any other status emits nothing.
     */
    fun checkWarningTimeLimit() {
        val showWarningStatus = showWarningStatusRepository.getShowWarningStatus()
        when (showWarningStatus) {
            ShowWarningStatusRepository.ShowWarningStatus.SHOW -> {
                smartAppAnalytics.send(Events.powerOfflineAndTimeLimitDialogDisplayed(screenName))
                emitViewEvent(ViewEvent.ShowTimeLimitWarning(deviceType))
            }
            // No analytics event is sent on this path.
            ShowWarningStatusRepository.ShowWarningStatus.DONT_SHOWN_AGAIN ->
                this.emitViewEvent(ViewEvent.MakeCall(deviceType))
            else -> {
            }
        }
    }

    fun onCallButtonClicked() {
        smartAppAnalytics.send(Events.makeACall(screenName))
        if (powerWarningFeatureFlag.isEnabled()) {
            checkPowerStatusOrWarningTimeLimit()
        } else {
            checkWarningTimeLimit()
        }
    }

    /**
     * Checked means the warning keeps appearing (SHOW). Unchecked saves DONT_SHOWN_AGAIN, so later
     * checks skip straight to MakeCall.
     */
    fun onShowWarningAgainChecked(isChecked: Boolean) {
        val showWarningStatus = if (isChecked) {
            ShowWarningStatusRepository.ShowWarningStatus.SHOW
        } else {
            ShowWarningStatusRepository.ShowWarningStatus.DONT_SHOWN_AGAIN
        }

        showWarningStatusRepository.updateShowWarningStatus(showWarningStatus)
    }
}
