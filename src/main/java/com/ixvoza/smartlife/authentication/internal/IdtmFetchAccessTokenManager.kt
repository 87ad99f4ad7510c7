/*
 * Turns the IDTM library's callback-based access-token fetch into an RxJava Single, retries it
 * with a delay when the failure is retriable, and stores each token it gets in the shared
 * AuthenticationStateManager. A call to fetchAccessToken builds the Single from
 * rawFetchAccessToken, which checks that IDTM has started and invokes the library. The callbacks
 * route every failure through handleFetchAccessTokenError: it resets the manager to idle and, for
 * non-retriable errors, sends analytics and emits an AuthenticationStatus event. Each IDTM
 * subscription is tracked in a CompositeDisposable so fetchCleanup can cancel in-flight fetches.
 */
package com.ixvoza.smartlife.authentication.internal

import com.ixvoza.idtmlib.exceptions.SecureStorageException
import com.ixvoza.idtmlib.exceptions.UserCanceledException
import com.ixvoza.idtmlib.lib.network.models.AccessToken
import com.ixvoza.idtmlib.observers.AuthenticateObserver
import com.ixvoza.smartlife.authentication.AuthenticationLib
import com.ixvoza.smartlife.authentication.AuthenticationStatus
import com.ixvoza.smartlife.authentication.FetchAccessTokenManager
import com.ixvoza.smartlife.authentication.Token
import com.ixvoza.smartlife.authentication.analytics.TransactionId
import com.ixvoza.smartlife.common.RetryWithDelaySingle
import com.ixvoza.smartlife.common.getExceptionInfo
import com.ixvoza.smartlife.common.errors.exceptions.AuthenticationException
import com.ixvoza.smartlife.common.livedata.Event
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.logging.LoggerTag

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import vapp.analytics.authentication.AuthenticationAnalyticsEventSender

/**
 * The state manager is both read (started, initialisation error, logged-in) and written (idle
 * status, token, status events), so this class depends on its current state.
 */
