/*
 * Replaces Airship's deep-link action with one that hands the action's string value to
 * DeepLinkManager. It also passes whether the app process is at least started, then returns an
 * empty result.
 */
package com.ixvoza.smartlife.urbanairship

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.urbanairship.actions.ActionArguments
import com.urbanairship.actions.ActionResult
import com.urbanairship.actions.DeepLinkAction
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.deeplink.DeepLinkManager
import javax.inject.Inject

/**
 * Custom deeplink Airship Action.
 */
class CustomDeeplinkAction @Inject constructor(
    private val deeplinkManager: DeepLinkManager,
    private val context: Context
) : DeepLinkAction() {
    override fun perform(arguments: ActionArguments): ActionResult {
        Logger.d("Action is performing!")

        val deeplink = arguments.value.string
        // Although the name says resumed, the check uses STARTED, so it is true once the process
        // is visible.
        val checkAtLeastResumed =
            ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        deeplinkManager.launchActivity(context, deeplink, checkAtLeastResumed)

        return ActionResult.newEmptyResult()
    }
}
