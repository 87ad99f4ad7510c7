/*
 * Shows and edits the permissions of one device share, named by a hardware uid, device id and
 * share id passed through the fragment arguments. The view model is created lazily by binding
 * those arguments into the injected factory; onViewCreated then wires the list, observers and save
 * button before asking the view model to load permissions. View states decide which of loading,
 * error or loaded content is visible, while view events only show success or error snackbars.
 * Changes reported by the adapter go straight to the view model, and save sends the adapter's
 * current list.
 */
package com.ixvoza.smartlife.userInvites.invite.permissions

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.goneWithFadeOut
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.utils.showAsGenericError
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbar
import com.ixvoza.smartlife.userInvites.R
import com.ixvoza.smartlife.userInvites.databinding.FragmentDeviceEditPermissionsBinding
import javax.inject.Inject

class DeviceEditPermissionsFragment @Inject constructor(
    private val viewModelFactory: DeviceEditPermissionsModelFactory,
) : BaseFragment(R.layout.fragment_device_edit_permissions) {

    companion object {

        private const val EDIT_PERMISSIONS_HARDWARE_UID = "edit_permissions_hardware_uid"
        private const val EDIT_PERMISSIONS_SHARE_ID = "edit_permissions_share_id"
        private const val EDIT_PERMISSIONS_DEVICE_ID = "edit_permissions_device_id"

        /**
         * Reads back the bundle built by arguments(); each missing key fails with
         * IllegalStateException from checkNotNull, so the fragment must always be opened with all
         * three ids.
         */
        private fun Bundle.asInput(): Input {
            return Input(
                hardwareUid = checkNotNull(getString(EDIT_PERMISSIONS_HARDWARE_UID)),
                deviceId = checkNotNull(getString(EDIT_PERMISSIONS_DEVICE_ID)),
                shareId = checkNotNull(getString(EDIT_PERMISSIONS_SHARE_ID))
            )
        }

        /**
         * Builds the bundle that asInput() expects, so callers should create the fragment's
         * arguments only through this function.
         */
        internal fun arguments(
            hardwareUid: String,
            deviceId: String,
            shareId: String
        ) = Bundle().apply {
            putString(EDIT_PERMISSIONS_HARDWARE_UID, hardwareUid)
            putString(EDIT_PERMISSIONS_SHARE_ID, shareId)
            putString(EDIT_PERMISSIONS_DEVICE_ID, deviceId)
        }
    }

    /**
     * The factory producer runs on first access to viewModel; requireArguments() throws if no
     * arguments were set, and bindInput mutates the injected factory before it is handed back.
     */
    private val viewModel: DeviceEditPermissionsViewModel by viewModels(
        factoryProducer = {
            viewModelFactory.apply { bindInput(requireArguments().asInput()) }
        }
    )

    /**
     * Built at construction, but the callback reads viewModel only when the adapter invokes it,
     * after the view exists.
     */
    private val devicePermissionsAdapter = DevicePermissionsAdapter {
        viewModel.updatePermissions(it)
    }

    private val binding: FragmentDeviceEditPermissionsBinding by viewBinding(
        FragmentDeviceEditPermissionsBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupAdapter()
        setupObservers()
        setupListeners()
        // Called on every view creation, so coming back to this view loads permissions again.
        viewModel.getPermissions()
    }

    private fun setupToolbar() {
        setupActionBarLocalized("user_permissions_page_title")
    }

    private fun setupAdapter() {
        binding.devicePermissions.apply {
            adapter = devicePermissionsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setupListeners() {
        binding.buttonSave.setOnClickListener {
            // currentList is the list last submitted from a Content state, so the save uses what
            // the adapter shows.
            viewModel.save(devicePermissionsAdapter.currentList)
        }
    }

    private fun setupObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            handleViewStates(viewState)
        }
        viewModel.viewEvents.observe(viewLifecycleOwner) { viewEvent ->
            handleViewEvents(viewEvent)
        }
    }

    private fun handleViewStates(viewState: DevicePermissionViewStateFactory.ViewState) {
        when (viewState) {
            is DevicePermissionViewStateFactory.ViewState.ErrorOnDevicePermission -> {
                showError()
            }
            is DevicePermissionViewStateFactory.ViewState.Content -> {
                handleContent(viewState)
            }
            is DevicePermissionViewStateFactory.ViewState.Loading -> {
                showLoading()
            }
        }
    }


    private fun handleContent(viewState: DevicePermissionViewStateFactory.ViewState.Content) {
        binding.apply {
            // Content hides the loader and any error view, so a successful retry from the error
            // screen lands here too.
            permissionsLoading.goneWithFadeOut()
            permissionsErrorView.goneWithFadeOut()
            loadedGroup.show()
            devicePermissionsAdapter.submitList(viewState.permissions)
            // The save button's spinner and enabled flag come entirely from the state, so the view
            // model decides when saving is allowed.
            buttonSave.setLoading(viewState.actionInProgress)
            buttonSave.isEnabled = viewState.enableAction
            title.text = viewState.title
            description.text = viewState.description
        }
    }

    private fun handleViewEvents(viewEvent: DeviceEditPermissionsViewModel.ViewEvent) {
        binding.apply {
            when(viewEvent) {
                is DeviceEditPermissionsViewModel.ViewEvent.PermissionsSaved ->{
                    showSuccessSnackbar(
                        subtitleTranslationKey = "settings_manage_guest_details_edit_permissions_save_successful"
                    )
                }
                is DeviceEditPermissionsViewModel.ViewEvent.ErrorOnPermissionsSaved -> {
                    showErrorSnackbar(
                        subtitleTranslationKey = "settings_manage_guest_details_edit_permissions_save_failed"
                    )
                }
                is DeviceEditPermissionsViewModel.ViewEvent.NoPermissionsSelected ->{
                    // Only the title key is overridden here; the subtitle keeps the generic info
                    // default of showErrorSnackbar.
                    showErrorSnackbar(
                        titleTranslationKey = "settings_manage_guest_details_edit_permissions_empty_selection"
                    )
                }
            }
        }
    }

    private fun showError() {
        binding.apply {
            loadedGroup.gone()
            permissionsLoading.gone()
            // The retry action reloads through the same getPermissions call used on view creation.
            permissionsErrorView.showAsGenericError(false) {
                viewModel.getPermissions()
            }
        }
    }

    private fun showLoading() {
        binding.apply {
            // When a retry starts from the error view, loading is shown inside that view instead
            // of swapping to the full-screen loader.
            if(permissionsErrorView.isVisible){
                permissionsErrorView.setLoading(true)
            }
            else {
                permissionsLoading.show()
                permissionsErrorView.gone()
            }
        }
        // The loaded content is hidden in both branches while loading.
        binding.loadedGroup.gone()
    }

    /**
     * Both keys default to the generic error texts, so callers pass only the part that differs.
     */
    private fun showErrorSnackbar(
        titleTranslationKey: String = "generic_error_view_title",
        subtitleTranslationKey: String = "generic_error_view_info",
    ) {
        requireContext().let { context ->
            SmartLifeSnackbar.makeError(
                context = context,
                view = requireView(),
                SmartLifeSnackbar.Content(
                    titleTranslationKey = titleTranslationKey,
                    subtitleTranslationKey = subtitleTranslationKey
                )
            ).show()
        }
    }

    /**
     * The success title defaults to a common key, while the subtitle has no default and must
     * always be given.
     */
    private fun showSuccessSnackbar(
        titleTranslationKey: String = "common_translations_success",
        subtitleTranslationKey: String) {
        requireContext().let { context ->
            SmartLifeSnackbar.makeSuccess(
                context = context, view = requireView(), SmartLifeSnackbar.Content(
                    titleTranslationKey = titleTranslationKey,
                    subtitleTranslationKey = subtitleTranslationKey
                )
            ).show()
        }
    }

    /**
     * The three ids read from the fragment arguments and bound into the view model factory.
     */
    data class Input(
        val hardwareUid: String,
        val deviceId: String,
        val shareId: String
    )
}
