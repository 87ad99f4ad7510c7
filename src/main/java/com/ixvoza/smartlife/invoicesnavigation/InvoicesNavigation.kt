/*
 * Contract for reacting to an invoices click with the given router and navigator.
 */
package com.ixvoza.smartlife.invoicesnavigation

import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator

interface InvoicesNavigation {
    fun onInvoicesClicked(router: Router, navigator: Navigator)
}
