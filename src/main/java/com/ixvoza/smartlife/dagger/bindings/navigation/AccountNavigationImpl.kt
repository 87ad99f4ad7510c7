/*
 * Starts the payment flow under the given router. It forwards the subscription id to the first
 * fragment that a new PaymentRouter creates.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation

import com.ixvoza.smartlife.account.payment.PaymentRouter
import com.ixvoza.smartlife.accountnavigation.AccountNavigation
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator

import javax.inject.Inject

class AccountNavigationImpl @Inject constructor() : AccountNavigation {
    override fun onPaymentClicked(
        router: Router,
        navigator: Navigator,
        subscriptionId: String?
    ) {
        // Unlike the about navigation, this passes true as the third argument. A null
        // subscriptionId is passed through as it is.
        router.startChildRouter(navigator, PaymentRouter(), true) { childRouter, _ ->
            childRouter.createInitialFragment(subscriptionId)
        }
    }
}
