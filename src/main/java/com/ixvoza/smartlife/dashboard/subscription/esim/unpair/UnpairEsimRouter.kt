/*
 * Builds the first fragment of the eSIM unpair flow and sends contact-support taps to help
 * navigation, with both using the injected fragment factory. The two injected fields are not
 * written to the parcel, so a router restored from one must be injected again before either method
 * runs.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.unpair

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.helpnavigation.HelpNavigation
import javax.inject.Inject
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class UnpairEsimRouter : Router() {

    /**
     * This field is left out of the parcel, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @IgnoredOnParcel
    @Inject
    lateinit var factory: DaggerFragmentFactory

    @IgnoredOnParcel
    @Inject
    lateinit var helpNavigation: HelpNavigation

    fun createInitialFragment(deviceUID: String): UnpairEsimFragment = UnpairEsimFragment.newInstance(
        factory,
        deviceUID
    )

    fun onContactSupportClicked(
        navigator: Navigator
    ) {
        helpNavigation.onContactSupportClicked(
            factory,
            navigator
        )
    }

    /**
     * These are the two outcomes the unpair flow can end with.
     */
    sealed class Result {
        object UnpairCompleted : Result()

        object UnpairCancelled : Result()
    }
}
