/*
 * Runs authentication work as a queue of tasks: callers add tasks, then each processNextTask call
 * takes one and hands it to the logout, login or initialise manager set through registerManagers,
 * which must run first. Only an initialise-then-authenticate task keeps a subscription here, in
 * taskDisposable. Starting another such task, or calling clearAll, disposes the running one.
 */
package com.ixvoza.smartlife.authentication.internal

import com.ixvoza.smartlife.authentication.InitializeManager
import com.ixvoza.smartlife.authentication.LoginManager
import com.ixvoza.smartlife.authentication.LogoutManager
import com.ixvoza.smartlife.authentication.Task
import com.ixvoza.smartlife.authentication.TaskManager
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.logging.LoggerTag
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentLinkedQueue

private const val ERROR_MESSAGE = "It appears no manager hasn't been initialized yet. Call TaskManager#registerManagers"

internal class AuthenticationTaskManager: TaskManager {

    private val pendingTasks = ConcurrentLinkedQueue<Task>()

    private var initializationManager: InitializeManager? = null
    private var loginManager: LoginManager? = null
    private var logoutManager: LogoutManager? = null
    private var taskDisposable: Disposable? = null

    /**
     * Initialises IDTM, then runs handleAuthenticate inside map once initialisation completes; if
     * initialisation fails, map is skipped and the error is only logged.
     */
    private fun handleInitializeAndAuthenticateTask(initializationManager: InitializeManager, authenticateManager: LoginManager, task: Task.InitialiseWithAuth) {
        taskDisposable?.dispose()

        val single = initializationManager
            .initializeWithCompletable {
                // Do nothing
            }
            //
            // We use toSingleDefault(true) here because we need the Single to return some state
            // for the following operators
            //
            .toSingleDefault(true).map {
                // Start the actual authentication
                authenticateManager.handleAuthenticate(task.allowIdGateway, task.tokenToInvalidate, task.transactionId)
            }.doFinally {
                // Clears the field on success, error or disposal, so a finished chain leaves no
                // stale handle.
                taskDisposable = null
            }

        taskDisposable = single.subscribe({
            Logger.d(LoggerTag.LOGIN.tagName, "Successfully initialized IDTM and logged in the user")
        }, {
            Logger.e(LoggerTag.LOGIN.tagName, it, "Failed to initialize IDTM")
        })
    }

    override fun addTask(task: Task) {
        // ConcurrentLinkedQueue lets tasks be added from any thread, and they are taken first in,
        // first out.
        pendingTasks.add(task)
    }

    /**
     * Drops queued tasks and cancels an in-flight initialise-then-authenticate chain; work already
     * handed to the login or logout manager is not touched here.
     */
    override fun clearAll() {
        pendingTasks.clear()

        taskDisposable?.dispose()
        taskDisposable = null
    }

    override fun processNextTask() {

        // Every manager must be registered; otherwise checkNotNull throws IllegalStateException
        // with ERROR_MESSAGE.
        val initializationManager = checkNotNull(initializationManager) { ERROR_MESSAGE }
        val loginManager = checkNotNull(loginManager) { ERROR_MESSAGE }
        val logoutManager = checkNotNull(logoutManager) { ERROR_MESSAGE }

        // poll returns null on an empty queue, and null matches no branch, so the call only logs
        // and does nothing.
        val task = pendingTasks.poll()

        Logger.d(LoggerTag.LOGIN.tagName, "Process next task: $task")

        when (task) {
            is Task.Logout -> {
                logoutManager.logout()
            }
            is Task.Authenticate -> {
                loginManager.handleAuthenticate(
                    task.allowIdGateway,
                    task.tokenToInvalidate,
                    task.transactionId
                )
            }
            is Task.InitialiseWithAuth -> {
                handleInitializeAndAuthenticateTask(initializationManager, loginManager, task)
            }
        }
    }

    override fun registerManagers(
        initializeManager: InitializeManager,
        loginManager: LoginManager,
        logoutManager: LogoutManager
    ) {
        this.initializationManager = initializeManager
        this.loginManager = loginManager
        this.logoutManager = logoutManager
    }
}
