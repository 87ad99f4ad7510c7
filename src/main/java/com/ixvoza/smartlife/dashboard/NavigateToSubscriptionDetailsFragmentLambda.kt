/*
 * Opens subscription details for one device. The UID and name given at construction are passed to
 * the child router, whose initial fragment is returned.
 */
package com.ixvoza.smartlife.dashboard

import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.dashboard.subscription.controllable.SubscriptionDetailsRouter

internal class NavigateToSubscriptionDetailsFragmentLambda(
    private val deviceUID: String,
    private val deviceName: String
) : (SubscriptionDetailsRouter, Navigator) -> Fragment? {
    override fun invoke(childRouter: SubscriptionDetailsRouter, navigator: Navigator): Fragment? {
        return childRouter.createInitialFragment(deviceUID, deviceName)
    }
}
