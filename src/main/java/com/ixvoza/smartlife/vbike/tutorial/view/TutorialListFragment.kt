/*
 * Shows a list of tutorials driven by one view model. The caller passes arguments holding a
 * parcelled tutorial type, the factory receives those arguments before it creates the view model,
 * and each emitted view state sets the localized title, the description and the list items. The
 * adapter must exist before observation starts, because state handling writes into it.
 */
package com.ixvoza.smartlife.vbike.tutorial.view

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialType
import com.ixvoza.smartlife.vbike.R
import com.ixvoza.smartlife.vbike.databinding.FragmentTutorialListBinding
import com.ixvoza.smartlife.vbike.tutorial.adapter.TutorialListAdapter
import com.ixvoza.smartlife.vbike.tutorial.viewmodel.TutorialListViewModel
import com.ixvoza.smartlife.vbike.tutorial.viewmodel.TutorialListViewModelFactory

import javax.inject.Inject

class TutorialListFragment @Inject constructor(
    private val viewModelFactory: TutorialListViewModelFactory
) : BaseFragment(R.layout.fragment_tutorial_list) {

    companion object {
        const val TUTORIAL_LIST_FRAGMENT_TYPE = "TUTORIAL_LIST_FRAGMENT_TYPE"

        /**
         * The fragment needs this bundle as its arguments, since requireArguments throws when none
         * are set.
         */
        fun arguments(tutorialType: TutorialType) = Bundle().apply {
            putParcelable(TUTORIAL_LIST_FRAGMENT_TYPE, tutorialType)
        }
    }

    private val binding by viewBinding(FragmentTutorialListBinding::bind)

    /**
     * Lazy, so the factory binds the arguments on first access, which is inside setupObservers.
     */
    private val viewModel: TutorialListViewModel by viewModels {
        viewModelFactory.apply { bindBundle(requireArguments()) }
    }

    /**
     * Set in setupAdapter; any earlier read throws.
     */
    private lateinit var tutorialListAdapter: TutorialListAdapter

    private fun handleViewStates(viewState: TutorialListViewModel.ViewState) = binding.run {
        setupActionBarLocalized(viewState.titleKey)
        tutorialListDescription.setTranslationKey(viewState.descriptionKey)
        tutorialListAdapter.submitList(viewState.tutorials)
    }

    private fun setupAdapter() {
        tutorialListAdapter = TutorialListAdapter()
        binding.tutorialList.adapter = tutorialListAdapter
    }

    private fun setupObservers() {
        // Bound to the view lifecycle, so updates stop once the view and its binding are
        // destroyed.
        viewModel.getViewState().observe(viewLifecycleOwner) { viewState ->
            handleViewStates(viewState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setupObservers, which may deliver a state at once.
        setupAdapter()
        setupObservers()
    }
}
