/*
 * Contract for queuing authentication tasks, processing them, and registering their handling
 * managers.
 */
package com.ixvoza.smartlife.authentication

interface TaskManager {

    fun processNextTask()

    fun addTask(task: Task)

    fun clearAll()

    fun registerManagers(initializeManager: InitializeManager, loginManager: LoginManager, logoutManager: LogoutManager)
}
