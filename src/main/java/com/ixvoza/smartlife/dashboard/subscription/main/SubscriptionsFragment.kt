/*
 * Shows the user's subscriptions in a list, with a toolbar refresh action, a loading indicator and
 * an error panel whose buttons feed back into the same event handling. The view model is created
 * through a factory that is first given an image size read from resources, and the fragment
 * observes the view model's state and events on the view lifecycle. Each state shows exactly one
 * of the three views. A Loading state clears a shared flag that blocks further load requests until
 * a Content or Error state sets it again. Navigation events go to the current router only when it
 * is a DashboardRouter.
 */
package com.ixvoza.smartlife.dashboard.subscription.main

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.DashboardRouter
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentSubscriptionBinding
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class SubscriptionsFragment @Inject constructor(
    private val viewModelFactory: SubscriptionsViewModelFactory
) : BaseFragment(R.layout.fragment_subscription) {

    /**
     * The factory is bound with the subscription image size in pixels before the view model is
     * built, so first access needs the fragment's resources.
     */
    private val viewModel: SubscriptionsViewModel by viewModels {
        viewModelFactory.apply {
            bind(
                resources.getDimensionPixelSize(R.dimen.subscriptions_subscription_image_size)
            )
        }
    }

    private val adapter by lazy {
        // Item clicks are forwarded to the view model rather than handled here.
        SubscriptionsAdapter {
            viewModel.onSubscriptionClicked(it)
        }
    }
    private val binding by viewBinding(FragmentSubscriptionBinding::bind)

    // Cleared while a load is in progress so repeated refreshes are ignored.
    private val canLoadSubscriptions = AtomicBoolean(true)

    /**
     * Null when the current router is not a DashboardRouter, and then every navigation event below
     * is dropped through the safe calls.
     */
    private val router get() = currentRouter as? DashboardRouter

    override val customToolbar: Toolbar? get() = binding.closeableToolbar

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.stop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized("settings_subscription", upNavigationStyle = UpNavigationStyle.Close) {
            setIcon(com.ixvoza.smartlife.designsystem.R.drawable.ic_refresh_24dp)
            // The refresh action goes through the same guard as the initial load, so tapping it
            // while a load is running does nothing.
            onAction { loadSubscriptions() }
        }
        with(binding) {
            with(subscriptionsList) {
                itemAnimator = null
                adapter = this@SubscriptionsFragment.adapter
            }
        }
        loadSubscriptions()
        observeViewState()
        observeViewEvents()
    }

    private fun loadSubscriptions() {
        // The flag is cleared only when a Loading state is observed, not here, so a request made
        // before that state arrives still reaches the view model.
        if (!canLoadSubscriptions.get()) return
        viewModel.loadSubscriptions()
    }

    private fun observeViewEvents() {
        viewModel.viewEvents.observe(viewLifecycleOwner) {
            handleViewEvent(it)
        }
    }

    private fun handleViewEvent(viewEvent: SubscriptionsViewModel.ViewEvent) {
        when (viewEvent) {
            SubscriptionsViewModel.ViewEvent.TryAgain -> loadSubscriptions()
            SubscriptionsViewModel.ViewEvent.ContactSupport -> router?.onContactSupportClicked(
                navigator,
                false,
                false
            )

            is SubscriptionsViewModel.ViewEvent.OnGoToSubscription ->
                router?.onSubscriptionClicked(navigator, viewEvent.subscription)

            is SubscriptionsViewModel.ViewEvent.OnProductDisabled ->
                router?.onProductAccessDisabled(navigator, viewEvent.info)
        }
    }

    private fun observeViewState() {
        with(binding) {
            viewModel.viewState.observe(viewLifecycleOwner) { state ->
                infoView.isVisible = state is SubscriptionsViewModel.ViewState.Error
                subscriptionsList.isVisible = state is SubscriptionsViewModel.ViewState.Content
                loading.isVisible = state is SubscriptionsViewModel.ViewState.Loading

                when (state) {
                    is SubscriptionsViewModel.ViewState.Content -> setupUIForContent(state)
                    is SubscriptionsViewModel.ViewState.Error -> setupUIForError(state)
                    is SubscriptionsViewModel.ViewState.Loading -> canLoadSubscriptions.set(false)
                }
            }
        }
    }

    private fun setupUIForContent(state: SubscriptionsViewModel.ViewState.Content) {
        // Re-arms the guard so that refresh works again once results have arrived.
        canLoadSubscriptions.set(true)
        adapter.updateItems(state.items)
    }

    private fun setupUIForError(state: SubscriptionsViewModel.ViewState.Error) {
        canLoadSubscriptions.set(true)
        with(binding.infoView) {
            setBadgeIconRes(state.icon)
            setTitleTranslationKey(state.titleStringKey)
            setSubtitleTranslationKey(state.subtitleStringKey ?: "")
            // Each button is a pair of translation key and event; a missing button passes a null
            // key.
            setPrimaryCTATranslationKey(state.primaryButton?.first)
            setSecondaryCTATranslationKey(state.secondaryButton?.first)
            setOnPrimaryClick {
                // The button's event is dispatched like any view event, so TryAgain reaches
                // loadSubscriptions, which passes the guard because the Error state has just set
                // the flag back to true.
                state.primaryButton?.second?.let { handleViewEvent(it) }
            }
            setOnSecondaryClick {
                state.secondaryButton?.second?.let { handleViewEvent(it) }
            }
        }
    }
}
