/*
 * Maps each InitialState passed to the upgrade screen onto its matching view state.
 */
package com.ixvoza.smartlife.upgrade

import com.ixvoza.smartlife.activities.UpgradeRequiredActivity.InitialState
import com.ixvoza.smartlife.activities.UpgradeRequiredActivity.InitialState.NO_INTERNET
import com.ixvoza.smartlife.activities.UpgradeRequiredActivity.InitialState.SOMETHING_WENT_WRONG
import com.ixvoza.smartlife.activities.UpgradeRequiredActivity.InitialState.UPGRADE_REQUIRED

/**
 * The when has no else branch, so it must cover all three constants to compile. Loading and
 * NoUpgradeAvailable are never produced here.
 */
fun InitialState.toUpgradeViewState(): UpgradeViewState = when (this) {
    UPGRADE_REQUIRED -> UpgradeViewState.UpgradeRequired
    NO_INTERNET -> UpgradeViewState.NoInternet
    SOMETHING_WENT_WRONG -> UpgradeViewState.SomethingWentWrong
}
