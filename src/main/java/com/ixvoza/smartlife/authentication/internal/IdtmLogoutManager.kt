package com.ixvoza.smartlife.authentication.internal

import com.ixvoza.smartlife.authentication.AuthenticationLib
import com.ixvoza.smartlife.authentication.AuthenticationStatus
import com.ixvoza.smartlife.authentication.LoginStatus
import com.ixvoza.smartlife.authentication.LogoutManager
import com.ixvoza.smartlife.authentication.Task
import com.ixvoza.smartlife.authentication.TaskManager
import com.ixvoza.smartlife.authentication.Token
import com.ixvoza.smartlife.common.ILogoutCleaning
import com.ixvoza.smartlife.common.livedata.Event
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.logging.LoggerTag

/**
 * Manages the logout process of the IDTM SDK.
 *
 * The manager handles both the full logout process & a cleanup process without updating the IDTM state
 */
class IdtmLogoutManager(
    private val stateManager: AuthenticationStateManager,
    private val taskManager: TaskManager,
    private val logoutCleaning: ILogoutCleaning,
    private val authenticationLib: AuthenticationLib,
) : LogoutManager {

//region [PUBLIC METHODS]
    /**
     * Execute the logout process and update IDTM internal state.
     */
    override fun logout() {
        Logger.d(LoggerTag.LOGIN.tagName, "Logging out...")
        // A logout only runs directly while the state manager is idle. Otherwise it is queued as
        // Task.Logout and run again later by the task manager.
        if (stateManager.isIdle()) {
            //clear the token and mark the logout as in progress
            stateManager.updateToken(Token.None)
            stateManager.updateStatusToLoggingOut()
            // The token and status are changed before cleanup, so the logging-out state is already
            // set even if cleanup or the SDK logout throws.
            try {
                logoutCleaning.cleanUp()
                authenticationLib.logout()
                Logger.d(LoggerTag.LOGIN.tagName, "Logout called...")
            } catch (t: Throwable) {
                Logger.e(LoggerTag.LOGIN.tagName, t, "Error while executing logout")
            } finally {
                // This runs whether or not cleanup succeeded. A failed logout still ends idle and
                // logged out, so the status never stays stuck in logging out.
                Logger.d(LoggerTag.LOGIN.tagName, "Changing authentication and login status to LoggedOut..")
                stateManager.updateStatusToIdle()
                stateManager.updateLoginStatus(LoginStatus.LOGGED_OUT)
                stateManager.emit(Event(AuthenticationStatus.LoggedOut))
                // Queued tasks resume only after the status is back to idle and the logged-out
                // event has been emitted.
                taskManager.processNextTask()
            }
        } else {
            Logger.w(LoggerTag.LOGIN.tagName, "IDTM is initializing, cannot logout. Schedule logout...")
            taskManager.addTask(Task.Logout)
        }
    }

    /**
     * Execute the cleanup of the logout process and updates IDTM internal state.
     *
     * @param shouldCauseIdtmLogout Whether the IDTM SDK logout is also executed.
     */
    override fun logoutCleanupWithUpdatingLogoutState(shouldCauseIdtmLogout: Boolean) {
        logoutCleanupWithoutUpdatingState(shouldCauseIdtmLogout,::updateLogOutState)
    }

    /**
     * Execute the cleanup of the logout process without updating IDTM internal state.
     *
     * @param shouldCauseIdtmLogout Whether the IDTM SDK logout is also executed.
     * @param onCleanUp Always invoked once the cleanup has finished.
     */
    override fun logoutCleanupWithoutUpdatingState(shouldCauseIdtmLogout: Boolean, onCleanUp: () -> Unit) {
        try {
            // Cleanup is skipped while a logout is already in progress, but onCleanUp below still
            // runs.
            if (!stateManager.isLoggingOut()) {
                Logger.d(LoggerTag.LOGIN.tagName, "Logging out without updating state...")
                // If cleanUp or the SDK logout throws, the status is not moved to logging out.
                logoutCleaning.cleanUp()
                //cause the IDTM SDK logout only when requested
                if (shouldCauseIdtmLogout) {
                    authenticationLib.logout()
                }
                //update idtm manager status as a logout is in progress
                stateManager.updateStatusToLoggingOut()
            }
        } catch (t: Throwable) {
            Logger.e(LoggerTag.LOGIN.tagName, t, "Error while executing logout without updating state")
        } finally {
            // This is invoked on every path, including skipped and failed cleanups. The updating
            // variant passes updateLogOutState here.
            onCleanUp()
        }
    }

    /**
     * The status returns to idle last, after the login status is set and the logged-out event is
     * emitted.
     */
    override fun updateLogOutState(){
        Logger.d(LoggerTag.LOGIN.tagName, "Updating state to LogOut...")
        stateManager.updateLoginStatus(LoginStatus.LOGGED_OUT)
        stateManager.emit(Event(AuthenticationStatus.LoggedOut))
        stateManager.updateStatusToIdle()
    }
//endregion
}
