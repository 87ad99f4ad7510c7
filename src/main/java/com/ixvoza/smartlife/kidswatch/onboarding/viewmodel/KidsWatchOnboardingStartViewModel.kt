/*
 * Turns the continue tap on the kids-watch onboarding start screen into a ContinueClicked event
 * whose FlowAction depends on the role in the fragment's Input. PARENT maps to ADMIN_CREATE. GUEST
 * maps to GUEST_CREATE, after an analytics event is logged with the hardware uid. Any other role
 * emits nothing. The event always carries input.deviceUid unchanged.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.viewmodel

import androidx.lifecycle.LiveData
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.kidswatch.onboarding.model.FlowAction
import com.ixvoza.smartlife.kidswatch.onboarding.view.KidsWatchOnboardingStartFragment

internal class KidsWatchOnboardingStartViewModel(
    private val input: KidsWatchOnboardingStartFragment.Input,
    private val analytics: SmartAppAnalytics
) : BaseViewModel() {

    private val viewEventEmitter = SingleLiveEvent<ViewEvent.ContinueClicked>()
    val viewEvent: LiveData<ViewEvent.ContinueClicked> = viewEventEmitter

    fun onContinueClicked() {
        // Roles other than PARENT and GUEST fall to the else branch, so the tap is ignored.
        when (input.onboardingRole) {
            KidsWatchOnboardingStartFragment.OnboardingRole.PARENT -> {
                // postValue hands the event to the main thread asynchronously, so observers
                // receive it after this method returns, and it may be called off the main thread.
                viewEventEmitter.postValue(
                    ViewEvent.ContinueClicked(
                        deviceUID = input.deviceUid,
                        flowAction = FlowAction.ADMIN_CREATE
                    )
                )
            }
            KidsWatchOnboardingStartFragment.OnboardingRole.GUEST -> {
                // The analytics event is sent only in the guest branch and before the event is
                // posted. The fragment's simple class name is used as the screen name.
                val screenName = KidsWatchOnboardingStartFragment::class.java.simpleName
                analytics.sendEvent("guest_invite_welcome_screen", screenName, "hardwareUID", input.hardwareUid)

                viewEventEmitter.postValue(
                    ViewEvent.ContinueClicked(
                        deviceUID = input.deviceUid,
                        flowAction = FlowAction.GUEST_CREATE
                    )
                )
            }
            else -> Unit
        }
    }

    internal sealed class ViewEvent {
        data class ContinueClicked(val deviceUID: String, val flowAction: FlowAction) : ViewEvent()
    }
}
