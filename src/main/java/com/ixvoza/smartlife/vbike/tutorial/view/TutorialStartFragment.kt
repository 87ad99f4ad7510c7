/*
 * Shows a list of tutorial topics and opens the tutorial a user taps. Taps go to the view model,
 * which answers with a navigation event that the fragment passes to the router. State updates fill
 * the list adapter, so the adapter must be built before the observers are attached.
 */
package com.ixvoza.smartlife.vbike.tutorial.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.vbike.R
import com.ixvoza.smartlife.vbike.VBikeRouter
import com.ixvoza.smartlife.vbike.databinding.FragmentTutorialStartBinding
import com.ixvoza.smartlife.vbike.tutorial.adapter.TutorialListTopicsAdapter
import com.ixvoza.smartlife.vbike.tutorial.viewmodel.TutorialStartViewModel
import com.ixvoza.smartlife.vbike.tutorial.viewmodel.TutorialStartViewModel.ViewEvent
import com.ixvoza.smartlife.vbike.tutorial.viewmodel.TutorialStartViewModel.ViewState
import javax.inject.Inject

class TutorialStartFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
) : BaseFragment(R.layout.fragment_tutorial_start) {

    private val viewModel by viewModels<TutorialStartViewModel> { viewModelFactory }

    private val binding by viewBinding { view -> FragmentTutorialStartBinding.bind(view) }

    /**
     * Resolved on every access, and throws IllegalStateException if the current router is missing
     * or is not a VBikeRouter.
     */
    private val router get() = checkNotNull(currentRouter as? VBikeRouter)

    /**
     * Assigned in setupAdapter during onViewCreated, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tutorialTopicsAdapter: TutorialListTopicsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.setupActionBarLocalized(fragment = this, title = TUTORIAL_LIST_FRAGMENT_TITLE_KEY)
        // Must run before setupObservers, because the first state delivery calls submitList on
        // this adapter.
        setupAdapter()
        setupObservers()
    }

    private fun handleViewEvents(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.NavigateToTutorial -> router.navigateToTutorial(navigator, viewEvent.type)
        }
    }

    private fun handleViewStates(viewState: ViewState) {
        tutorialTopicsAdapter.submitList(viewState.tutorials)
    }

    private fun setupAdapter() {
        // A tap does not call the router directly: the view model is told, and navigation comes
        // back as a ViewEvent.
        tutorialTopicsAdapter = TutorialListTopicsAdapter { tutorial ->
            viewModel.navigateTo(tutorial.destination)
        }
        binding.tutorialList.adapter = tutorialTopicsAdapter
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so no updates reach the binding or adapter after the view is
        // destroyed.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewStates)
        viewModel.viewEvent.observe(viewLifecycleOwner, ::handleViewEvents)
    }

    companion object {
        /**
         * Key passed to UiUtils.setupActionBarLocalized for the action bar title.
         */
        private const val TUTORIAL_LIST_FRAGMENT_TITLE_KEY = "vbike_settings_tutorial_title"
    }
}
