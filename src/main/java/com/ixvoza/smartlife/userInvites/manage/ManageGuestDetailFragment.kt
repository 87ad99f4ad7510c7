/*
 * Shows the details of one guest share as a list and lets the user delete that guest's account.
 * The arguments bundle built by newInstance is bound into the view model factory, and
 * onViewCreated then sets the title, fills the list and starts observing view events. Row clicks
 * from the adapter and events from the view model both go through handleViewEvent, which
 * navigates, opens the confirmation dialog or shows a snackbar. The one dialog field is shared by
 * the show and dismiss paths, so the delete result and view teardown can both close it.
 */
package com.ixvoza.smartlife.userInvites.manage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarNonLocalized
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.RouterProperty
import com.ixvoza.smartlife.commonui.dialogs.StackedButtonPopupDialog
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbar
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.userInvites.R
import com.ixvoza.smartlife.userInvites.databinding.FragmentManageGuestDetailBinding
import com.ixvoza.smartlife.userInvites.manage.adapter.ManageGuestDetailAdapter
import javax.inject.Inject

class ManageGuestDetailFragment @Inject constructor(
    viewModelFactory: ManageGuestDetailModelFactory,
    private val getLocalisedString: LocalisedStringV2,
) : BaseFragment(R.layout.fragment_manage_guest_detail) {

    /**
     * The lambda runs only when viewModel is first read, which is in onViewCreated, so
     * requireArguments succeeds as long as arguments were set before then, as newInstance does.
     */
    private val viewModel: ManageGuestDetailViewModel by viewModels {
        viewModelFactory.apply { bindBundle(requireArguments()) }
    }

    /**
     * Nullable, and every use is a safe call, so navigation is silently skipped when no router is
     * found.
     */
    private val router: ManageGuestDetailRouter? by RouterProperty(ManageGuestDetailRouter::class)
    private val binding: FragmentManageGuestDetailBinding by viewBinding(FragmentManageGuestDetailBinding::bind)

    private var dialog: StackedButtonPopupDialog? = null

    private lateinit var managedGuestDetailAdapter: ManageGuestDetailAdapter

    /**
     * Clearing the field after dismissing means the next confirmation request always builds a new
     * dialog.
     */
    private fun dismissDialog() {
        dialog?.run {
            dismiss()
            dialog = null
        }
    }

    /**
     * Only EDIT_PERMISSIONS navigates. Clicks on any other detail type do nothing.
     */
    private fun handleDetailType(detailType: ManageGuestDetailViewModel.DetailType) {
        when (detailType) {
            ManageGuestDetailViewModel.DetailType.EDIT_PERMISSIONS -> router?.navigateToManagePermissions(navigator)
            else -> Unit
        }
    }

    private fun handleViewEvent(viewEvent: ManageGuestDetailViewModel.ViewEvent) {
        when (viewEvent) {
            is ManageGuestDetailViewModel.ViewEvent.DetailClicked -> {
                handleDetailType(viewEvent.detailType)
            }
            is ManageGuestDetailViewModel.ViewEvent.DeleteAccountClicked -> {
                showDeleteConfirmationDialog()
            }
            is ManageGuestDetailViewModel.ViewEvent.DeleteAccountSuccessful -> {
                // The dialog is closed before navigating away, so it is not left attached to a
                // screen that is being left.
                dismissDialog()
                router?.onDeleteAccount(navigator)
            }
            is ManageGuestDetailViewModel.ViewEvent.DeleteAccountFailed -> {
                // The title is the delete-failure key, and the subtitle falls back to the generic
                // error key.
                dismissDialog()
                showErrorSnackbar("manage_guests_delete_failure")
            }
        }
    }

    private fun observeViewStates() {
        viewModel.viewEvent.observe(viewLifecycleOwner, ::handleViewEvent)
    }

    private fun setupGuestUserRecyclerView() {
        // The adapter reports clicks as ViewEvent values, so row clicks take the same path as
        // events from the view model.
        managedGuestDetailAdapter = ManageGuestDetailAdapter(getLocalisedString) {
            handleViewEvent(it)
        }
        binding.detailList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = managedGuestDetailAdapter
        }
        // The items are set once from the view model. Later events do not rebuild the list.
        managedGuestDetailAdapter.setItems(viewModel.getDetails())
    }

    private fun showDeleteConfirmationDialog() {
        // This stops a second dialog from stacking on the first when the delete button is pressed
        // again while one is open.
        if (dialog?.isShowing == true) {
            return
        }

        dialog = StackedButtonPopupDialog(requireContext()).apply {
            setTitle("manage_guests_delete_confirmation_title")
            setSubtitle("manage_guests_delete_confirmation_subtitle")
            // The danger action starts the delete and puts the button into a loading state. The
            // dialog stays open until a success or failure event calls dismissDialog.
            addDangerAction("manage_guests_delete_confirmation_primary_button_title") { alertDialog ->
                viewModel.confirmGuestDelete()
                alertDialog.setDangerActionLoading()
            }
            // This dismisses the dialog but keeps the field set. The isShowing check then fails on
            // the next request, so a new dialog replaces the old one.
            addSecondaryAction("manage_guests_delete_confirmation_secondary_button_title") { alertDialog ->
                alertDialog.dismiss()
            }
        }
        dialog?.show()
    }

    private fun showErrorSnackbar(
        titleTranslationKey: String = "generic_error_view_title",
        subtitleTranslationKey: String = "generic_error_view_info"
    ) {
        SmartLifeSnackbar.makeError(
            context = requireContext(),
            view = requireView(),
            content = SmartLifeSnackbar.Content(
                titleTranslationKey = titleTranslationKey,
                title = null,
                subtitleTranslationKey = subtitleTranslationKey,
                subtitle = null,
            ),
        ).show()
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the view goes away, so it cannot outlive the view.
        dismissDialog()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarNonLocalized(viewModel.guestName)
        setupGuestUserRecyclerView()
        observeViewStates()
        binding.manageGuestDetailDeleteAccountButton.setOnClickListener {
            viewModel.onDeleteAccountClicked()
        }
    }

    companion object {
        /**
         * These are the bundle keys under which getArguments stores the four values. The NAME key
         * holds the guest's name.
         */
        const val MANAGE_GUESTS_DETAIL_DEVICE_ID = "managed_guests_detail_device_id"
        const val MANAGE_GUESTS_DETAIL_SHARE_ID = "managed_guests_detail_share_id"
        const val MANAGE_GUESTS_DETAIL_NAME = "managed_guests_detail_device_name"
        const val MANAGE_GUESTS_DETAIL_HARDWARE_UID = "managed_guests_detail_hardware_id"

        internal fun newInstance(
            factory: DaggerFragmentFactory,
            deviceId: String,
            shareId: String,
            hardwareUid: String,
            guestName: String,
        ): ManageGuestDetailFragment {
            // The fragment is created through the injecting factory so its constructor
            // dependencies are supplied. checkNotNull throws if the factory's class loader is
            // null, and the result is cast back to this fragment type.
            return factory.instantiate(
                checkNotNull(factory.javaClass.classLoader),
                ManageGuestDetailFragment::class.java.name
            ).apply { arguments = getArguments(deviceId, shareId, hardwareUid, guestName) } as ManageGuestDetailFragment
        }

        private fun getArguments(
            deviceId: String,
            shareId: String,
            hardwareUid: String,
            guestName: String,
        ) =
            Bundle().apply {
                putString(MANAGE_GUESTS_DETAIL_DEVICE_ID, deviceId)
                putString(MANAGE_GUESTS_DETAIL_SHARE_ID, shareId)
                putString(MANAGE_GUESTS_DETAIL_NAME, guestName)
                putString(MANAGE_GUESTS_DETAIL_HARDWARE_UID, hardwareUid)
            }
    }
}
