/*
 * Shows a grid of avatars for a parent to pick from, then either continues to entering the child's
 * name, finishes the flow, or saves an edited avatar, depending on what the view model reports.
 * The arguments() and argumentsForEditAvatar() helpers build the Bundle that onViewCreated hands
 * to the factory together with the router's avatarFileName. User input goes to
 * SelectAvatarViewModel, and its LiveData state and events come back to handleViewState and
 * handleViewEvent. The host's current router must implement the nested Router interface, which
 * does the navigation.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.shareddevices.RecipientInviteId
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.databinding.LayoutSelectAvatarBinding
import com.ixvoza.smartlife.kidswatch.onboarding.model.FlowAction
import com.ixvoza.smartlife.kidswatch.onboarding.viewmodel.SelectAvatarViewModel
import com.ixvoza.smartlife.kidswatch.onboarding.viewmodel.SelectAvatarViewModelFactory
import javax.inject.Inject

class SelectParentAvatarFragment
    @Inject
    constructor(
        private val selectAvatarViewModelFactory: SelectAvatarViewModelFactory,
    ) : BaseFragment(R.layout.layout_select_avatar) {
        companion object {
            val SCREEN_NAME: String = SelectParentAvatarFragment::class.java.simpleName

            fun arguments(
                action: FlowAction,
                inviteId: RecipientInviteId?,
                parentName: String,
                hardwareId: String?,
                deviceUId: String?,
            ): Bundle =
                Bundle().apply {
                    putSerializable(SelectAvatarViewModelFactory.AVATAR_ACTION, action)
                    putParcelable(SelectAvatarViewModelFactory.INVITE_ID, inviteId)
                    putString(SelectAvatarViewModelFactory.HARDWARE_ID, hardwareId)
                    // Stored under a literal key, unlike the other entries, so any reader of the
                    // parent name has to use this same string.
                    putString("PARENT_NAME", parentName)
                    putString(SelectAvatarViewModelFactory.DEVICE_UID, deviceUId)
                }

            /**
             * The edit flow puts only the device uid and action in the bundle, with no invite id,
             * parent name or hardware id.
             */
            fun argumentsForEditAvatar(
                deviceId: String,
                action: FlowAction,
            ): Bundle =
                Bundle().apply {
                    putString(SelectAvatarViewModelFactory.DEVICE_UID, deviceId)
                    putSerializable(SelectAvatarViewModelFactory.AVATAR_ACTION, action)
                }

        }

        // Created lazily on first access. That happens in setupObservers, after the factory has
        // been bound in onViewCreated.
        private val viewModel: SelectAvatarViewModel by viewModels { selectAvatarViewModelFactory }
        private val binding: LayoutSelectAvatarBinding by viewBinding(LayoutSelectAvatarBinding::bind)
        // Looked up again on each access and cast, so a current router that does not implement
        // Router fails with ClassCastException when first used.
        private val router: Router
            get() = this.getCurrentRouter() as Router

        override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
        ) {
            super.onViewCreated(view, savedInstanceState)
            // Must run before anything reads viewModel, so the factory already holds the arguments
            // and file name when viewModels asks it for the instance.
            selectAvatarViewModelFactory.bind(
                bundle = requireArguments(),
                fileName = router.avatarFileName,
            )
            setupAvatarGrid()
            setupListeners()
            setupObservers()
            // Called after the observers are registered, so the states and events it triggers
            // reach the handlers.
            viewModel.initialize()
        }

        private fun handleViewEvent(viewEvent: SelectAvatarViewModel.ViewEvent) {
            when (viewEvent) {
                is SelectAvatarViewModel.ViewEvent.NavigateToEnterChildName -> {
                    router.navigateToEnterChildName(
                        navigator = getNavigator(),
                        parentName = viewEvent.parentName,
                        parentAvatarId = viewEvent.parentAvatarId,
                    )
                }
                is SelectAvatarViewModel.ViewEvent.UpdateAvatar -> Unit
                is SelectAvatarViewModel.ViewEvent.AcceptInviteSuccess -> {
                    router.finishWithSuccess(getNavigator())
                }
                is SelectAvatarViewModel.ViewEvent.Error -> {
                    binding.messageBarView.apply {
                        showError("kidswatch_something_went_wrong")
                        // The message bar fades after 2 * 1000L = 2000 ms, or sooner if tapped.
                        hideWithFadeOutAfterDelay(2 * 1000L)
                        setOnClickListener { hideWithFadeOut() }
                    }
                }
                is SelectAvatarViewModel.ViewEvent.OnPhotoEdit -> Unit
                is SelectAvatarViewModel.ViewEvent.UploadedAvatarImage -> Unit
                // Matched without `is`, so this event is a single object. Success clears the
                // button's spinner and leaves the screen.
                SelectAvatarViewModel.ViewEvent.OnUpdateSuccessful -> {
                    binding.buttonNext.setLoading(false)
                    onBackPressed()
                }
                is SelectAvatarViewModel.ViewEvent.OnUpdateFailed -> {
                    // Restores the Next button so the user can retry after the failure message
                    // shows.
                    binding.buttonNext.setLoading(false)
                    binding.buttonNext.isEnabled = true
                    binding.errorNotification.apply {
                        showError(viewEvent.message)
                        hideWithFadeOutAfterDelay(2 * 1000L)
                        setOnClickListener { hideWithFadeOut() }
                    }
                }
                else -> Unit
            }
        }

        private fun handleViewState(viewState: SelectAvatarViewModel.ViewState) {
            // The title keys are set before the branch, so Loading and Content states both update
            // the button and action bar text.
            binding.buttonNext.setTranslationKey(viewState.buttonNextTitleKey)
            setupActionBarLocalized(viewState.appBarTitleKey)
            when (viewState) {
                is SelectAvatarViewModel.ViewState.Content -> {
                    binding.avatarGrid.setAvatars(viewState.avatars)

                    binding.buttonNext.isEnabled = viewState.isButtonEnabled
                }

                is SelectAvatarViewModel.ViewState.Loading -> {
                    // While loading, Next stays disabled whatever the previous Content state
                    // allowed.
                    binding.buttonNext.isEnabled = false
                }
            }
        }

        private fun setupAvatarGrid() {
            binding.avatarGrid.setOnSelected { viewModel.selectAvatar(it) }
        }

        private fun setupListeners() {
            binding.buttonNext.setOnClickListener {
                // The spinner starts here. In this class only OnUpdateSuccessful and
                // OnUpdateFailed turn it off.
                binding.buttonNext.setLoading(true)
                viewModel.onParentScreenButtonNextClicked()
            }
        }

        private fun setupObservers() {
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
            // handlers never touch a released binding.
            viewModel.viewState.observe(viewLifecycleOwner) { handleViewState(it) }
            viewModel.viewEvent.observe(viewLifecycleOwner) { handleViewEvent(it) }
        }

        // Implemented by whatever getCurrentRouter returns. It supplies the avatar file name
        // passed to the factory and performs both exits from this screen.
        interface Router {
            val avatarFileName: String

            fun navigateToEnterChildName(
                navigator: Navigator,
                parentName: String,
                parentAvatarId: String,
            )

            fun finishWithSuccess(navigator: Navigator)
        }
    }
