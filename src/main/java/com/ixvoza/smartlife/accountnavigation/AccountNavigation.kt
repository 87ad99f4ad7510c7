package com.ixvoza.smartlife.accountnavigation

import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator

/**
 * Interface for account-specific navigation methods.
 */
interface AccountNavigation {
    /**
     * Called when the payment action is triggered for a specific subscription.
     *
     * @param router The router used for navigation.
     * @param navigator The app navigator.
     * @param subscriptionId The subscription nullable identifier for which the payment is initiated.
     */
    fun onPaymentClicked(
        router: Router,
        navigator: Navigator,
        subscriptionId: String?,
    )
}
