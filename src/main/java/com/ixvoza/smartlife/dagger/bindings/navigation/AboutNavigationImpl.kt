/*
 * Opens the about screens from a given router and navigator. Each click starts a new AboutRouter
 * as a child router, and the callback chooses which initial fragment that child creates.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation

import com.ixvoza.smartlife.about.AboutRouter
import com.ixvoza.smartlife.aboutnavigation.AboutNavigation
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator

import javax.inject.Inject

class AboutNavigationImpl @Inject constructor() : AboutNavigation {
 
    override fun onAboutClicked(router: Router, navigator: Navigator) {
        router.startChildRouter(navigator, AboutRouter()) { childRouter, _ ->
            childRouter.createInitialFragment()
        }
    }

    /**
     * Follows the same flow as onAboutClicked and differs only in the initial fragment the child
     * creates.
     */
    override fun onAppVersionClicked(router: Router, navigator: Navigator) {
        router.startChildRouter(navigator, AboutRouter()) { childRouter, _ ->
            childRouter.creatInitialFragmentAppVersion()
        }
    }
}
