/*
 * Observes a lifecycle and runs an upgrade check each time it starts, but only while
 * shouldCheckForUpdates is true. The check runs as a job in the owner's lifecycleScope, held in
 * updateCheckJob so that a stop event can cancel it. The check asks UpgradeRequiredUseCase for a
 * result. A true Success opens UpgradeRequiredActivity in the upgrade-required state, and an Error
 * opens it in a no-internet or generic error state that carries the throwable. A false Success
 * opens nothing.
 */
package com.ixvoza.smartlife.upgrade

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ixvoza.smartlife.activities.UpgradeRequiredActivity
import com.ixvoza.smartlife.activities.UpgradeRequiredActivity.InitialState
import com.ixvoza.smartlife.activities.UpgradeRequiredActivity.InitialState.NO_INTERNET
import com.ixvoza.smartlife.activities.UpgradeRequiredActivity.InitialState.SOMETHING_WENT_WRONG
import com.ixvoza.smartlife.activities.UpgradeRequiredActivity.InitialState.UPGRADE_REQUIRED
import com.ixvoza.smartlife.common.errors.exceptions.NoInternetException
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Singleton
class UpgradeRequiredLifecycleManager @Inject constructor(
    private val appContext: Context,
    private val upgradeRequiredUseCase: UpgradeRequiredUseCase
) : LifecycleEventObserver {

    /**
     * Must be true when ON_START arrives for a check to start. ON_STOP cancels the job whatever
     * this flag holds.
     */
    var shouldCheckForUpdates: Boolean = false
    /**
     * Null when no check is running or after a stop event has cancelled it.
     */
    private var updateCheckJob: Job? = null
    private val loggerClass = UpgradeRequiredLifecycleManager::class.java

    private fun onAppInBackground() {
        Logger.d(loggerClass, "Cancelling update check because app is going to background")
        updateCheckJob?.cancel()
        updateCheckJob = null
    }

    private fun onAppInForeground(source: LifecycleOwner) {
        Logger.d(loggerClass, "Checking for update when app is going to foreground")
        // The job lives in the owner's lifecycleScope, so it also ends when that owner is
        // destroyed, not only on ON_STOP.
        updateCheckJob = source.lifecycleScope.launch {
            updateCheck()
        }
    }

    private fun startUpgradeRequiredActivity(state: InitialState) {
        // Starts the screen from the application context rather than from the lifecycle owner.
        UpgradeRequiredActivity.start(appContext, state)
    }

    private suspend fun updateCheck() {
        val result = upgradeRequiredUseCase.invoke()
        if (result is Success) {
            val isMandatoryUpgradeMissing = result.data
            Logger.d(loggerClass, "Is there update available -> $isMandatoryUpgradeMissing")
            if (isMandatoryUpgradeMissing) {
                startUpgradeRequiredActivity(UPGRADE_REQUIRED)
            }
        }
        if (result is Error) {
            val error = result.throwable
            Logger.e(loggerClass, error, "Error occurred while checking if update was needed")
            // NoInternetException maps to NO_INTERNET, and any other throwable maps to
            // SOMETHING_WENT_WRONG.
            val initialState = if (error is NoInternetException) NO_INTERNET else SOMETHING_WENT_WRONG
            // The throwable is stored on the enum constant itself, which is one shared instance.
            // UpgradeRequiredViewModelFactory later reads it back through InitialState.error.
            initialState.error = error
            startUpgradeRequiredActivity(initialState)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_START starts a check only when the flag is set. Any ON_STOP falls through to
        // cancellation.
        if (shouldCheckForUpdates && event == Lifecycle.Event.ON_START) {
            onAppInForeground(source)
        } else if (event == Lifecycle.Event.ON_STOP) {
            onAppInBackground()
        }
    }
}
