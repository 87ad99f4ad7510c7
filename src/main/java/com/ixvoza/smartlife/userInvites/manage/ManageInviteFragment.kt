/*
 * Shows one sent invite for a device and lets the user resend or remove it, each behind a
 * confirmation dialog. Callers build the arguments with the companion's arguments(); the view
 * model is created lazily from those arguments, then loaded and observed. Each emitted ViewState
 * redraws the title, subtitle and buttons. A ViewEvent.Return closes any open dialog, posts a
 * ManageInviteResult to the navigator under REQUEST_KEY and pops back. The dialog field tracks the
 * one confirmation popup that may be open.
 */
package com.ixvoza.smartlife.userInvites.manage

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarNonLocalized
import com.ixvoza.smartlife.commonui.dialogs.StackedButtonPopupDialog
import com.ixvoza.smartlife.commonui.dialogs.StackedButtonPopupDialog.ActionStyle
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.shareddevices.SenderInviteId
import com.ixvoza.smartlife.userInvites.R
import com.ixvoza.smartlife.userInvites.databinding.FragmentManageInviteBinding
import com.ixvoza.smartlife.userInvites.manage.ManageInviteViewModel.ViewEvent
import com.ixvoza.smartlife.userInvites.manage.ManageInviteViewModel.ViewState
import javax.inject.Inject

class ManageInviteFragment @Inject constructor(
    viewModelFactory: ManageInviteViewModelFactory,
) : BaseFragment(R.layout.fragment_manage_invite) {

    /**
     * Outcome posted back to the caller, stored in the result Bundle as a Serializable under
     * RESULT_KEY.
     */
    enum class ManageInviteResult {
        RemoveSuccess,
        ResendSuccess,
        Failure;

        companion object {
            const val REQUEST_KEY = "manage_invite_request"
            const val RESULT_KEY = "manage_invite_request"
        }
    }

    companion object {
        private const val KEY_DEVICE_ID = "key_device_id"
        private const val KEY_INVITE_ID = "key_invite_id"
        private const val KEY_RECIPIENT_NAME = "key_recipient_name"

        /**
         * Keys here must match the ones read in the viewModel factory and onViewCreated; a missing
         * device id or invite id makes the first viewModel access throw.
         */
        fun arguments(deviceUid: String, inviteId: SenderInviteId, recipientName: String) =
            Bundle().apply {
                putString(KEY_DEVICE_ID, deviceUid)
                putParcelable(KEY_INVITE_ID, inviteId)
                putString(KEY_RECIPIENT_NAME, recipientName)
            }
    }

    /**
     * Runs only on first access to viewModel, which happens in onViewCreated, so the arguments
     * must already be set; bind is called before the factory is returned so it builds a model for
     * this device and invite.
     */
    private val viewModel: ManageInviteViewModel by viewModels {

        val deviceUid = requireArguments().getString(KEY_DEVICE_ID)
            ?: throw IllegalStateException("deviceUID must be present")
        val args = requireArguments()
        // On older APIs the untyped read is cast with as?, so a value of the wrong type becomes
        // null and throws the same way as a missing one.
        val inviteId = (
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(KEY_INVITE_ID, SenderInviteId::class.java)
            } else {
                // Typed getParcelable is only available from API 33
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(KEY_INVITE_ID) as? SenderInviteId
            }
            ) ?: throw IllegalStateException("inviteId must be present")

        viewModelFactory.bind(deviceUid, inviteId)
        viewModelFactory
    }

    private val binding: FragmentManageInviteBinding by viewBinding(FragmentManageInviteBinding::bind)

    /**
     * Holds the open confirmation dialog so the show methods can refuse a second one and the view
     * teardown can close it.
     */
    private var dialog: StackedButtonPopupDialog? = null

    /**
     * Translates the view model's result into the public enum that callers read.
     */
    private fun ViewEvent.Return.Result.asFragmentResult() = when (this) {
        ViewEvent.Return.Result.Failure -> ManageInviteResult.Failure
        ViewEvent.Return.Result.RemoveSuccess -> ManageInviteResult.RemoveSuccess
        ViewEvent.Return.Result.ResendSuccess -> ManageInviteResult.ResendSuccess
    }

    private fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    private fun handleViewEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.Return -> {
                // Closes any dialog still open from the confirming tap; the result is posted
                // before navigating back.
                dismissDialog()
                navigator.setResult(
                    ManageInviteResult.REQUEST_KEY,
                    Bundle().apply {
                        putSerializable(
                            ManageInviteResult.RESULT_KEY,
                            event.result.asFragmentResult(),
                        )
                    },
                )
                onBackPressed()
            }
        }
    }

    private fun handleViewState(viewState: ViewState) {
        binding.manageInviteInfoView.apply {
            setTitle(viewState.title)
            setSubtitle(viewState.subtitle)
            // A null key is passed when the state has no resend action.
            setPrimaryCTATranslationKey(if (viewState.resendAction != null) "settings_manage_guest_resend_invite_button_title" else null)
            // Listeners are replaced on every state, and this one checks the resendAction of the
            // state it was created with.
            setOnPrimaryClick {
                viewState.resendAction?.let { showResendConfirmationDialog() }
            }
        }

        binding.removeInviteButton.setOnClickListener {
            showRemoveConfirmationDialog()
        }
    }

    private fun showRemoveConfirmationDialog() {
        // Returns early while any dialog is showing, so repeated taps never stack popups.
        if (dialog?.isShowing == true) return

        val removePopup = StackedButtonPopupDialog(requireContext()).apply {
            setTitle("settings_manage_guest_remove_invite_dialog_title")
            setSubtitle("settings_manage_guest_remove_invite_dialog_subtitle")
            addAction(
                ActionStyle.Danger,
                "settings_manage_guest_remove_invite_button_title",
            ) {
                // The dialog stays open in its loading state until a ViewEvent.Return dismisses
                // it.
                setActionLoading(it)
                viewModel.removeInvite()
            }
            addSecondaryAction("settings_manage_guest_remove_invite_cancel_button_title") {
                // Cancel dismisses without clearing the field; since isShowing is then false, a
                // later tap can open a new dialog.
                it.dismiss()
            }
        }.also {
            it.show()
        }

        dialog = removePopup
    }

    private fun showResendConfirmationDialog() {
        if (dialog?.isShowing == true) return

        val removePopup = StackedButtonPopupDialog(requireContext()).apply {
            setTitle("settings_manage_guest_resend_invite_dialog_title")
            setSubtitle("settings_manage_guest_resend_invite_dialog_subtitle")
            addAction(
                ActionStyle.Primary,
                "settings_manage_guest_resend_invite_button_title",
            ) {
                setActionLoading(it)
                viewModel.resendInvite()
            }
            addSecondaryAction("settings_manage_guest_resend_invite_cancel_button_title") {
                it.dismiss()
            }
        }.also {
            it.show()
        }

        dialog = removePopup
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away so the popup does not outlive the view.
        dismissDialog()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The recipient name is not checked, so a missing one passes null to the action bar.
        setupActionBarNonLocalized(
            requireArguments().getString(KEY_RECIPIENT_NAME),
        )

        // Observers are bound to viewLifecycleOwner, so state and event handling stop when the
        // view is destroyed.
        viewModel.load()
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.viewEvent.observe(viewLifecycleOwner, ::handleViewEvent)
    }
}
