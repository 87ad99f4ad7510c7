/*
 * Shows tutorial options in a list and, on a tap, opens a video or image tutorial based on the
 * option's content type. The view model's viewState feeds the adapter, and the adapter's click
 * callback passes the navigator and the tapped position to the current router. All setup runs in
 * onViewCreated, because the binding and viewLifecycleOwner need an existing view.
 */
package com.ixvoza.smartlife.kidswatch.settings.tutorial.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.databinding.FragmentTutorialOptionsSettingBinding
import com.ixvoza.smartlife.kidswatch.settings.tutorial.KidsWatchTutorialRouter
import com.ixvoza.smartlife.kidswatch.settings.tutorial.viewmodel.TutorialOptionsSettingViewModel
import com.ixvoza.smartlife.onboarding.tutorial.model.Resource
import javax.inject.Inject

class TutorialOptionsSettingFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_tutorial_options_setting) {
    private val viewModel: TutorialOptionsSettingViewModel by viewModels { viewModelFactory }

    private val router: KidsWatchTutorialRouter by lazy {
        // The cast fails with ClassCastException if the current router is of another type; lazy
        // delays that until the first tap.
        getCurrentRouter() as KidsWatchTutorialRouter
    }

    private val binding: FragmentTutorialOptionsSettingBinding by viewBinding(
        FragmentTutorialOptionsSettingBinding::bind
    )

    /**
     * The adapter is created with the fragment, not with its view, so it survives view recreation;
     * the callback passes the list position, not an option id.
     */
    private val optionsAdapter = TutorialOptionsAdapter { option, position ->
        when (option.contentResource) {
            is Resource.Video -> {
                router.onTutorialVideoOptionSelected(getNavigator(), position)
            }
            is Resource.Image -> {
                router.onTutorialImageOptionSelected(getNavigator(), position)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAppBar()
        setupAdapter()
        setupObserver()

        // The subtitle is set by translation key, like the action bar title below.
        binding.tutorialTitle.translationKey =
            "kidswatch_settings_tutorials_list_subtitle"
    }

    private fun setupAppBar() {
        setupActionBarLocalized(
            "kidswatch_settings_tutorials_title",
        )
    }

    private fun setupAdapter() {
        with(binding.tutorialOptions) {
            layoutManager = LinearLayoutManager(context)
            adapter = optionsAdapter
            val recyclerView = this
            // Setting the adapter to null when the view lifecycle ends unregisters the
            // RecyclerView from the longer-lived adapter, so the adapter does not keep the
            // destroyed view alive.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    recyclerView.adapter = null
                }
            })
        }
    }

    private fun setupObserver() {
        // Using viewLifecycleOwner stops updates once the view is destroyed and avoids stacking
        // observers each time the view is recreated.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            handleViewState(viewState)
        }
    }

    private fun handleViewState(viewState: TutorialOptionsSettingViewModel.ViewState) {
        when (viewState) {
            is TutorialOptionsSettingViewModel.ViewState.OnOptionsAvailable -> {
                optionsAdapter.submitList(viewState.options)
            }
        }
    }
}
