/*
 * Shows the guests and pending invites of one device and lets the user open a guest, manage an
 * invite or send a new invite. The view model is created from the fragment arguments. Its view
 * states switch between error, loading and content. Its view events, like the adapter's item
 * clicks, go through handleViewEvent to the current router, which must implement
 * UserInvitesNavigation. Results sent back by the delete-account, manage-invite and new-invite
 * screens arrive through fragment result listeners registered in onCreate. They become snackbars,
 * or for a deleted account a view model call.
 */
package com.ixvoza.smartlife.userInvites.manage

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.utils.showAsGenericError
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbar
import com.ixvoza.smartlife.userInvites.R
import com.ixvoza.smartlife.userInvites.databinding.FragmentManageGuestUsersBinding
import com.ixvoza.smartlife.userInvites.manage.adapter.ManagedGuestsAdapter
import com.ixvoza.smartlife.userInvitesNavigation.UserInvitesNavigation
import javax.inject.Inject

/**
 * The factory is only configured when viewModel is first read, so the constructor does no work
 * with it.
 */
class ManageGuestsListFragment @Inject constructor(
    viewModelFactory: ManageGuestsListViewModelFactory
) : BaseFragment(R.layout.fragment_manage_guest_users) {

    companion object {
        /**
         * Key under which arguments() stores the device id; the whole arguments Bundle is then
         * passed to the view model factory.
         */
        const val MANAGE_GUESTS_DEVICE_ID = "managed_guests_device_id"

        /**
         * Create the [ManageGuestsListFragment] arguments
         *
         * @param deviceId you need the deviceId to be able to list the guests from a specific device
         */
        fun arguments(deviceId: String) = Bundle().apply {
            putString(MANAGE_GUESTS_DEVICE_ID, deviceId)
        }
    }

    /**
     * Assigned in setupGuestUserRecyclerView; handleViewState reads it for every Content state, so
     * observation must start after that setup or it throws UninitializedPropertyAccessException.
     */
    private lateinit var managedGuestsAdapter: ManagedGuestsAdapter

    /**
     * The viewModels lambda runs once, on first access, which is viewModel.start() in onCreate.
     * requireArguments() then throws IllegalStateException if the fragment was added without
     * arguments.
     */
    @VisibleForTesting
    internal val viewModel: ManageGuestsListViewModel by viewModels {
        viewModelFactory.bindBundle(requireArguments())
        viewModelFactory.bindImageSize(resources.getDimensionPixelSize(R.dimen.managed_guest_avatar_size))

        viewModelFactory
    }

    private val binding: FragmentManageGuestUsersBinding by viewBinding(FragmentManageGuestUsersBinding::bind)

    /**
     * Throws IllegalStateException when there is no current router or it does not implement
     * UserInvitesNavigation.
     */
    private fun getRouter(): UserInvitesNavigation = checkNotNull(getCurrentRouter() as? UserInvitesNavigation)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so results set while another screen is on top are delivered once
        // this fragment is started again; each key must match the one the sending screen uses.
        setFragmentResultListener("DELETE_ACCOUNT_REQUEST_KEY") { resultKey, bundle -> handleDeleteAccountResult(resultKey, bundle) }

        setFragmentResultListener("manage_invite_request") { resultKey, bundle -> handleManageInviteResult(resultKey, bundle) }

        setFragmentResultListener("GUEST_INVITE_SENT_REQUEST_KEY") { resultKey, bundle -> handleNewInviteResult(resultKey, bundle) }

        viewModel.start()
    }

    @VisibleForTesting
    internal fun handleNewInviteResult(resultKey: String?, bundle: Bundle?) = binding.apply {
        // The key is checked again because the handler is also called directly from tests; any
        // other key, or a null one, does nothing.
        when (resultKey) {
            "GUEST_INVITE_SENT_REQUEST_KEY" -> {
                // The typed getSerializable overload is only available from API 33
                val inviteResult = bundle?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(
                            "GUEST_INVITE_SENT_RESULT_KEY",
                            UserInvitesNavigation.NewInviteResult::class.java
                        )
                    } else {
                        // Below API 33 the cast with as? turns a missing or differently typed
                        // value into null instead of throwing.
                        it.getSerializable("GUEST_INVITE_SENT_RESULT_KEY") as? UserInvitesNavigation.NewInviteResult
                    }
                }

                // Only Success shows a snackbar; a null bundle, a missing value or any other
                // result is ignored.
                when (inviteResult) {
                    UserInvitesNavigation.NewInviteResult.Success -> showSuccessSnackbar(
                        subtitleTranslationKey = "kidswatch_onboarding_invite_success"
                    )

                    else -> {}
                }
            }

            else -> {}
        }
    }

    @VisibleForTesting
    internal fun handleManageInviteResult(resultKey: String?, bundle: Bundle?) = binding.apply {
        when (resultKey) {
            "manage_invite_request" -> {
                // Unlike the other two results, the value is read under the same key as the
                // request key.
                val inviteResult = bundle?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(
                            "manage_invite_request",
                            ManageInviteFragment.ManageInviteResult::class.java
                        )
                    } else {
                        it.getSerializable("manage_invite_request") as? ManageInviteFragment.ManageInviteResult
                    }
                }

                // Failure shows an error snackbar with a custom title and the default generic
                // subtitle; null or other results show nothing.
                when (inviteResult) {
                    ManageInviteFragment.ManageInviteResult.Failure -> {
                        showErrorSnackbar(
                            titleTranslationKey = "manage_guests_delete_failure"
                        )
                    }
                    ManageInviteFragment.ManageInviteResult.RemoveSuccess -> showSuccessSnackbar(
                        subtitleTranslationKey = "settings_manage_guest_remove_invite_success_message"
                    )
                    ManageInviteFragment.ManageInviteResult.ResendSuccess -> showSuccessSnackbar(
                        subtitleTranslationKey = "settings_manage_guest_resend_invite_success_message"
                    )
                    else -> {
                    }
                }
            }

            else -> {
            }
        }
    }

    @VisibleForTesting
    internal fun handleDeleteAccountResult(resultKey: String?, bundle: Bundle?) = when (resultKey) {
        "DELETE_ACCOUNT_REQUEST_KEY" -> {
            // A successful deletion only notifies the view model. The success snackbar appears
            // later, when the view model emits AccountDeleted.
            val result = bundle?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        "DELETE_ACCOUNT_RESULT_KEY",
                        UserInvitesNavigation.DeleteAccountResult::class.java
                    )
                } else {
                    it.getSerializable("DELETE_ACCOUNT_RESULT_KEY") as? UserInvitesNavigation.DeleteAccountResult
                }
            }

            if (result == UserInvitesNavigation.DeleteAccountResult.Success) {
                viewModel.onDeleteAccount()
            } else {}
        }

        else -> {}
    }

    private fun handleViewEvent(viewEvent: ManageGuestsListViewModel.ViewEvent) {
        when (viewEvent) {
            is ManageGuestsListViewModel.ViewEvent.DetailsGuestClicked -> {
                // The router is fetched twice, and the second copy is cast to Router, which throws
                // ClassCastException if it is not one. A null hardwareUid throws
                // IllegalStateException before navigating.
                getRouter().navigateToDetailGuest(
                    router = getRouter() as Router,
                    navigator = getNavigator(),
                    deviceId = viewEvent.deviceId,
                    shareId = viewEvent.shareId,
                    hardwareUid = checkNotNull(viewEvent.hardwareUid),
                    guestName = viewEvent.guestName
                )
            }

            is ManageGuestsListViewModel.ViewEvent.InviteGuestClicked -> {
                // The device travels as a Gson JSON string, so the receiving screen must parse the
                // same shape; the first navigation argument is passed as null.
                val device = Gson().toJson(viewEvent.device)
                getRouter().navigateToInviteGuest(
                    null,
                    navigator = getNavigator(),
                    deviceString = device
                )
            }

            is ManageGuestsListViewModel.ViewEvent.PendingInviteClicked -> {
                val gsonInstance = Gson()
                // The invite id is also serialized with Gson and passed as a string, together with
                // the plain deviceId and recipient name.
                val inviteObjectAsJson = gsonInstance.toJson(viewEvent.inviteId)

                getRouter().navigateToManageInvite(
                    navigator = getNavigator(),
                    deviceId = viewEvent.deviceId,
                    inviteIdString = inviteObjectAsJson,
                    recipientName = viewEvent.recipientName
                )
            }
            is ManageGuestsListViewModel.ViewEvent.AccountDeleted -> {
                showSuccessSnackbar(subtitleTranslationKey = "manage_guests_delete_success")
            }
        }
    }

    /**
     * Each flag compares against the state type, so only one group is visible at a time. For
     * example, Loading shows only the spinner, while Content shows the list, the maximum-guests
     * title and the invite buttons together.
     */
    private fun handleViewState(state: ManageGuestsListViewModel.ViewState) = binding.apply {
        manageGuestUsersInfoOrError.isVisible = state is ManageGuestsListViewModel.ViewState.Error
        manageGuestUsersLoading.isVisible = state is ManageGuestsListViewModel.ViewState.Loading
        contentList.isVisible = state is ManageGuestsListViewModel.ViewState.Content
        maximumGuestsTitle.isVisible = state is ManageGuestsListViewModel.ViewState.Content
        inviteGuestButtonsGroup.isVisible = state is ManageGuestsListViewModel.ViewState.Content

        if (state is ManageGuestsListViewModel.ViewState.Content) {
            // Every Content state replaces the adapter items and reapplies the invite button
            // state.
            managedGuestsAdapter.setItems(state.managedGuests)
            updateInviteGuestButton(state)
        } else if (state == ManageGuestsListViewModel.ViewState.Error) {
            setupError()
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered afresh for each new view without piling up.
     */
    private fun observeViewStates() = with(viewModel) {
        viewState.observe(viewLifecycleOwner) { observedState ->
            handleViewState(observedState)
        }

        viewEvent.observe(viewLifecycleOwner) { event ->
            handleViewEvent(event)
        }
    }

    private fun onInvitePressed() {
        viewModel.inviteGuest()
    }

    /**
     * Clears any loading indicator left by a previous retry. The retry callback then shows loading
     * on the same view and reloads through the view model.
     */
    private fun setupError() = with(binding.manageGuestUsersInfoOrError) {
        setLoading(false)
        showAsGenericError(false) {
            setLoading(true)
            viewModel.refreshData()
        }
    }

    private fun setupGuestUserRecyclerView() = with(binding) {
        // Item clicks from the adapter use the same handler as view model events, so both paths
        // navigate in the same way.
        managedGuestsAdapter = ManagedGuestsAdapter(::handleViewEvent)

        contentList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = managedGuestsAdapter
        }
    }

    // region Snackbar

    private fun showErrorSnackbar(
        titleTranslationKey: String = "generic_error_view_title",
        subtitleTranslationKey: String = "generic_error_view_info"
    ) = SmartLifeSnackbar.makeError(
        context = requireContext(),
        view = requireView(),
        content = SmartLifeSnackbar.Content(
            titleTranslationKey = titleTranslationKey,
            subtitleTranslationKey = subtitleTranslationKey
        )
    ).show()

    /**
     * Only the subtitle must be given; the title falls back to the generic success key.
     */
    private fun showSuccessSnackbar(
        titleTranslationKey: String = "common_translations_success",
        subtitleTranslationKey: String
    ) = SmartLifeSnackbar.makeSuccess(
        context = requireContext(),
        view = requireView(),
        content = SmartLifeSnackbar.Content(
            titleTranslationKey = titleTranslationKey,
            subtitleTranslationKey = subtitleTranslationKey
        )
    ).show()

    // endregion Snackbar

    private fun updateInviteGuestButton(viewState: ManageGuestsListViewModel.ViewState.Content) = binding.apply {
        // Both buttons share the enabled flag. Only one is visible: the primary button when there
        // are no guests or invites, and the secondary button otherwise.
        inviteGuestButtonPrimary.isEnabled = viewState.isInviteAllowed
        inviteGuestButtonSecondary.isEnabled = viewState.isInviteAllowed

        if (viewState.hasGuestOrInvites) {
            inviteGuestButtonPrimary.gone()
            inviteGuestButtonSecondary.show()
        } else {
            inviteGuestButtonPrimary.show()
            inviteGuestButtonSecondary.gone()
        }

        // Listeners are reset on every Content state; both buttons only forward the press to the
        // view model.
        inviteGuestButtonPrimary.setOnClickListener { onInvitePressed() }
        inviteGuestButtonSecondary.setOnClickListener { onInvitePressed() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UiUtils.setupActionBarLocalized(this, "settings_manage_guests_title")

        // Order matters here. The adapter must exist before observers can deliver Content states,
        // and data is refreshed only once observers are in place to show the result.
        setupGuestUserRecyclerView()
        observeViewStates()
        viewModel.refreshData()

        // Runs after the first refresh has been requested, so any deep-link handling happens with
        // the view already observing.
        viewModel.processManageGuestsDeepLink()
    }
}
