/*
 * Shows the error screen for a failed services action, using localised texts and a single
 * try-again button. The button does not navigate on its own. It reports the click to whichever
 * router is current in the activity's navigation view model, which must implement Router.
 */
package com.ixvoza.smartlife.services

import com.ixvoza.smartlife.appfoundation.fragments.BaseErrorFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.getNavigationViewModel
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.translations.LocalisedStringV2

import javax.inject.Inject

class ServicesErrorFragment @Inject constructor(private val getLocalisedString: LocalisedStringV2) :
    BaseErrorFragment() {

    interface Router {
        fun onFailedServiceRetryClicked(navigator: Navigator)
    }

    /**
     * Texts and buttons are both set here, from localisation keys.
     */
    override fun setupView() {
        setupViewTexts(
                getLocalisedString("smart_home_error_title"),
                getLocalisedString("smart_home_error_subtitle"),
                getLocalisedString("smart_home_error_description"),
                getLocalisedString("smart_home_error_description2")
        )
        // Only the first button gets a label and an action. The router is resolved when the button
        // is clicked, not when the view is set up.
        setupViewButtons(
                getLocalisedString("smart_home_error_try_again_button"),
                { requiredRouter.onFailedServiceRetryClicked(navigator) },
                null,
                null,
                false
        )
    }

    /**
     * The getter runs on each access and throws IllegalStateException if the fragment has no
     * activity or the current router does not implement Router. The message names the router
     * actually found.
     */
    private val requiredRouter: Router
        get() = activity?.getNavigationViewModel()?.currentRouter as? Router
                ?: throw IllegalStateException(
                        "Expected currentRouter to be " + Router::class.java.toString() + " but found " +
                                activity?.getNavigationViewModel()?.currentRouter
                )

    companion object {
        // The constructor needs LocalisedStringV2, so the fragment is built by class name through
        // the factory. The cast throws ClassCastException if the factory returns any other type.
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory) : ServicesErrorFragment =
                (daggerFragmentFactory.instantiate(daggerFragmentFactory.javaClass.classLoader!!, ServicesErrorFragment::class.java.name)) as ServicesErrorFragment

    }
}
