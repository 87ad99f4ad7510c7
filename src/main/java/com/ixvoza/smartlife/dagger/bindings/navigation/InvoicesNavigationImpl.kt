/*
 * Opens the invoices flow as a child router: the caller's router starts a new InvoicesRouter on
 * the given navigator with pushUp set, and the lambda returns that child router's initial
 * fragment.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation

import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.invoices.InvoicesRouter
import com.ixvoza.smartlife.invoicesnavigation.InvoicesNavigation
import javax.inject.Inject

class InvoicesNavigationImpl @Inject constructor() : InvoicesNavigation {
    override fun onInvoicesClicked(router: Router, navigator: Navigator) {
        router.startChildRouter(
            navigator = navigator,
            router = InvoicesRouter(),
            pushUp = true,
        ) { router, _ ->
            router.createInitialFragment()
        }
    }
}
