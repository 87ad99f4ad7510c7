/*
 * Runs the identity SDK's initialization as an RxJava Completable and reports the result through
 * the state manager, the analytics sender and the task queue. initializeIdtm drops a request while
 * the status already says initializing. Otherwise initIdtm subscribes to
 * initializeWithCompletable, which wraps rawInitialize in a retry policy. rawInitialize marks the
 * state as initializing and gives the library an observer, whose completion goes to
 * handleInitializeComplete and whose errors travel back through the Completable. On both success
 * and final failure the status returns to idle before processNextTask is called.
 */
package com.ixvoza.smartlife.authentication.internal

import com.ixvoza.idtmlib.observers.InitializeObserver
import com.ixvoza.smartlife.authentication.AuthenticationLib
import com.ixvoza.smartlife.authentication.AuthenticationStatus
import com.ixvoza.smartlife.authentication.IOnIdtmInitialized
import com.ixvoza.smartlife.authentication.InitializeManager
import com.ixvoza.smartlife.authentication.TaskManager
import com.ixvoza.smartlife.common.RetryWithDelaySingle
import com.ixvoza.smartlife.common.getExceptionInfo
import com.ixvoza.smartlife.common.livedata.Event
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.logging.LoggerTag
import com.ixvoza.smartlife.data.settings.IdtmParams
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import vapp.analytics.authentication.AuthenticationAnalyticsEventSender

