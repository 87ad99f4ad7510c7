package com.ixvoza.smartlife.urbanairship

import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import com.urbanairship.actions.ActionArguments
import com.urbanairship.actions.ActionResult
import com.urbanairship.iam.actions.LandingPageAction
import com.ixvoza.smartlife.SmartlifeApplication
import com.ixvoza.smartlife.common.logging.Logger

/**
 * Custom landing page Airship Action.
 * In situations other than 0 and 1 the landing page is shown once the splash screen change is signalled.
 */
class CustomLandingPageAction() : LandingPageAction() {
    override fun perform(arguments: ActionArguments): ActionResult {
        Logger.d("Action is performing!")
        // Situations 1 and 0 show the page at once. Situation 1 also clears the splash flag first.
        if (arguments.situation == 1) {
            SmartlifeApplication.instance.resetSplashScreenChange()
            return super.perform(arguments)
        } else if (arguments.situation == 0) {
            return super.perform(arguments)
        } else {
            val splashBehaviour = SmartlifeApplication.instance.splashScreenChange
            // The observer is tied to the process lifecycle. It shows the page the first time the flag
            // emits true, then removes itself and resets the flag.
            splashBehaviour.observe(ProcessLifecycleOwner.get(), object : Observer<Boolean?> {
                override fun onChanged(value: Boolean?) {
                    if (value == true) {
                        Logger.d("Splash behaviour variable was true")
                        splashBehaviour.removeObserver(this)
                        super@CustomLandingPageAction.perform(arguments)
                        SmartlifeApplication.instance.resetSplashScreenChange()
                    } else {
                        Logger.d("Splash behaviour variable was false")
                    }
                }
            })
            // The result is returned before the page is shown, because the showing happens later
            // from the observer.
            return ActionResult.newEmptyResult()
        }
    }
}
