/*
 * Combines initialization, login, access-token fetching and logout into one object by delegating
 * each interface to an Idtm manager. All of these managers share one state manager, library and
 * analytics sender. On construction the object registers itself with the task manager. It exposes
 * state from the state manager as LiveData, read-only observables and boolean checks, and it
 * cleans up on ON_DESTROY when it is added as a lifecycle observer.
 */
package com.ixvoza.smartlife.authentication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.ixvoza.smartlife.authentication.internal.AuthenticationStateManager
import com.ixvoza.smartlife.authentication.internal.IdtmFetchAccessTokenManager
import com.ixvoza.smartlife.authentication.internal.IdtmInitializationManager
import com.ixvoza.smartlife.authentication.internal.IdtmLoginManager
import com.ixvoza.smartlife.authentication.internal.IdtmLogoutManager
import com.ixvoza.smartlife.cache.models.RealmManager
import com.ixvoza.smartlife.common.ILogoutCleaning
import com.ixvoza.smartlife.common.livedata.Event
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.logging.LoggerTag
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.localstorage.EtagPreferences
import io.reactivex.Observable
import vapp.analytics.authentication.AuthenticationAnalyticsEventSender

class AuthenticationManager(
    private val stateManager: AuthenticationStateManager,
    private val taskManager: TaskManager,
    private val authenticationLib: AuthenticationLib,
    private val defaultPreferences: DefaultPreferences,
    private val onLoginCallback: IOnLoginCallback,
    private val logoutCleaning: ILogoutCleaning,
    private val onIdtmInitialized: IOnIdtmInitialized,
    private val analyticsEvent: AuthenticationAnalyticsEventSender,
) :
    InitializeManager by IdtmInitializationManager(
        stateManager = stateManager,
        taskManager = taskManager,
        authenticationLib = authenticationLib,
        onIdtmInitialized = onIdtmInitialized,
        analyticsEvent = analyticsEvent,
    ),
    LoginManager by IdtmLoginManager(
        stateManager = stateManager,
        taskManager = taskManager,
        authenticationLib = authenticationLib,
        onLoginCallback = onLoginCallback,
        analyticsEvent = analyticsEvent,
    ),
    FetchAccessTokenManager by IdtmFetchAccessTokenManager(
        stateManager = stateManager,
        authenticationLib = authenticationLib,
        analyticsEvent = analyticsEvent,
    ),
    LogoutManager by IdtmLogoutManager(
        stateManager = stateManager,
        taskManager = taskManager,
        logoutCleaning = logoutCleaning,
        authenticationLib = authenticationLib,
    ),
    LifecycleEventObserver {

    /**
     * Initializers run in declaration order, so this registration happens before the status
     * properties declared below are assigned.
     */
    init {
        taskManager.registerManagers(
            initializeManager = this,
            loginManager = this,
            logoutManager = this,
        )
    }

    val authenticationStatus: LiveData<Event<AuthenticationStatus>> = stateManager.authenticationStatus
    /**
     * hide() conceals the identity of the state manager's stream, so callers can only subscribe
     * and cannot cast it back to its original type.
     */
    val authenticationStatusUpdates: Observable<Event<AuthenticationStatus>> =
        stateManager.authenticationStatusUpdates.hide()
    val loginStatusUpdates: Observable<LoginStatus> = stateManager.loginStatusUpdates.hide()
    val accessTokenUpdates: Observable<Token> = stateManager.accessTokenUpdates.hide()

    /**
     * These getters read the state manager on every access instead of caching, so they always
     * return its current answer.
     */
    val isInitialised: Boolean
        get() = stateManager.isIdtmStatusInitialized()
    val isUserLoggedIn: Boolean
        get() = stateManager.isLoggedIn()
    val isLoginCompleted: Boolean
        get() = stateManager.isLoginCompleted()

    fun sendRefreshTokenEvent(
        description: String,
        actionTaken: String? = null,
        exceptionName: String? = null,
        transactionId: String,
    ) = analyticsEvent.sendRefreshTokenEvent(description, actionTaken, exceptionName, transactionId)

    /**
     * Pending tasks are cleared first, then the initialization and token-fetch delegates are
     * cleaned up.
     */
    fun cleanUp() {
        taskManager.clearAll()
        initializeCleanup()
        fetchCleanup()
    }

    /**
     * LoggedOut is emitted before the status is reset to idle, so observers see the logout event
     * and the status ends as idle.
     */
    fun clearStates() {
        stateManager.emit(Event(AuthenticationStatus.LoggedOut))
        stateManager.updateStatusToIdle()
    }

    /**
     * Each call wraps a new SessionExpired instance in a fresh Event.
     */
    fun expireSessionState() = stateManager.emit(Event(AuthenticationStatus.SessionExpired()))

    @Deprecated("Only to use on Debug")
    fun debugLogout() {
        // Login is marked as not complete before the library logs out. No tasks, cached data or
        // emitted status are touched here.
        defaultPreferences.loginComplete = false
        authenticationLib.logout()
    }

    /**
     * Removes every ETag preference and deletes the Realm database. Authentication state and the
     * library session are left unchanged.
     */
    fun deleteUserData() {
        Logger.w(LoggerTag.LOGIN.tagName, "Deleting user data...")
        EtagPreferences().removeAll()
        RealmManager.deleteRealmDatabase()
    }

    /**
     * Hands cleanUp to the logout manager as the block it runs. shouldCauseIdtmLogout decides
     * whether the library is also logged out.
     */
    fun logoutAndCleanup(shouldCauseIdtmLogout: Boolean) =
        logoutCleanupWithoutUpdatingState(shouldCauseIdtmLogout) { cleanUp() }

    /**
     * Only ON_DESTROY is handled. It runs the same cleanUp as logoutAndCleanup, but without any
     * logout.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            cleanUp()
        }
    }
}
