/*
 * Shows a list of MQTT action options and sends the user to a log screen for either connect or
 * subscribe. On view creation it attaches the adapter, starts observing the view model, and then
 * passes the profile action from its arguments to the view model. Tapping an option goes to the
 * view model, whose events are turned into a Router call with an MqttActionType. Each state update
 * replaces the adapter's list and sets the localized action bar title, but only for ManageProfile.
 */
package com.ixvoza.smartlife.mqtt.ui.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.mqtt.R
import com.ixvoza.smartlife.mqtt.databinding.FragmentMqttActionsSettingBinding
import com.ixvoza.smartlife.mqtt.ui.adapter.MqttOptionsAdapter
import com.ixvoza.smartlife.mqtt.ui.viewmodel.MqttActionsViewModel
import com.ixvoza.smartlife.mqtt.ui.viewmodel.MqttActionsViewModel.ViewEvent
import com.ixvoza.smartlife.mqtt.ui.viewmodel.MqttActionsViewModel.ViewState
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class MqttActionsFragment
@Inject
constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    getLocalisedString: LocalisedStringV2
) : BaseFragment(R.layout.fragment_mqtt_actions_setting) {

    private val viewModel: MqttActionsViewModel by viewModels { viewModelFactory }
    // The click lambda touches viewModel only when an option is tapped, which happens once the
    // view exists.
    private val optionsAdapter = MqttOptionsAdapter(getLocalisedString) { option -> viewModel.navigateToOption(option) }

    private val appBarTitle: String by lazy { resources.getString(R.string.mqtt_actions_page_title) }

    private val profileAction: String by lazy {
        // A missing bundle or key yields an empty string, which is still passed to initializeWith.
        arguments?.getString(PROFILE_ACTION) ?: ""
    }

    private val binding: FragmentMqttActionsSettingBinding by viewBinding(
        FragmentMqttActionsSettingBinding::bind
    )

    // The router is looked up on every access; if the current router is not a Router, this is null
    // and navigation events do nothing.
    private val router: Router?
        get() = getCurrentRouter(this) as? Router

    private fun handleViewEvents(event: ViewEvent) {
        when (event) {
            is ViewEvent.NavigateToMqttConnect ->
                router?.onShowMqttLogs(getNavigator(this), MqttActionType.CONNECT)

            is ViewEvent.NavigateToMqttSubscribe ->
                router?.onShowMqttLogs(getNavigator(this), MqttActionType.SUBSCRIBE)
        }
    }

    private fun handleViewStates(viewState: ViewState) {
        optionsAdapter.submitList(viewState.options)
        setupAppBar(viewState)
    }

    private fun setupAdapter() {
        binding.mqttActionOptions.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = optionsAdapter
        }
    }

    private fun setupAppBar(viewState: ViewState) {
        // Any action other than ManageProfile leaves the action bar as it is.
        when (viewState.action) {
            is ViewState.ProfileAction.ManageProfile -> {
                setupAppBar()
            }
            else -> {
                return
            }
        }
    }

    private fun setupObservers() {
        // Both observers are tied to the view's lifecycle, so updates stop when the view is
        // destroyed.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewStates)
        viewModel.viewEvents.observe(viewLifecycleOwner, ::handleViewEvents)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        setupObservers()
        viewModel.initializeWith(profileAction)
    }


    interface Router {
        fun onShowMqttLogs(navigator: Navigator, mqttActionType: MqttActionType)
    }

    companion object {

        const val PROFILE_ACTION = "PROFILE_ACTION"

        @JvmStatic
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory): MqttActionsFragment {
            // Building through the Dagger factory lets constructor injection supply the view model
            // factory and the localized strings.
            val fragment =
                daggerFragmentFactory.instantiate(
                    daggerFragmentFactory.javaClass.classLoader!!,
                    MqttActionsFragment::class.java.name
                ) as MqttActionsFragment
            val bundle = Bundle()
            // Every fragment built here gets MANAGE_PROFILE, so its state sets the localized
            // title.
            bundle.putString(PROFILE_ACTION, "MANAGE_PROFILE")
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun setupAppBar() {
        UiUtils.setupActionBarLocalized(this, appBarTitle)
    }
}
