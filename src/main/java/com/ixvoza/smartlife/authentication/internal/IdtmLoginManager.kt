/*
 * Drives a login against the authentication SDK and reports its progress as AuthenticationStatus
 * events through the shared state manager. The entry point authenticate does one of three things:
 * it runs the login at once, queues it on the task manager while another operation is busy, or
 * queues an initialise-then-authenticate task when the SDK has not started. A run passes from
 * handleAuthenticate through a retrying Single to rawAuthenticate, which turns the SDK observer
 * callbacks into that Single. Success updates the login state and calls the login callback, while
 * failures become status events and analytics. Two disposable fields track the outer subscription
 * and the per-attempt SDK subscription, and authenticateCleanup releases both.
 */
package com.ixvoza.smartlife.authentication.internal

import com.ixvoza.idtmlib.exceptions.NotInitializedException
import com.ixvoza.idtmlib.exceptions.UserCanceledException
import com.ixvoza.idtmlib.lib.network.models.AccessToken
import com.ixvoza.idtmlib.observers.AuthenticateObserver
import com.ixvoza.smartlife.authentication.AuthenticationLib
import com.ixvoza.smartlife.authentication.AuthenticationStatus
import com.ixvoza.smartlife.authentication.IOnLoginCallback
import com.ixvoza.smartlife.authentication.LoginManager
import com.ixvoza.smartlife.authentication.LoginStatus
import com.ixvoza.smartlife.authentication.Task
import com.ixvoza.smartlife.authentication.analytics.TransactionId
import com.ixvoza.smartlife.authentication.TaskManager
import com.ixvoza.smartlife.common.RetryWithDelaySingle
import com.ixvoza.smartlife.common.getExceptionInfo
import com.ixvoza.smartlife.common.livedata.Event
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.logging.LoggerTag
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeoutException
import vapp.analytics.authentication.AuthenticationAnalyticsEventSender

/**
 * Uses stateManager both for the busy, started and init-error checks and as the sink for every
 * status event, so its status must return to idle after each finished run or later authenticate
 * calls will keep being queued.
 */
