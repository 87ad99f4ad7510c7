/*
 * Rebuilds the kids-watch onboarding start. The fragment comes from the router captured at
 * construction, not from the child router passed to invoke.
 */
package com.ixvoza.smartlife.dashboard

import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.kidswatch.KidsWatchOnboardingRouter

internal class OnRetryClickedLambda(
    val router: KidsWatchOnboardingRouter
) : (KidsWatchOnboardingRouter, Navigator) -> Fragment? {
    override fun invoke(
        childRouter: KidsWatchOnboardingRouter,
        navigator: Navigator
    ): Fragment? {
        return router.createInitialFragment()
    }
}
