/*
 * Holds the in-memory state of authentication: a process status, an IDTM initialisation status and
 * a login status, along with the persisted login-completed flag in DefaultPreferences. Callers
 * change state through the update methods and read it through the is methods. Login status and
 * access token changes are also pushed to BehaviorSubjects, so a new subscriber first gets the
 * latest value. emit sends one authentication event both to LiveData and to an Rx stream. Only
 * status is volatile; the other fields have no synchronisation.
 */
package com.ixvoza.smartlife.authentication.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.authentication.AuthenticationStatus
import com.ixvoza.smartlife.authentication.IDTMStatus
import com.ixvoza.smartlife.authentication.LoginStatus
import com.ixvoza.smartlife.authentication.Token
import com.ixvoza.smartlife.common.livedata.Event
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.logging.LoggerTag
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class AuthenticationStateManager(private val defaultPreferences: DefaultPreferences) {

    private val _authenticationStatus = MutableLiveData<Event<AuthenticationStatus>>()
    internal val authenticationStatus: LiveData<Event<AuthenticationStatus>> = _authenticationStatus

    /**
     * A BehaviorSubject replays its latest event to each new subscriber; hide() stops callers from
     * casting back to the subject and pushing events.
     */
    private val _authenticationStatusUpdates = BehaviorSubject.create<Event<AuthenticationStatus>>()
    internal val authenticationStatusUpdates: Observable<Event<AuthenticationStatus>> = _authenticationStatusUpdates.hide()

    private val _loginStatusUpdates = BehaviorSubject.create<LoginStatus>()
    internal val loginStatusUpdates: Observable<LoginStatus> = _loginStatusUpdates.hide()

    private val _accessTokenUpdates = BehaviorSubject.create<Token>()
    internal val accessTokenUpdates: Observable<Token> = _accessTokenUpdates.hide()

    @Volatile
    private var status: Status = Status.Idle

    private var idtmStatus: IDTMStatus = IDTMStatus.NOT_INITIALIZED

    /**
     * Seeded from the stored flag at construction, but not written to loginStatusUpdates until
     * updateLoginStatus is called.
     */
    private var loginStatus: LoginStatus = getCurrentLoginStatus()

    private fun getCurrentLoginStatus(): LoginStatus = when {
        isLoginCompleted() -> LoginStatus.LOGGED_IN
        else -> LoginStatus.LOGGED_OUT
    }

    internal fun didStart() = idtmStatus.didStart()

    internal fun emit(event: Event<AuthenticationStatus>) {
        // postValue delivers on the main thread and can be merged with a later post before
        // observers see it, whereas the subject receives every event in order.
        _authenticationStatus.postValue(event)
        _authenticationStatusUpdates.onNext(event)
    }



    internal fun isErrorInitialising() = idtmStatus.isErrorInitialising

    internal fun isIdle() = status.isIdle()

    internal fun isIdtmStatusInitialized() = idtmStatus.isInitialised

    internal fun isIdtmStatusInitializing() = idtmStatus.isInitialising()

    internal fun isLoggedIn() = loginStatus.isLoggedIn()


    internal fun isLoggingOut() = status.isLoggingOut()

    /**
     * Reads the persisted flag, defaulting to false when it is unset, and logs the result at debug
     * level.
     */
    internal fun isLoginCompleted(): Boolean {
        val loginCompleted = defaultPreferences.getLoginCompleted(false)
        Logger.d(LoggerTag.LOGIN.tagName, "Is Login complete? %b", loginCompleted)
        return loginCompleted
    }

    internal fun isNotIdle() = status.isNotIdle()

    internal fun resetLoginComplete() {
        defaultPreferences.loginComplete = false
    }


    internal fun updateIdmStatusToInitializing() {
        idtmStatus = IDTMStatus.INITIALISING
    }

    internal fun updateIdtmStatusToInitialized() {
        idtmStatus = IDTMStatus.INITIALISED
    }

    internal fun updateIdtmStatusToInitializedError() {
        idtmStatus = IDTMStatus.ERROR_INITIALISING
    }

    internal fun updateIdtmStatusToNotInitialized() {
        idtmStatus = IDTMStatus.NOT_INITIALIZED
    }

    internal fun updateLoginStatus(loginStatus: LoginStatus) {
        // The field is set before publishing, so a subscriber that calls isLoggedIn sees the new
        // value.
        this.loginStatus = loginStatus
        _loginStatusUpdates.onNext(loginStatus)
    }

    internal fun updateLoginStatusToCurrent() {
        // Recomputes from storage, so calling resetLoginComplete first makes this publish
        // LOGGED_OUT.
        updateLoginStatus(getCurrentLoginStatus())
    }

    internal fun updateStatusToAuthenticating() {
        status = Status.Authenticating
    }

    internal fun updateStatusToIdle() {
        status = Status.Idle
    }

    internal fun updateStatusToInitiaizing() {
        status = Status.Initializing
    }

    internal fun updateStatusToLoggingOut() {
        status = Status.LoggingOut
    }

    internal fun updateToken(token: Token) {
        _accessTokenUpdates.onNext(token)
    }

    /**
     * Possible states that the authentication process can be in.
     */
    private enum class Status {
        Idle,
        Initializing,
        Authenticating,
        LoggingOut;

        fun isIdle() = this == Idle

        fun isLoggingOut() = this == LoggingOut

        fun isNotIdle() = this != Idle
    }
}
