/*
 * Shows the permissions a contact can be given on a device and sends the invitation.
 * `onViewCreated` sets up the toolbar, list and observers, then asks the view model for
 * permissions by the router's hardware UID. View states switch between the loading, content and
 * error views, and one-off view events either hand control to the router or show a snackbar. Each
 * permission change in the list is saved through the view model. The send button combines the
 * router's device and contact data with the list's current items.
 */
package com.ixvoza.smartlife.userInvites.invite.permissions

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.goneWithFadeOut
import com.ixvoza.smartlife.common.navigation.RouterProperty
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.common.showWithFadeIn
import com.ixvoza.smartlife.commonui.utils.showAsGenericError
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbar
import com.ixvoza.smartlife.shareddevices.DeviceDetailsForInvitation
import com.ixvoza.smartlife.shareddevices.InvitingUser
import com.ixvoza.smartlife.userInvites.R
import com.ixvoza.smartlife.userInvites.databinding.FragmentDevicePermissionsBinding
import com.ixvoza.smartlife.userInvites.invite.contacts.Contact
import com.ixvoza.smartlife.userInvites.invite.permissions.DevicePermissionViewStateFactory.ViewState
import com.ixvoza.smartlife.userInvites.invite.permissions.DevicePermissionsViewModel.ViewEvent
import javax.inject.Inject

class DevicePermissionsFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
) : BaseFragment(R.layout.fragment_device_permissions) {
    private val viewModel: DevicePermissionsViewModel by viewModels { viewModelFactory }

    /**
     * The adapter is built when the fragment is constructed, but the lazy view model is first
     * touched only when a permission callback fires.
     */
    private val devicePermissionsAdapter = DevicePermissionsAdapter { permission ->
        viewModel.savePermission(permission)
    }

    /**
     * Every use is null-safe except the permission requests, which throw if the router or its
     * hardware UID is missing.
     */
    private val router: Router? by RouterProperty(Router::class)

    private val binding: FragmentDevicePermissionsBinding by viewBinding(FragmentDevicePermissionsBinding::bind)

    private fun enableInviteButtonIfAnyPermissionStateIsActive() {
        with(binding.buttonSendInvite) {
            // At least one active permission is needed, so an empty list leaves the button
            // disabled.
            isEnabled = devicePermissionsAdapter.currentList.any { it.isActive }
        }
    }

    private fun handleContent(viewState: DevicePermissionViewStateFactory.ViewState.Content) {
        with(binding) {
            // views
            permissionsLoading.goneWithFadeOut()
            permissionsErrorView.goneWithFadeOut()
            loadedGroup.showWithFadeIn()

            // The check runs in the commit callback, after the diff is applied. Reading
            // `currentList` straight after `submitList` could see the previous list.
            devicePermissionsAdapter.submitList(viewState.permissions) {
                enableInviteButtonIfAnyPermissionStateIsActive()
            }

            // The send button shows its own progress while an invite is running, independent of
            // the page loading views.
            buttonSendInvite.setLoading(viewState.actionInProgress)

            title.text = viewState.title
            description.text = viewState.description
            info.text = viewState.info
            title2.text = viewState.listTitle
        }
    }

    private fun handleViewEvents(viewEvent: DevicePermissionsViewModel.ViewEvent) {
        when (viewEvent) {
            is ViewEvent.UserInvited -> {
                // When no router is attached, a successful invite produces no navigation.
                router?.onInvitationSent(navigator)
            }
            is ViewEvent.ErrorOnInvitation -> {
                showErrorSnackbar()
            }
        }
    }

    private fun handleViewStates(viewState: DevicePermissionViewStateFactory.ViewState) {
        when (viewState) {
            is ViewState.Loading -> {
                showLoading()
            }
            is ViewState.Content -> {
                handleContent(viewState)
            }
            is ViewState.ErrorOnDevicePermission -> {
                showError()
            }
        }
    }

    private fun isDataReady(): Boolean {
        // Each check compares to false on null, so a missing router makes the data not ready and
        // the click does nothing.
        return router?.deviceUID.isNullOrBlank().not() &&
            router?.deviceName.isNullOrBlank().not() &&
            router?.selectedContact?.phones.isNullOrEmpty().not()
    }

    private fun setupAdapter() {
        with(binding.devicePermissions) {
            adapter = devicePermissionsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setupObservers() {
        viewModel.viewState
            .observe(viewLifecycleOwner) {
                handleViewStates(it)
            }

        viewModel.viewEvents
            .observe(viewLifecycleOwner) {
                handleViewEvents(it)
            }
    }

    private fun setupToolbar() {
        UiUtils.setupActionBarLocalized(
            this,
            "user_permissions_page_title",
        )
    }

    private fun showError() {
        with(binding) {
            loadedGroup.gone()
            permissionsLoading.gone()

            // Retrying re-requests permissions. The resulting Loading state then finds this view
            // visible and shows progress on it instead of swapping views.
            permissionsErrorView.showAsGenericError(
                isNoInternetError = false,
                onPrimaryButtonClick = {
                    viewModel.getPermissions(router?.hardwareUID ?: error("Required value was null."))
                },
            )
        }
    }

    private fun showErrorSnackbar(
        titleTranslationKey: String = "generic_error_view_title",
        subtitleTranslationKey: String = "generic_error_view_info",
    ) {
        SmartLifeSnackbar
            .makeError(
                requireContext(),
                requireView(),
                content =
                    SmartLifeSnackbar.Content(
                        titleTranslationKey = titleTranslationKey,
                        subtitleTranslationKey = subtitleTranslationKey,
                    ),
            )
            .show()
    }

    private fun showLoading() {
        with(binding) {
            // views
            if (permissionsErrorView.isVisible) {
                permissionsErrorView.setLoading(true)
            } else {
                permissionsLoading.show()
                permissionsErrorView.gone()
            }

            loadedGroup.gone()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupAdapter()
        setupObservers()

        binding.buttonSendInvite.setOnClickListener {
            if (isDataReady()) {
                val parentUser =
                    InvitingUser(
                        name = router?.parentName,
                    )
                val contactUser =
                    InvitingUser(
                        name = router?.selectedContact?.name,
                        phoneNumber = router?.selectedContact?.phones?.first() ?: "",
                    )
                // Blank fallbacks cannot occur after `isDataReady` for the name and UID. The
                // hardware UID is not part of that check.
                val deviceDetailsForInvitation =
                    DeviceDetailsForInvitation(
                        deviceName = router?.deviceName ?: "",
                        deviceId = router?.deviceUID ?: "",
                        hardwareUid = router?.hardwareUID ?: "",
                    )
                viewModel.invite(
                    inviter = parentUser,
                    invitee = contactUser,
                    invitationDeviceDetails = deviceDetailsForInvitation,
                    permissions = devicePermissionsAdapter.currentList,
                )
            }
        }
        // The initial load, so Loading, Content or ErrorOnDevicePermission follows through the
        // observer set up above.
        viewModel.getPermissions(router?.hardwareUID ?: error("Required value was null."))
    }

    /**
     * Supplies the invitation's inputs and the navigation after success. `selectedContact` is the
     * only mutable member.
     */
    interface Router {
        val parentName: String?
        var selectedContact: Contact?
        val deviceUID: String
        val hardwareUID: String
        val deviceName: String
        /**
         * Receives the fragment's navigator, so the implementer decides where to go after the
         * invitation is sent.
         */
        fun onInvitationSent(navigator: Navigator)
    }
}
