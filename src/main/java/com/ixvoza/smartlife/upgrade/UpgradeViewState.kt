/*
 * Sealed set of states the upgrade screen can show, where isError marks the no-internet and
 * generic failure states.
 */
package com.ixvoza.smartlife.upgrade

sealed interface UpgradeViewState {

    object Loading : UpgradeViewState
    object UpgradeRequired : UpgradeViewState
    object NoInternet : UpgradeViewState
    object SomethingWentWrong : UpgradeViewState
    object NoUpgradeAvailable : UpgradeViewState

    fun isError(): Boolean {
        return (this is NoInternet) || (this is SomethingWentWrong)
    }
}
