/*
 * Carries out the negative action for a user who is not eligible. It logs the user out through
 * AuthenticationManager, sends a not_eligible_user_logout analytics event tagged
 * NotEligibleErrorFragment to the SMAPI custom event tracker, and then opens WelcomeActivity from
 * the given activity, in that order.
 */
package com.ixvoza.smartlife.dagger.bindings

import android.app.Activity
import com.ixvoza.smartlife.activities.WelcomeActivity
import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.analytics.smapi.SMAPICustomEventTracker
import com.ixvoza.smartlife.appfoundation.utils.INotEligibleNegativeAction
import com.ixvoza.smartlife.authentication.AuthenticationManager
import javax.inject.Inject

class NotEligibleNegativeAction @Inject constructor(
  private val authenticationManager: AuthenticationManager,
  private val smartAppAnalytics: SmartAppAnalytics
) : INotEligibleNegativeAction {

  override fun perform(activity: Activity) {
    authenticationManager.logout()
    sendNotEligibleUserLogoutEvent()
    WelcomeActivity.launch(activity)
  }

  private fun sendNotEligibleUserLogoutEvent() {
    smartAppAnalytics.send(
      AnalyticsEvent(
        "not_eligible_user_logout",
        "NotEligibleErrorFragment"
      ),
      SMAPICustomEventTracker::class.java
    )
  }
}
