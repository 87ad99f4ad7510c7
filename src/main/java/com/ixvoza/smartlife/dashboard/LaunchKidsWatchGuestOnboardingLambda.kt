/*
 * Produces the kids-watch onboarding start screen in the guest role. When invoked, it asks the
 * given child router for its initial fragment with the GUEST role and returns it, which may be
 * null.
 */
package com.ixvoza.smartlife.dashboard

import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.kidswatch.KidsWatchOnboardingRouter
import com.ixvoza.smartlife.kidswatch.onboarding.view.KidsWatchOnboardingStartFragment

internal class LaunchKidsWatchGuestOnboardingLambda : (KidsWatchOnboardingRouter, Navigator) -> Fragment? {
    override fun invoke(childRouter: KidsWatchOnboardingRouter, navigator: Navigator): Fragment? {
        return childRouter.createInitialFragment(
            KidsWatchOnboardingStartFragment.OnboardingRole.GUEST
        )
    }
}
