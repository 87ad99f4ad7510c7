/*
 * Declares the navigation actions reachable from the help menu, and each call takes the fragment
 * factory and navigator from the caller, so the interface itself keeps no references to them.
 */
package com.ixvoza.smartlife.helpnavigation

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.navigator.Navigator

interface HelpNavigation {
    fun onHelpSubMenuClicked(
        daggerFragmentFactory: DaggerFragmentFactory,
        navigator: Navigator
    )

    fun onContactSubMenuClicked(
        daggerFragmentFactory: DaggerFragmentFactory,
        navigator: Navigator
    )

    /**
     * Default values declared here bind every implementation, because overriding methods cannot
     * redeclare them, so callers that omit the flag always get false.
     */
    fun onFaqClicked(
        daggerFragmentFactory: DaggerFragmentFactory,
        navigator: Navigator,
        showBackAsClose: Boolean = false
    )

    fun onDeleteAccountSubMenuClicked(
        daggerFragmentFactory: DaggerFragmentFactory,
        navigator: Navigator
    )

    fun openInWebView(
        daggerFragmentFactory: DaggerFragmentFactory,
        navigator: Navigator,
        url: String,
        titleKey: String = ""
    )

    /**
     * Both flags stay off unless the caller passes true.
     */
    fun onContactSupportClicked(
        daggerFragmentFactory: DaggerFragmentFactory,
        navigator: Navigator,
        showUpAsClose: Boolean = false,
        pushUp: Boolean = false
    )
}
