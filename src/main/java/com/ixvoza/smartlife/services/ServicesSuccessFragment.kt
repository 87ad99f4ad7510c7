/*
 * Shows the success screen that closes the services configuration flow. When the view is created
 * it sets a white action bar with the up arrow hidden, then fills the title and subtitle from
 * localised keys. The action handed to update asks the activity's current router to move on. The
 * host's current router has to implement ServicesSuccessFragment.Router, or that action throws.
 */
package com.ixvoza.smartlife.services

import android.os.Bundle
import android.view.View
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.fragments.BaseSuccessFragment
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.StatusBarStyle
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.navigation.getNavigationViewModel
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class ServicesSuccessFragment @Inject constructor(private val getLocalisedString: LocalisedStringV2) :
    BaseSuccessFragment() {

    /**
     * The router is looked up each time the action runs, not when the view is created. If there is
     * no activity, or the router is of another type, error throws IllegalStateException, and the
     * message names whatever was found instead.
     */
    private fun getRequiredRouter(): Router {
        val currentRouter = activity?.let { it.getNavigationViewModel() }?.currentRouter

        return currentRouter as? Router ?: error(
            "Expected currentRouter to be " +
                "${Router::class.java} but found ${activity?.let { it.getNavigationViewModel() }?.currentRouter}"
        )
    }

    private fun setupView() {
        // The trailing lambda is the action given to BaseSuccessFragment.update. It reads
        // navigator and the router only when it is invoked.
        update(
            getLocalisedString("smart_home_vaa_service_configuration_success_screen_title"),
            getLocalisedString("smart_home_vaa_service_configuration_success_screen_subtitle")
        ) {
            getRequiredRouter().onServiceConfigurationSuccess(navigator)
        }
    }

    interface Router {
        fun onServiceConfigurationSuccess(navigator: Navigator)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized(
            "smart_home_service_configuration_title",
            actionBarStyle = ActionBarStyle.White,
            statusBarStyle = StatusBarStyle.White,
            upNavigationStyle = UpNavigationStyle.Hidden
        )
        // This runs after the action bar setup and after super.onViewCreated, so the base view
        // already exists when update is called.
        setupView()
    }
}
