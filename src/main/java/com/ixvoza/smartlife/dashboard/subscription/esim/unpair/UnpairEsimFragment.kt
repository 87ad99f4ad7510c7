/*
 * Shows an eSIM unpair screen driven by a view model. The fragment renders the view model's state
 * and treats the view model's events exactly like button taps. Unpair asks the view model to
 * unpair the device whose UID came in the arguments. Every other event goes to the current router,
 * which either opens support or finishes with a completed or cancelled result. Instances should
 * come from newInstance so the UID argument is present.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.unpair

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentEsimUnpairBinding
import com.ixvoza.smartlife.dashboard.subscription.esim.unpair.UnpairEsimRouter.Result
import com.ixvoza.smartlife.dashboard.subscription.esim.unpair.UnpairEsimViewModel.ViewEvent
import com.ixvoza.smartlife.dashboard.subscription.esim.unpair.UnpairEsimViewModel.ViewState
import javax.inject.Inject

class UnpairEsimFragment @Inject constructor(
        private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_esim_unpair) {

    private val viewModel by viewModels<UnpairEsimViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentEsimUnpairBinding::bind)
    /**
     * The router is looked up on every access and is null when the current router is not an
     * UnpairEsimRouter, in which case router events do nothing.
     */
    private val router: UnpairEsimRouter?
        get() = getCurrentRouter() as? UnpairEsimRouter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized()
        observeViewEvents()
        observeViewState()

        // These are the starting listeners: danger unpairs and secondary cancels. A Content state
        // can later replace the secondary listener.
        binding.esimUnpairView.let {
            it.setOnDangerClick {
                handleViewEvent(ViewEvent.Unpair)
            }
            it.setOnSecondaryClick {
                handleViewEvent(ViewEvent.Cancel)
            }
        }
    }

    private fun observeViewEvents() {
        viewModel.viewEvents.observe(viewLifecycleOwner, ::handleViewEvent)
    }

    private fun observeViewState() {
        viewModel.viewState.observe(viewLifecycleOwner) {

            // Runs for every state, so loading is switched off as soon as any non-Loading state
            // arrives.
            binding.esimUnpairView.setLoading(it is ViewState.Loading)

            if (it is ViewState.Content) {

                binding.esimUnpairView.let { view ->
                    setupActionBarLocalized(upNavigationStyle = UpNavigationStyle.Hidden)
                    // Along with hiding up navigation, Content clears the danger button's key,
                    // leaving the buttons the state defines.
                    view.setDangerCTATranslationKey(null)
                    view.setStyle(it.style)
                    view.setBadgeIconRes(it.icon)
                    view.setTitleTranslationKey(it.title)
                    // A missing subtitle is passed as an empty string because the setter is given
                    // a non-null value here.
                    view.setSubtitleTranslationKey(it.subtitle ?: "")
                    view.setPrimaryCTATranslationKey(it.primaryButtonState.stringKey)
                    // The click sends the state's own event back through handleViewEvent, so a
                    // Done event finishes with UnpairCompleted.
                    view.setOnPrimaryClick { _ ->
                        handleViewEvent(it.primaryButtonState.event)
                    }

                    // Without a secondary state, only the secondary key is cleared.
                    if (it.secondaryButtonState != null) {
                        view.setSecondaryCTATranslationKey(it.secondaryButtonState.stringKey)
                        view.setOnSecondaryClick { _ ->
                            handleViewEvent(it.secondaryButtonState.event)
                        }
                    } else {
                        view.setSecondaryCTATranslationKey(null)
                    }
                }
            }
        }
    }

    /**
     * Handles both view-model events and clicks, so the two share one path to the view model and
     * router.
     */
    private fun handleViewEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.Unpair -> {
                unpair()
            }
            is ViewEvent.ContactSupport -> {
                router?.onContactSupportClicked(navigator)
            }
            is ViewEvent.Done -> {
                router?.finish(navigator, Result.UnpairCompleted)
            }
            is ViewEvent.Cancel -> {
                router?.finish(navigator, Result.UnpairCancelled)
            }
        }
    }

    private fun unpair() {
        // If the arguments or the UID are missing, unpair does nothing.
        arguments?.getString(ARGUMENT_DEVICE_UID)?.let {
            viewModel.unpairDevice(it)
        }
    }

    companion object {

        private const val ARGUMENT_DEVICE_UID = "ARGUMENT_DEVICE_UID"

        /**
         * The Dagger factory builds the fragment so its view model factory is injected into the
         * constructor. The cast fails if the factory returns a different type.
         */
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory, deviceUID: String) =
                daggerFragmentFactory.instantiate(daggerFragmentFactory.javaClass.classLoader!!, UnpairEsimFragment::class.java.name).apply {
                    arguments = bundleOf(
                            ARGUMENT_DEVICE_UID to deviceUID
                    )
                } as UnpairEsimFragment
    }
}
