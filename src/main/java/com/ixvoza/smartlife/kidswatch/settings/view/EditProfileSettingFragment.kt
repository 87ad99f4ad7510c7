/*
 * Shows a list of profile-editing options and sends a tapped option to its matching edit screen.
 * Callers build the fragment's arguments with the companion arguments function. onViewCreated
 * hands those arguments to the view-model factory, sets up the list, subscribes to state and
 * events, and then calls initialize. A tap goes to the view model's navigateToOption and comes
 * back as a view event, which is turned into exactly one router call. Each state reapplies the app
 * bar title, and Content states also refill the list.
 */
package com.ixvoza.smartlife.kidswatch.settings.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.databinding.FragmentEditProfileSettingBinding
import com.ixvoza.smartlife.kidswatch.settings.EditProfileRouter
import com.ixvoza.smartlife.kidswatch.settings.model.EditProfileFlow
import com.ixvoza.smartlife.kidswatch.settings.view.adapter.EditProfileOptionsAdapter
import com.ixvoza.smartlife.kidswatch.settings.viewmodel.EditProfileSettingViewModel
import com.ixvoza.smartlife.kidswatch.settings.viewmodel.EditProfileSettingViewModelFactory
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class EditProfileSettingFragment @Inject constructor(
    private val viewModelFactory: EditProfileSettingViewModelFactory,
    getLocalisedString: LocalisedStringV2
) : BaseFragment(R.layout.fragment_edit_profile_setting) {
    private val binding by viewBinding(FragmentEditProfileSettingBinding::bind)
    private val viewModel by viewModels<EditProfileSettingViewModel> { viewModelFactory }

    /**
     * The click lambda reads viewModel only when it runs, so building the adapter at construction
     * does not create the view model.
     */
    private val optionsAdapter = EditProfileOptionsAdapter(getLocalisedString) {
        viewModel.navigateToOption(it)
    }

    /**
     * The router is fetched on every event rather than stored, and the cast throws if the current
     * router is not an EditProfileRouter.
     */
    private val router: EditProfileRouter
        get() = currentRouter as EditProfileRouter

    /**
     * Falls back to an empty string when the arguments or the title are missing.
     */
    private val appBarTitle: String by lazy {
        arguments?.getString(APP_BAR_TITLE).orEmpty()
    }

    private fun handleViewState(state: EditProfileSettingViewModel.ViewState) {
        // Runs for every state, Loading included, so the title is set even before any content
        // arrives.
        setupAppBar()
        when (state) {
            is EditProfileSettingViewModel.ViewState.Content -> optionsAdapter.submitList(state.options)
            EditProfileSettingViewModel.ViewState.Loading -> Unit
        }
    }

    private fun handleViewEvents(viewEvent: EditProfileSettingViewModel.ViewEvent) {
        when (viewEvent) {
            EditProfileSettingViewModel.ViewEvent.OnAdminEditAvatar -> router.onAdminEditAvatar(navigator)
            EditProfileSettingViewModel.ViewEvent.OnAdminEditName -> router.onAdminEditName(navigator)
            EditProfileSettingViewModel.ViewEvent.OnChildEditAvatar -> router.onChildEditAvatar(navigator)
            EditProfileSettingViewModel.ViewEvent.OnChildEditName -> router.onChildEditName(navigator)
            EditProfileSettingViewModel.ViewEvent.OnGuestEditAvatar -> router.onGuestEditAvatar(navigator)
            EditProfileSettingViewModel.ViewEvent.OnGuestEditName -> router.onGuestEditName(navigator)
        }
    }

    private fun setupAdapter() {
        with(binding.editProfileOptions) {
            layoutManager = LinearLayoutManager(context)
            adapter = optionsAdapter
        }
    }

    private fun setupAppBar() {
        UiUtils.setupActionBarLocalized(this, appBarTitle)
    }

    private fun setupObservers() {
        // Both observers are tied to viewLifecycleOwner, so updates stop when the view is
        // destroyed and resume with a new view.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.viewEvents.observe(viewLifecycleOwner, ::handleViewEvents)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This call must come before setupObservers, because the lazy viewModel is first created
        // there through viewModelFactory. requireArguments throws if the fragment has no
        // arguments.
        viewModelFactory.bind(requireArguments())
        setupAdapter()
        setupObservers()
        viewModel.initialize()
    }

    companion object {
        const val APP_BAR_TITLE = "APP_BAR_TITLE"
        /**
         * Builds the bundle this fragment expects: the title under APP_BAR_TITLE and the flow
         * under EDIT_PROFILE_FLOW. This class never reads the flow itself; it reaches the view
         * model side only through viewModelFactory.bind.
         */
        fun arguments(appBarTitle: String, editProfileFlow: EditProfileFlow) = Bundle().apply {
            putString(APP_BAR_TITLE, appBarTitle)
            putSerializable("EDIT_PROFILE_FLOW", editProfileFlow)
        }
    }
}
