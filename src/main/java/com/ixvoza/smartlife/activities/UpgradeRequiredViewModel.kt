/*
 * Drives the mandatory-upgrade screen by exposing a StateFlow of UpgradeViewState that starts at
 * the caller's initial state. refresh() re-runs the update check, emitting Loading and then a
 * result state. Analytics go through MandatoryUpgradeAnalyticsSender: the popup-shown and
 * open-store events each look up version numbers in their own coroutine, while error events are
 * sent directly. Construction may already send an event, depending on the initial state.
 */
package com.ixvoza.smartlife.activities

import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.analytics.MandatoryUpgradeAnalyticsSender
import com.ixvoza.smartlife.common.errors.exceptions.NoInternetException
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.GetUpdateVersionsUseCase
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.upgrade.UpgradeRequiredUseCase
import com.ixvoza.smartlife.upgrade.UpgradeViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UpgradeRequiredViewModel(
    private val upgradeRequiredUseCase: UpgradeRequiredUseCase,
    private val getUpdateVersionsUseCase: GetUpdateVersionsUseCase,
    private val mandatoryUpgradeAnalyticsSender: MandatoryUpgradeAnalyticsSender,
    initialState: UpgradeViewState,
    errorObtained: Throwable?,
) : BaseViewModel() {

    /**
     * Backing source for viewState. Only this class emits into it, so observers keep seeing the
     * initial state until refresh() is called.
     */
    private val viewStateEmitter = MutableStateFlow<UpgradeViewState>(initialState)
    val viewState: StateFlow<UpgradeViewState> = viewStateEmitter.asStateFlow()

    init {
        Logger.d(UpgradeRequiredViewModel::class.java, "Initialized")
        if (initialState is UpgradeViewState.UpgradeRequired) {
            /*
                Started on the UpgradeRequired screen: load version numbers to send analytics
             */
            sendUpgradeRequiredAnalyticsEvent()
        } else if (initialState.isError() && errorObtained != null) {
            // An error initial state reports analytics only when the causing throwable was
            // supplied; with a null errorObtained nothing is sent.
            sendErrorAnalyticsEvent(errorObtained)
        }
    }

    private fun checkIfUpdateNeeded(): Job = viewModelScope.launch {
        viewStateEmitter.emit(UpgradeViewState.Loading)

        // Success data is the need-update flag: true leads to UpgradeRequired plus a popup-shown
        // event, and false leads to NoUpgradeAvailable. Error carries the throwable.
        when (val updateCheckRequest = upgradeRequiredUseCase()) {
            is Success -> {
                val needUpdate = updateCheckRequest.data
                Logger.d(UpgradeRequiredViewModel::class.java, "Is there update available -> $needUpdate")

                viewStateEmitter.emit(
                    if (needUpdate) {
                        // This launches its own coroutine, so the state below is emitted without
                        // waiting for the version lookup or the analytics send.
                        sendUpgradeRequiredAnalyticsEvent()
                        UpgradeViewState.UpgradeRequired
                    } else {
                        UpgradeViewState.NoUpgradeAvailable
                    }
                )
            }
            is Error -> {
                val error = updateCheckRequest.throwable
                Logger.e(UpgradeRequiredViewModel::class.java, error, "Error occurred while checking if update was needed")
                // Only a NoInternetException maps to NoInternet; any other throwable becomes
                // SomethingWentWrong.
                viewStateEmitter.emit(
                    if (error is NoInternetException) {
                        UpgradeViewState.NoInternet
                    } else {
                        UpgradeViewState.SomethingWentWrong
                    }
                )
                // The error event is sent after the new state is emitted, so the screen changes
                // before analytics are reported.
                sendErrorAnalyticsEvent(error)
            }
        }
    }

    private fun sendErrorAnalyticsEvent(error: Throwable) {
        mandatoryUpgradeAnalyticsSender.sendErrorEvent(error)
    }

    private fun sendUpgradeRequiredAnalyticsEvent() {
        viewModelScope.launch {
            mandatoryUpgradeAnalyticsSender.sendPopupShownEvent(getUpdateVersionsUseCase())
        }
    }

    private fun sendUpgradeRequiredUserTapAnalyticsEvent() {
        viewModelScope.launch {
            mandatoryUpgradeAnalyticsSender.sendOpenStoreEvent(getUpdateVersionsUseCase())
        }
    }

    fun onUpgradeRequiredUserAction() {
        sendUpgradeRequiredUserTapAnalyticsEvent()
    }

    fun refresh() {
        Logger.d(UpgradeRequiredViewModel::class.java, "Refreshing - checking if there is upgrade")
        checkIfUpdateNeeded()
    }
}
