/*
 * Shows a list of tutorial topics and opens the chosen tutorial. The view model is built from this
 * fragment's arguments, which may carry a device country code, and its two streams drive the
 * screen: each view state replaces the adapter's list, and each view event navigates through the
 * current router. A tap goes to the view model first, which answers with a navigation event
 * instead of the fragment navigating directly.
 */
package com.ixvoza.smartlife.vbike.tutorial.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.vbike.R
import com.ixvoza.smartlife.vbike.VBikeRouter
import com.ixvoza.smartlife.vbike.databinding.FragmentTutorialListTopicsBinding
import com.ixvoza.smartlife.vbike.tutorial.adapter.TutorialListTopicsAdapter
import com.ixvoza.smartlife.vbike.tutorial.viewmodel.TutorialListTopicsViewModel
import com.ixvoza.smartlife.vbike.tutorial.viewmodel.TutorialListTopicsViewModelFactory
import com.ixvoza.smartlife.vbike.tutorial.viewmodel.TutorialStartViewModel.ViewEvent
import com.ixvoza.smartlife.vbike.tutorial.viewmodel.TutorialStartViewModel.ViewState
import javax.inject.Inject

class TutorialListTopicsFragment @Inject constructor(
        private val viewModelFactory: TutorialListTopicsViewModelFactory
) : BaseFragment(R.layout.fragment_tutorial_list_topics) {

    companion object {
        private const val TUTORIAL_LIST_FRAGMENT_TITLE_KEY = "vbike_settings_tutorial_title"

        const val EXTRA_DEVICE_COUNTRY_CODE = "KEY_EXTRA_DEVICE_COUNTRY_CODE"

        /**
         * A null code writes no entry, so the bundle stays empty instead of holding a null value.
         */
        fun arguments(deviceCountryCode: String?): Bundle =
            Bundle().apply {
                deviceCountryCode?.let {
                    putString(EXTRA_DEVICE_COUNTRY_CODE, it)
                }
            }
    }

    private lateinit var tutorialTopicsAdapter: TutorialListTopicsAdapter

    private val binding by viewBinding(FragmentTutorialListTopicsBinding::bind)

    private val viewModel: TutorialListTopicsViewModel by viewModels {
        // The factory is bound on first access of viewModel, and requireArguments throws if the
        // fragment has no arguments, so arguments must be set before that.
        viewModelFactory.apply { bindBundle(requireArguments()) }
    }

    private val router
        get() = checkNotNull(getCurrentRouter() as? VBikeRouter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized(
            titleKey = TUTORIAL_LIST_FRAGMENT_TITLE_KEY,
            actionBarStyle = ActionBarStyle.White,
            upNavigationStyle = UpNavigationStyle.Back
        )
        // The adapter must exist before observers attach, since handleViewStates uses the lateinit
        // adapter and an observer may be called as soon as it is registered.
        setupAdapter()
        setupObservers()
    }

    private fun handleViewStates(viewState: ViewState) {
        tutorialTopicsAdapter.submitList(viewState.tutorials)
    }

    private fun handleViewEvents(event: ViewEvent) {
        when (event) {
            is ViewEvent.NavigateToTutorial -> router.navigateToTutorial(navigator, event.type)
        }
    }

    private fun setupAdapter() {
        tutorialTopicsAdapter = TutorialListTopicsAdapter { tutorial ->
            viewModel.navigateTo(tutorial.destination)
        }
        binding.tutorialList.adapter = tutorialTopicsAdapter
    }

    private fun setupObservers() {
        // Tying both observers to viewLifecycleOwner stops callbacks once the view is destroyed,
        // and a recreated view registers them again.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewStates)
        viewModel.viewEvent.observe(viewLifecycleOwner, ::handleViewEvents)
    }
}
