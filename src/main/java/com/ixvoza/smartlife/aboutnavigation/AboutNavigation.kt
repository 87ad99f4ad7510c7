/*
 * Declares two click callbacks, each given the Router and Navigator that should carry out the
 * resulting navigation.
 */
package com.ixvoza.smartlife.aboutnavigation

import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator

interface AboutNavigation {

    fun onAboutClicked(router: Router, navigator: Navigator)

    fun onAppVersionClicked(router: Router, navigator: Navigator)
}