internal class IdtmInitializationManager(
    private val stateManager: AuthenticationStateManager,
    private val taskManager: TaskManager,
    private val authenticationLib: AuthenticationLib,
    private val onIdtmInitialized: IOnIdtmInitialized,
    private val analyticsEvent: AuthenticationAnalyticsEventSender
) : BaseIdtmManager(), InitializeManager {

    companion object {
        /**
         * Passed to sendIDTMErrorEvent ahead of the exception's class name and message.
         */
        private const val IDTM_INITIALIZE_ERROR_PREFIX = "idtm_1_"
    }

    /**
     * Subscription to the run in flight; doFinally resets it to null when the run ends, and
     * initIdtm disposes it before starting another.
     */
    private var initializeDisposable: Disposable? = null
    /**
     * Collects the library's disposables so they can be cleared as a group; it is cleared when a
     * run starts, completes or fails, and on cleanup.
     */
    internal val initializationDisposable = CompositeDisposable()

    private fun emit(event: Event<AuthenticationStatus>) {
        stateManager.emit(event)
    }

    /**
     * Picks the status from login state: a logged-in user gets SessionExpired carrying the error,
     * anyone else gets LoginFailed. Both the retry policy's onRetryingFinished and
     * handleInitializeError call it.
     */
    private fun emitInitializationError(ex: Throwable) {
        stateManager.updateIdtmStatusToInitializedError()
        analyticsEvent.sendIDTMErrorEvent(IDTM_INITIALIZE_ERROR_PREFIX, ex.javaClass.simpleName, ex.message)
        if (stateManager.isLoggedIn()) {
            emit(Event(AuthenticationStatus.SessionExpired.createWithError(ex)))
        } else {
            emit(Event(AuthenticationStatus.LoginFailed(ex)))
        }
    }

    /**
     * The !! on sdkId throws if the library has no id after completing. The listener gets the id
     * first, and processNextTask runs last, only after the status is Initialised and idle.
     */
    internal fun handleInitializeComplete() {
        Logger.d("handleInitializeComplete ${authenticationLib.sdkId}")
        onIdtmInitialized.onInitialized(authenticationLib.sdkId!!)
        initializationDisposable.clear()
        stateManager.updateIdtmStatusToInitialized()
        emit(Event(AuthenticationStatus.Initialised))
        stateManager.updateStatusToIdle()
        processNextTask()
    }

    /**
     * Retriable errors are only logged here, since the retry policy's onRetryingFinished callback
     * is the one wired to emitInitializationError for them. Both branches still free the queue via
     * processNextTask.
     */
    private fun handleInitializeError(ex: Throwable) {
        initializationDisposable.clear()
        stateManager.updateStatusToIdle()
        if (isRetriableException(ex)) {
            Logger.d(LoggerTag.LOGIN.tagName, "There was ${ex.getExceptionInfo()}... during IDTM initialization, sending it to upstream...")
            processNextTask()
        } else {
            emitInitializationError(ex)
            processNextTask()
        }
    }

    private fun initIdtm(idtmParams: IdtmParams? = null, onInitialized: () -> Unit) {
        // Disposing the earlier run cancels it, so a new call replaces any run in flight.
        initializeDisposable?.dispose()
        initializeDisposable = initializeWithCompletable(idtmParams, onInitialized)
                .toSingleDefault(Unit)
                .doFinally { initializeDisposable = null }
                .subscribe(
                        { Logger.d(LoggerTag.LOGIN.tagName, "Successfully initialized IDTM SDK") },
                        { e ->
                            Logger.e(LoggerTag.LOGIN.tagName, e, "Failed to initialize IDTM SDK")
                            handleInitializeError(e)
                        })
    }

    private fun processNextTask() {
        taskManager.processNextTask()
    }

    /**
     * Nothing runs until subscription; each retry resubscribes and so calls initialize on the
     * library again.
     */
    private fun rawInitialize(idtmParams: IdtmParams? = null, onInitialized: () -> Unit): Completable = Completable.create { emitter ->
        if (emitter.isDisposed) {
            return@create
        }

        initializationDisposable.clear()
        stateManager.updateStatusToInitiaizing()
        stateManager.updateIdmStatusToInitializing()
        authenticationLib.apply {
            initialize(object : InitializeObserver() {
                override fun onSubscribe(d: Disposable) {
                    Logger.i(LoggerTag.LOGIN.tagName, "IDTM Lib initialize started")
                    // One wrapper is registered with the emitter, so disposing the subscription
                    // disposes the library's work. It is also added to the composite, so clearing
                    // the composite reaches it.
                    ClearableDisposable(d).also {
                        emitter.setDisposable(it)
                        initializationDisposable.add(it)
                    }
                }

                override fun onError(e: Throwable) {
                    Logger.e(LoggerTag.LOGIN.tagName, e, "IDTM Lib failed to initialize")
                    emitter.onError(e)
                }

                override fun onComplete() {
                    Logger.i(LoggerTag.LOGIN.tagName, "IDTM Lib initialized successfully")
                    // State is already Initialised when the caller's onInitialized runs and before
                    // the Completable completes.
                    handleInitializeComplete()
                    onInitialized()
                    emitter.onComplete()
                }
            }, idtmParams)
        }
    }

    override fun initializeCleanup() {
        // Disposes the run and the library's disposables; no status is updated here.
        initializeDisposable?.dispose()
        initializationDisposable.clear()
        initializeDisposable = null
    }

    override fun initializeIdtm(idtmParams: IdtmParams?, onInitialized: () -> Unit) {
        Logger.i(LoggerTag.LOGIN.tagName, "Initializing IDTM lib with a loginHint = ${idtmParams?.loginHint}...")
        // Runs even when the request is then ignored.
        stateManager.updateLoginStatusToCurrent()

        when {
            stateManager.isIdtmStatusInitializing() -> Logger.d(LoggerTag.LOGIN.tagName, "IDTM is initializing, ignore initialize request")
            else -> initIdtm(idtmParams, onInitialized)
        }
    }

    // Retries retriable failures up to 3 times, 2 units apart, before reporting the error
    override fun initializeWithCompletable(idtmParams: IdtmParams?, onInitialized: () -> Unit): Completable =
            rawInitialize(idtmParams, onInitialized)
                    .doOnComplete { Logger.i(LoggerTag.LOGIN.tagName, "IDTM Lib successfully initialized") }
                    .retryWhen(
                            RetryWithDelaySingle(
                                    maxRetries = 3,
                                    retryDelaySeconds = 2,
                                    predicate = { isRetriableException(it) },
                                    onRetrying = { Logger.d(LoggerTag.LOGIN.tagName, "Retrying the IDTM initialization request for: $it") },
                                    onRetryingFinished = { retryCount, throwable ->
                                        Logger.e(LoggerTag.LOGIN.tagName, throwable, "After retrying IDTM initialization request for $retryCount attempts it failed")
                                        emitInitializationError(throwable)
                                    }
                            )
                    )
}
