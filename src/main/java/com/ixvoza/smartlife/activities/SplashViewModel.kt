/*
 * Drives the splash screen through a single StateFlow of State values that a view collects from
 * viewState. The view sends Action values to handleAction: the play-services check sets the state
 * at once, and the update check launches a coroutine that emits Loading and then one result state.
 * Errors from the update check are also sent to the mandatory-upgrade analytics sender.
 */
package com.ixvoza.smartlife.activities

import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.analytics.MandatoryUpgradeAnalyticsSender
import com.ixvoza.smartlife.common.errors.exceptions.NoInternetException
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.upgrade.UpgradeRequiredUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SplashViewModel(
    private val upgradeRequiredUseCase: UpgradeRequiredUseCase,
    private val mandatoryUpgradeAnalyticsSender: MandatoryUpgradeAnalyticsSender
) : BaseViewModel() {

    /**
     * Starts at CheckingUpdateAvailability; as a StateFlow it keeps only the latest value and
     * skips re-emitting a value equal to the current one, so setting the same object twice
     * notifies collectors once.
     */
    private val viewStateEmitter: MutableStateFlow<State> =
        MutableStateFlow(State.CheckingUpdateAvailability)
    public val viewState: StateFlow<State> = viewStateEmitter.asStateFlow()

    sealed class State {
        /**
         * The state indicates if the user has play services
         */
        object NoPlayServicesAvailable : State()
        object PlayServicesAvailable : State()

        /**
         * The state indicates if an update of the app is needed
         */
        object CheckingUpdateAvailability : State()
        object Loading : State()
        object UpdateAvailable : State()
        object NoUpdateAvailable : State()
        object NoInternet : State()
        object GenericError : State()
    }

    sealed class Action {
        /**
         * The action checks if the user has play services installed
         * @param hasPlayServices Boolean value indicating if user has play services installed.
         */
        data class CheckForPlayServices(val hasPlayServices: Boolean) : Action()

        /**
         * The action checks if the user has a version of the app older that force-upgrade compatibility.
         */
        object CheckForUpdates : Action()
    }

    /**
     * Writes the value synchronously on the caller's thread, replacing whatever state was current.
     */
    private fun checkIfHasPlayServices(hasPlayServices: Boolean) {
        viewStateEmitter.value =
            if (hasPlayServices) {
                State.PlayServicesAvailable
            } else {
                State.NoPlayServicesAvailable
            }
    }

    /**
     * Runs in viewModelScope, so the check is cancelled when the view model is cleared;
     * handleAction discards the returned Job.
     */
    private fun checkIfUpdateNeeded(): Job = viewModelScope.launch {
        viewStateEmitter.emit(State.Loading)
        val response = upgradeRequiredUseCase.invoke()
        // A response that is neither Success nor Error emits nothing more, leaving the state at
        // Loading.
        if (response is Success) {
            // Success data must be a Boolean, or reading it throws.
            val updateAvailable = response.data
            Logger.d("Is there update available -> $updateAvailable")
            viewStateEmitter.emit(
                if (updateAvailable) {
                    State.UpdateAvailable
                } else {
                    State.NoUpdateAvailable
                }
            )
        }
        if (response is Error) {
            val error = response.throwable
            Logger.e("Error occurred while checking if update was needed")
            // A NoInternetException maps to NoInternet and any other throwable to GenericError;
            // the analytics event is sent after the state is emitted.
            viewStateEmitter.emit(
                when (error) {
                    is NoInternetException -> {
                        State.NoInternet
                    }
                    else -> {
                        State.GenericError
                    }
                }
            )
            mandatoryUpgradeAnalyticsSender.sendErrorEvent(error)
        }
    }

    /**
     * Each action is handled independently; sending CheckForUpdates twice starts two coroutines
     * whose emissions may interleave.
     */
    public fun handleAction(action: Action) {
        when (action) {
            is Action.CheckForUpdates -> checkIfUpdateNeeded()
            is Action.CheckForPlayServices -> checkIfHasPlayServices(action.hasPlayServices)
        }
    }
}