internal class IdtmLoginManager(
    private val stateManager: AuthenticationStateManager,
    private val taskManager: TaskManager,
    private val authenticationLib: AuthenticationLib,
    private val onLoginCallback: IOnLoginCallback,
    private val analyticsEvent: AuthenticationAnalyticsEventSender
) : BaseIdtmManager(), LoginManager {

    /**
     * Subscription to the whole retrying chain started by handleAuthenticate, or null when no
     * chain is running.
     */
    private var authenticateDisposable: Disposable? = null
    /**
     * Holds the SDK-side disposables of the current attempt; it is cleared at the start of every
     * attempt and in authenticateCleanup, so at most one attempt's SDK subscription stays tracked.
     */
    private var authenticationDisposable: CompositeDisposable = CompositeDisposable()

    companion object {
        // Event name prefix passed to sendIDTMErrorEvent for failures that are not retried.
        private const val IDTM_AUTHENTICATE_ERROR_PREFIX = "idtm_2_"
    }

    /**
     * Wraps one login attempt in RetryWithDelaySingle, configured with 3 retries, a 2 second delay
     * and isRetriableException as the filter. When retrying gives up, onRetryingFinished resets
     * the status to idle, resets login completion and emits the mapped error status.
     */
    private fun authenticateWithRetrySingle(
        showIdGateway: Boolean,
        invalidToken: String?,
        transactionId: String
    ): Single<AccessToken> {
        return rawAuthenticate(
            showIdGateway = showIdGateway,
            invalidToken = invalidToken
        )
            .doOnSuccess { Logger.i(LoggerTag.LOGIN.tagName, "authenticate single is successful") }
            .retryWhen(RetryWithDelaySingle(
                maxRetries = 3,
                retryDelaySeconds = 2,
                predicate = { exception -> isRetriableException(exception) },
                onRetrying = { attempt ->
                    Logger.d(
                        LoggerTag.LOGIN.tagName,
                        "Retrying the authentication request for attempt number: $attempt transactionId: $transactionId"
                    )
                },
                onRetryingFinished = { attempt, ex ->
                    Logger.e(
                        LoggerTag.LOGIN.tagName,
                        ex,
                        "After retrying authentication request for $attempt attempts it failed: transactionId: $transactionId"
                    )

                    analyticsEvent.sendLoginEvent(
                        description = "After retrying authentication request for $attempt attempts it failed",
                        actionTaken = "throws the error to show something went wrong screen",
                        exceptionName = getExceptionInfo(ex),
                        transactionId = transactionId
                    )

                    resetManagerStatus(ex)
                    resetLoginComplete()

                    emitAuthenticateError(
                        ex = ex,
                        transactionId = transactionId
                    )
                }
            ))
    }

    /**
     * Every status event in this class goes through here to the shared state manager.
     */
    private fun emit(event: Event<AuthenticationStatus>) {
        stateManager.emit(event)
    }

    /**
     * Maps a failure to a status: NotInitializedException becomes NotInitialised,
     * UserCanceledException becomes UserCanceled, and TimeoutException or anything else becomes
     * LoginFailed. Each case also sends a login analytics event first.
     */
    private fun emitAuthenticateError(ex: Throwable, transactionId: String) {
        when {
            ex is NotInitializedException -> {
                analyticsEvent.sendLoginEvent(
                    description = "emits AuthenticationStatus.NotInitialised event",
                    transactionId = transactionId
                )
                emit(Event(AuthenticationStatus.NotInitialised(ex)))
            }
            ex is UserCanceledException -> {
                analyticsEvent.sendLoginEvent(
                    description = "emits AuthenticationStatus.UserCanceled event",
                    transactionId = transactionId
                )
                emit(Event(AuthenticationStatus.UserCanceled))
            }
            ex is TimeoutException -> {
                analyticsEvent.sendLoginEvent(
                    description = "emits AuthenticationStatus.LoginFailed event",
                    transactionId = transactionId
                )
                emit(Event(AuthenticationStatus.LoginFailed(ex)))
            }
            else -> {
                Logger.d(LoggerTag.LOGIN.tagName, "Authentication error notify Login failed")
                analyticsEvent.sendLoginEvent(
                    description = "emits AuthenticationStatus.LoginFailed event",
                    transactionId = transactionId
                )
                emit(Event(AuthenticationStatus.LoginFailed(ex)))
            }
        }
    }

    /**
     * Final error handler of the subscription in handleAuthenticate. State is always reset to idle
     * first. For retriable exceptions it only logs, leaving analytics and the status event to the
     * onRetryingFinished path. Other exceptions send both analytics events and then emit the
     * mapped status here.
     */
    private fun handleAuthenticateError(ex: Throwable, transactionId: String) {
        Logger.e(LoggerTag.LOGIN.tagName, ex, "authentication call returns an error, transactionId: $transactionId")
        resetManagerStatus(ex)
        resetLoginComplete()

        if (isRetriableException(ex)) {
            Logger.d(
                LoggerTag.LOGIN.tagName,
                "During authentication there was ${getExceptionInfo(ex)}... sending it to upstream..."
            )
        } else {
            analyticsEvent.sendLoginEvent(
                description = "authentication call returns an error",
                actionTaken = "handles the error",
                exceptionName = getExceptionInfo(ex),
                transactionId = transactionId
            )

            analyticsEvent.sendIDTMErrorEvent(
                eventNamePrefix = IDTM_AUTHENTICATE_ERROR_PREFIX,
                exceptionName = ex.javaClass.simpleName, // error code is the exception class
                exceptionMessage = ex.message
            )

            emitAuthenticateError(
                ex = ex,
                transactionId = transactionId
            )
        }
    }

    /**
     * The order matters. Status returns to idle before the callback gets the token, then login
     * status is set to LOGGED_IN, and only then is Authenticated emitted, so listeners see a
     * consistent state.
     */
    internal fun handleAuthenticateSuccess(accessToken: AccessToken) {
        Logger.d(LoggerTag.LOGIN.tagName, "Authentication success!")
        stateManager.updateStatusToIdle()
        onLoginCallback.onAuthenticateSuccess(accessToken)
        stateManager.updateLoginStatus(LoginStatus.LOGGED_IN)
        emit(Event(AuthenticationStatus.Authenticated))
    }

    /**
     * Forwards the SDK's gateway show and hide callbacks as an IdGateway status carrying true or
     * false.
     */
    internal fun handleShowIdGateway(isVisible: Boolean) {
        emit(Event(AuthenticationStatus.IdGateway(isVisible)))
    }

    /**
     * Single.create runs this block again on every subscription, so each retry marks the state as
     * authenticating, emits Authenticating again and clears the previous attempt's SDK disposables
     * before calling the SDK.
     */
    private fun rawAuthenticate(showIdGateway: Boolean, invalidToken: String?): Single<AccessToken> {
        return Single.create<AccessToken> { emitter ->
            if (emitter.isDisposed) return@create

            stateManager.updateStatusToAuthenticating()
            emit(Event(AuthenticationStatus.Authenticating))

            authenticationDisposable.clear()

            authenticationLib.authenticate(
                showIdGateway,
                invalidToken,
                object : AuthenticateObserver() {
                    override fun onSubscribe(d: Disposable) {
                        // Setting the disposable on the emitter ties the SDK subscription to the
                        // Single, so disposing the chain also disposes the SDK call; adding it to
                        // the composite lets cleanup reach it too.
                        val disposable = ClearableDisposable(d)
                        emitter.setDisposable(disposable)
                        authenticationDisposable.add(disposable)
                        Logger.v(LoggerTag.LOGIN.tagName, "Authenticate onSubscribe")
                    }

                    override fun onShowIdGateway() {
                        Logger.v(LoggerTag.LOGIN.tagName, "Authenticate onShowIdGateway")
                        this@IdtmLoginManager.handleShowIdGateway(true)
                    }

                    override fun onHideIdGateway() {
                        Logger.v(LoggerTag.LOGIN.tagName, "Authenticate onHideIdGateway")
                        this@IdtmLoginManager.handleShowIdGateway(false)
                    }

                    override fun onComplete(accessToken: AccessToken?) {
                        Logger.v(LoggerTag.LOGIN.tagName, "Authenticate onComplete")
                        // Success is handled before the emitter completes, so state and callbacks
                        // are updated even if the subscriber is already gone. A null token is
                        // turned into NullAccessTokenException, which then goes through the same
                        // retry filter and error handling as SDK errors.
                        accessToken
                            ?.let {
                                handleAuthenticateSuccess(it)
                                emitter.onSuccess(it)
                            }
                            ?: run {
                                emitter.onError(
                                    NullAccessTokenException("Null access token provided after login")
                                )
                            }
                    }

                    override fun onError(ex: Throwable) {
                        Logger.v(LoggerTag.LOGIN.tagName, "Authenticate onError")
                        emitter.onError(ex)
                    }
                })
        }
    }

    private fun resetLoginComplete() {
        stateManager.resetLoginComplete()
    }

    private fun resetManagerStatus(ex: Throwable) {
        Logger.e(LoggerTag.LOGIN.tagName, ex, "Setting AuthenticationManager.status to Idle.")
        stateManager.updateStatusToIdle()
    }

    /**
     * Example: if the state is idle and didStart is false, the first two branches fail, so an
     * InitialiseWithAuth task is queued, Authenticating is emitted at once and the task manager is
     * told to process the next task.
     */
    override fun authenticate(transactionId: TransactionId) {
        Logger.i(LoggerTag.LOGIN.tagName, "authenticate called")

        when {
            stateManager.isNotIdle() -> {
                Logger.d(LoggerTag.LOGIN.tagName, "Manager busy, scheduling authenticate...")

                analyticsEvent.sendLoginEvent(
                    description = "AuthenticationManager busy, queuing the authenticate task",
                    transactionId = transactionId.value
                )

                taskManager.addTask(
                    Task.Authenticate(
                        allowIdGateway = true,
                        transactionId = transactionId
                    )
                )
            }
            // Runs at once with the gateway allowed; invalidToken is not passed here, so it takes
            // the default declared on LoginManager.
            stateManager.didStart() && !stateManager.isErrorInitialising() -> {
                handleAuthenticate(
                    showIdGateway = true,
                    transactionId = transactionId
                )
            }
            else -> {
                Logger.d(LoggerTag.LOGIN.tagName, "Can't Authenticate Idtm not initialized, Scheduling task...")

                analyticsEvent.sendLoginEvent(
                    description = "cannot Authenticate, IDTM is not initialized",
                    actionTaken = "Scheduling task",
                    transactionId = transactionId.value
                )

                taskManager.addTask(
                    Task.InitialiseWithAuth(
                        allowIdGateway = true,
                        transactionId = transactionId
                    )
                )

                emit(Event(AuthenticationStatus.Authenticating))

                taskManager.processNextTask()
            }
        }
    }

    /**
     * Disposes the outer chain, clears the per-attempt SDK disposables and drops the reference, so
     * a later handleAuthenticate starts from nothing.
     */
    override fun authenticateCleanup() {
        authenticateDisposable?.dispose()
        authenticationDisposable.clear()
        authenticateDisposable = null
    }

    override fun handleAuthenticate(showIdGateway: Boolean, invalidToken: String?, transactionId: TransactionId) {
        // Disposing any running chain first keeps a single login attempt active per manager.
        authenticateDisposable?.dispose()

        // The token is already delivered through handleAuthenticateSuccess, so the subscriber only
        // needs to know that the chain finished. doOnEvent drops the reference once the chain ends
        // either way, before the subscriber runs.
        authenticateDisposable = authenticateWithRetrySingle(
            showIdGateway = showIdGateway,
            invalidToken = invalidToken,
            transactionId = transactionId.value
        )
            .ignoreElement()
            .toSingleDefault(Unit)
            .doOnEvent { _, _ -> authenticateDisposable = null }
            .subscribe(
                {
                    // No token handling here, since rawAuthenticate already called
                    // handleAuthenticateSuccess.
                    Logger.d(LoggerTag.LOGIN.tagName, "Successfully authenticated with IDTM SDK")
                },
                { ex ->
                    Logger.e(LoggerTag.LOGIN.tagName, ex, "Failed to authenticate with IDTM SDK")
                    // Reached after retries are exhausted or for a non-retriable error.
                    handleAuthenticateError(
                        ex = ex,
                        transactionId = transactionId.value
                    )
                }
            )
    }

}
