/*
 * Shows the privacy and data settings screen, with a switch that turns anonymous usage statistics,
 * Firebase Analytics and Crashlytics collection on or off together, and a privacy policy link. A
 * click on the link goes to the view model, which emits a PrivacyPolicy event. The fragment
 * observes that event and asks the router to open the given policy URL. The action bar, views and
 * observers are set up in onViewCreated, and on detach the SMAPI manager's turnSmapiOnOff is
 * called.
 */
package com.ixvoza.smartlife.about

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvoza.smartlife.about.databinding.FragmentUsageStatisticsBinding
import com.ixvoza.smartlife.analytics.SMAPIManager
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.RouterProperty
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class GdprFragment @Inject constructor(
    private val smapiManager: SMAPIManager,
    private val getLocalisedString: LocalisedStringV2,
    private val viewModelFactory: ViewModelProvider.Factory,
) : BaseFragment(R.layout.fragment_usage_statistics) {

    /**
     * The router can be null, and the privacy policy click then does nothing.
     */
    private val router by RouterProperty(AboutRouter::class)

    private val viewModel: GdprViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(FragmentUsageStatisticsBinding::bind)

    private fun handleViewEvent(viewEvent: GdprViewModel.ViewEvent) {
        when (viewEvent) {
            is GdprViewModel.ViewEvent.PrivacyPolicy -> {
                onPrivacyPolicy(viewEvent.privacyPolicyUrl)
            }
        }
    }

    private fun onPrivacyPolicy(privacyPolicyUrl: String) {
        Logger.d(GdprFragment::class.java, "User clicked the privacy policy link")
        router?.onHowWeUseYourInfoClicked(
            getNavigator(),
            getLocalisedString("global_smartlife_privacy_policy_text"),
            privacyPolicyUrl,
        )
    }

    private fun setupActionBar() {
        setupActionBarLocalized(
                "settings_privacy_and_data",
                upNavigationStyle = UpNavigationStyle.Back
        )
    }

    private fun setupObservers() {
        // Bound to the view lifecycle, so events stop reaching the fragment once its view is
        // destroyed.
        viewModel.viewEvent.observe(viewLifecycleOwner) {
            handleViewEvent(it)
        }
    }

    @SuppressLint("MissingPermission")
    private fun setupView() = binding.apply {
        Logger.d(GdprFragment::class.java, "Setting up privacy policy link...")

        privacyPolicyLink.setOnClickListener { viewModel.onPrivacyPolicy() }

        // The stored state is set before the listener is attached, so this first assignment does
        // not run the listener.
        anonymousDataSwitch.isChecked = smapiManager.isSmapiOn()

        // Each toggle writes the same value to all three settings, so they stay in step.
        anonymousDataSwitch.setOnCheckedChangeListener { _, isChecked ->
            smapiManager.changeSmapiOnOff(isChecked)
            FirebaseAnalytics.getInstance(requireContext()).setAnalyticsCollectionEnabled(isChecked)
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(isChecked)
        }
    }

    override fun onDetach() {
        super.onDetach()

        smapiManager.turnSmapiOnOff()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupActionBar()
        setupView()
        setupObservers()
    }

    companion object {
        @JvmStatic
        fun newInstance(factory: DaggerFragmentFactory): GdprFragment {
            Logger.v(GdprFragment::class.java, "Creating new instance...")
            // Built through the Dagger factory because the constructor takes injected dependencies
            // and there is no no-argument constructor.
            return factory.instantiate(GdprFragment::class.java)
        }
    }
}
