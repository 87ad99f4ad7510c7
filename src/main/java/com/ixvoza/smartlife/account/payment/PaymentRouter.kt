/*
 * Parcelable router that picks the first payment fragment to show and hands contact-support
 * navigation to HelpNavigation. Its four dependencies are field-injected, so member injection must
 * run before either method is called, or UninitializedPropertyAccessException is thrown. The
 * lateinit fields are not constructor properties, so they are not written to the parcel, and a
 * restored instance must be injected again.
 */
package com.ixvoza.smartlife.account.payment

import androidx.fragment.app.Fragment

import com.ixvoza.smartlife.account.payment.details.PaymentDetailsFragment
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.feature.AlternativePaymentsFeature
import com.ixvoza.smartlife.helpnavigation.HelpNavigation
import com.ixvoza.smartlife.localstorage.DefaultPreferences

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentRouter : Router() {

    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    @Inject
    lateinit var defaultPreferences: DefaultPreferences

    @Inject
    lateinit var alternativePaymentsFeature: AlternativePaymentsFeature

    @Inject
    lateinit var helpNavigation: HelpNavigation

    fun createInitialFragment(subscriptionId: String?): Fragment {
        val vodafoneUser = defaultPreferences.getVodafoneUser(false)

        // The branches are checked in order. Details only open when all three conditions hold. A
        // Vodafone user with the feature off or a null subscriptionId falls through to the second
        // branch, and a non-Vodafone user always gets the web view.
        return if (vodafoneUser && alternativePaymentsFeature.isEnabled() && subscriptionId != null) {
            PaymentDetailsFragment.newInstance(daggerFragmentFactory, subscriptionId)
        } else if (vodafoneUser) {
            // The fragment is built through the factory by class name so that Dagger supplies its
            // constructor dependencies. The cast matches the class name that was requested.
            daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                VodafonePaymentFragment::class.java.name
            ) as VodafonePaymentFragment
        } else {
            daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                PaymentWebViewFragment::class.java.name
            ) as PaymentWebViewFragment
        }
    }

    fun startContactSupport(navigator: Navigator) {
        helpNavigation.onContactSupportClicked(daggerFragmentFactory, navigator)
    }

}
