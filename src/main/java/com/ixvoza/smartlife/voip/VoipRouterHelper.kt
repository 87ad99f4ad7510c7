/*
 * Opens the call rating screen by pushing CallRatingFragment, with no arguments and default
 * animations.
 */
package com.ixvoza.smartlife.voip

import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.voip.call.outgoing.CallRatingFragment

internal class VoipRouterHelper {

    fun onShowCallRating(navigator: Navigator) {
        navigator.push(CallRatingFragment::class.java, null, Navigator.Animations.default)
    }
}
