/*
 * Navigation contract for view models: back (optionally forced), next, retry, finish, or show a
 * listed error screen.
 */
package com.ixvoza.smartlife

interface INavigableViewModel {

    fun back(force: Boolean = false)
    fun next()
    fun retry()
    fun error(errorScreen: ErrorScreen)
    fun finish()

    enum class ErrorScreen {
        GENERIC_ERROR,
        ADDONS_ERROR_RETRY,
        ADDONS_ERROR_CONTACT_US,
        ADDONS_ERROR_USER_INFO,
        ADDONS_ERROR_EMPTY_LIST
    }
}