internal class IdtmFetchAccessTokenManager(
    private val stateManager: AuthenticationStateManager,
    private val authenticationLib: AuthenticationLib,
    private val analyticsEvent: AuthenticationAnalyticsEventSender
) : BaseIdtmManager(), FetchAccessTokenManager {

    /**
     * Holds the wrapped IDTM subscriptions added in onSubscribe. It is only cleared, never
     * disposed, so it still accepts subscriptions from later fetches.
     */
    private val authenticationDisposable = CompositeDisposable()

    private fun emit(event: Event<AuthenticationStatus>) {
        stateManager.emit(event)
    }

    /**
     * Called only for non-retriable errors. It chooses which status event to emit from the
     * exception type and the login state, after sending the generic error analytics in every case.
     */
    private fun emitFetchAccessTokenError(ex: Throwable, transactionId: String) {
        analyticsEvent.sendRefreshTokenEvent(
            "IDTM returned an error",
            "handles the error",
            ex.getExceptionInfo(),
            transactionId
        )
        analyticsEvent.sendIDTMErrorEvent(IDTM_AUTHENTICATION_OBSERVABLE_ERROR_PREFIX, ex.javaClass.simpleName, ex.message)
        when (ex) {
            is UserCanceledException -> {
                analyticsEvent.sendRefreshTokenEvent(
                    "IDTM returned user canceled error",
                    "emits AuthenticationStatus.UserCanceled event",
                    ex.getExceptionInfo(),
                    transactionId
                )
                emit(Event(AuthenticationStatus.UserCanceled))
            }
            is SecureStorageException -> {
                // A secure-storage failure while logged out emits no status event. Only the
                // analytics events above are sent.
                if (stateManager.isLoggedIn()) {
                    Logger.d(LoggerTag.LOGIN.tagName, "Authentication error notify session expired")
                    analyticsEvent.sendRefreshTokenEvent(
                        "IDTM returned a non retriable exception",
                        "emits AuthenticationStatus.SessionExpired event to logout the user",
                        ex.getExceptionInfo(),
                        transactionId
                    )
                    // This differs from the generic logged-in case only by the extra true argument
                    // passed to createWithError.
                    emit(Event(AuthenticationStatus.SessionExpired.createWithError(ex, TransactionId(transactionId), true)))
                }
            }
            else -> {
                // For any other exception, a logged-in user gets SessionExpired, and anyone else
                // gets LoginFailed carrying the exception.
                if (stateManager.isLoggedIn()) {
                    Logger.d(LoggerTag.LOGIN.tagName, "Authentication error notify session expired")
                    analyticsEvent.sendRefreshTokenEvent(
                        "IDTM returned a non retriable exception",
                        "emits AuthenticationStatus.SessionExpired event to cause a login without IDTM logout call",
                        ex.getExceptionInfo(),
                        transactionId
                    )
                    emit(Event(AuthenticationStatus.SessionExpired.createWithError(ex, TransactionId(transactionId))))
                } else {
                    Logger.d(LoggerTag.LOGIN.tagName, "Authentication error notify Login failed")
                    analyticsEvent.sendRefreshTokenEvent(
                        "IDTM returned a non retriable exception",
                        "emits AuthenticationStatus.LoginFailed event to log user out",
                        transactionId = transactionId
                    )
                    emit(Event(AuthenticationStatus.LoginFailed(ex)))
                }
            }
        }
    }

    /**
     * Status is reset to idle on every error, retriable or not. Retriable errors emit no status
     * event here because the retryWhen in fetchAccessToken handles them. The error still reaches
     * the emitter afterwards, so status events go out before the Single fails.
     */
    private fun handleFetchAccessTokenError(ex: Throwable, transactionId: String) {
        Logger.e(LoggerTag.LOGIN.tagName, "IDTM returned an error, transactionId: $transactionId")
        resetManagerStatus(ex)
        if (isRetriableException(ex)) {
            Logger.d(LoggerTag.LOGIN.tagName, "There was ${ex.getExceptionInfo()}... when fetching for an access token sending it to upstream...")
        } else {
            emitFetchAccessTokenError(ex, transactionId)
        }
    }

    /*
        Wraps the IDTM library fetch access token call in a Single.
     */
    private fun rawFetchAccessToken(invalidAccessToken: String?, transactionId: String): Single<AccessToken> {
        // Single.create runs this block again on every subscription, so each retry calls IDTM
        // again with the same invalidAccessToken.
        return Single.create { emitter ->
            if (emitter.isDisposed) { return@create }
            // The precondition is that IDTM has started and its initialisation did not fail.
            // Otherwise the Single fails immediately, and because handleFetchAccessTokenError is
            // not called, the status is not reset and no status event is emitted.
            if (stateManager.didStart() && !stateManager.isErrorInitialising()) {
                authenticationLib.fetchAccessToken(invalidAccessToken, object : AuthenticateObserver() {
                    override fun onComplete(accessToken: AccessToken?) {
                        // A null token is turned into a NullAccessTokenException and handled like
                        // any other IDTM error before the Single fails.
                        accessToken?.let {
                            Logger.d(LoggerTag.LOGIN.tagName, "IDTM returned an access token, transactionId: $transactionId")
                            emitter.onSuccess(it)
                        } ?: apply {
                            analyticsEvent.sendRefreshTokenEvent("IDTM returned a null accessToken", "log user out", transactionId = transactionId)
                            val e = NullAccessTokenException("Invalid Token provided")
                            handleFetchAccessTokenError(e, transactionId)
                            emitter.onError(e)
                        }
                    }

                    override fun onError(ex: Throwable) {
                        Logger.d(LoggerTag.LOGIN.tagName, "IDTM returned an error, transactionId: $transactionId ")
                        handleFetchAccessTokenError(ex, transactionId)
                        emitter.onError(ex)
                    }

                    override fun onSubscribe(d: Disposable) {
                        // Setting the wrapper on the emitter ties the IDTM subscription's lifetime
                        // to the Single's subscriber. Adding it to the composite lets fetchCleanup
                        // cancel it as well.
                        val disposable = ClearableDisposable(d).also { emitter.setDisposable(it) }
                        authenticationDisposable.add(disposable)
                    }

                    // The ID gateway show and hide callbacks are deliberately ignored.
                    override fun onShowIdGateway() {
                    }

                    override fun onHideIdGateway() {
                    }
                })
            } else {
                val e = AuthenticationException("IDTM was not yet initialised")
                Logger.e(LoggerTag.LOGIN.tagName, e, "IDTM was not yet initialised, transactionId: $transactionId")
                analyticsEvent.sendRefreshTokenEvent(
                    "IDTM was not yet initialised",
                    "throws the error",
                    e.getExceptionInfo(),
                    transactionId
                )
                emitter.onError(e)
            }
        }
    }

    private fun resetManagerStatus(ex: Throwable) {
        Logger.e(LoggerTag.LOGIN.tagName, ex, "Setting AuthenticationManager.status to Idle.")
        stateManager.updateStatusToIdle()
    }

    /**
     * doOnSuccess sits before retryWhen, so only the attempt that succeeds updates the stored
     * token. retryWhen then resubscribes only when isRetriableException accepts the error, waiting
     * 2 seconds between attempts, up to MAX_RETRIES. For example, two retriable failures followed
     * by a success call IDTM three times and store one token. A non-retriable failure is not
     * retried, and its status event has already been emitted inside the callback.
     */
    override fun fetchAccessToken(invalidAccessToken: String?, transactionId: TransactionId): Single<AccessToken> {
        // This local shadows the parameter, so everything below uses the plain string value of the
        // TransactionId.
        val transactionId = transactionId.value
        Logger.d(LoggerTag.LOGIN.tagName, "fetchAccessToken: transactionId: $transactionId")
        return rawFetchAccessToken(invalidAccessToken, transactionId)
            .doOnSuccess {
                stateManager.updateToken(Token.Available(it))
            }
            .retryWhen(
                RetryWithDelaySingle(
                    maxRetries = MAX_RETRIES,
                    retryDelaySeconds = 2L,
                    predicate = { isRetriableException(it) },
                    onRetrying = { Logger.d(LoggerTag.LOGIN.tagName, "Retrying the fetchAccessToken request for attempt number: $it transactionId: $transactionId") },
                    onRetryingFinished = { attempts, throwable ->
                        Logger.e(LoggerTag.LOGIN.tagName, throwable, "After retrying authentication request for $attempts attempts it failed: transactionId: $transactionId")
                        analyticsEvent.sendRefreshTokenEvent(
                            "After retrying authentication request for $attempts attempts it failed",
                            "throws the error to show something went wrong screen",
                            throwable.getExceptionInfo(),
                            transactionId
                        )
                        analyticsEvent.sendIDTMErrorEvent(IDTM_AUTHENTICATION_OBSERVABLE_ERROR_PREFIX, throwable.javaClass.simpleName, throwable.message)
                    }
                )
            )
    }

    /**
     * Clearing disposes every tracked IDTM subscription, which stops pending callbacks from
     * reaching their emitters.
     */
    override fun fetchCleanup() {
        authenticationDisposable.clear()
    }

    companion object {
        /**
         * The prefix tags the IDTM error analytics events sent from both the error handler and the
         * retry-exhausted callback.
         */
        private const val MAX_RETRIES = 5
        private const val IDTM_AUTHENTICATION_OBSERVABLE_ERROR_PREFIX = "idtm_3_"
    }
}
