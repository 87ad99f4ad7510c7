/*
 * Shows an add-on service's required user information for editing, either to insert it for the
 * first time or to update it. onViewCreated reads the device and service details from the router,
 * starts the view model with their ids, and redraws the adapter each time the view model emits the
 * service. A view model error hands control to the router's onEditError. The adapter's buttons
 * lead back here. Accepting copies the edited information chunks into the router, and skipping or
 * cancelling leaves them out. In either case proceed passes control to the router through
 * onEditAccepted. All shared state lives on the router, which is looked up again from
 * currentRouter on every access.
 */
package com.ixvoza.smartlife.addons.editaddonservice

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.addons.AddonsRouter
import com.ixvoza.smartlife.addons.R
import com.ixvoza.smartlife.addons.databinding.FragmentEditAddonServiceBinding
import com.ixvoza.smartlife.addons.toInformationChunk
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils
import com.ixvoza.smartlife.commonui.utils.KeyboardModeChange
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.TransactionStatus
import com.ixvoza.smartlife.data.addons.core.InformationChunk
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.devicedetails.core.AddonServiceDetails
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class EditAddonServiceFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val getLocalisedString: LocalisedStringV2
) : BaseFragment(R.layout.fragment_edit_addon_service) {

    /**
     * Contract for the shared state this screen reads and writes. The fragment only accepts it
     * through an AddonsRouter cast.
     */
    interface Router {
        var myAddon: MyAddon?
        var addonService: AddonService?
        var addonServiceDetails: AddonServiceDetails?
        var addonServiceUserInfo: List<InformationChunk>?
        var transactionStatus: TransactionStatus?
        var deviceDetails: DeviceDetails?

        fun onEditAccepted(navigator: Navigator, fragmentManager: FragmentManager)
        fun onCancelEdit(navigator: Navigator, activity: FragmentActivity)
        fun onEditError(navigator: Navigator)
    }

    /**
     * Built by the injected factory and scoped to this fragment, so it survives configuration
     * changes.
     */
    private val viewModel: EditAddonsServiceViewModel by viewModels { viewModelFactory }
    private val binding: FragmentEditAddonServiceBinding by viewBinding(FragmentEditAddonServiceBinding::bind)
    /**
     * Defaults to insert mode when there are no arguments or the "insertMode" key is missing.
     */
    private val isInsertMode: Boolean by lazy { arguments?.getBoolean("insertMode", true) ?: true }
    private lateinit var adapter: EditAddonServiceAdapter

    /**
     * Hides the keyboard and then moves focus to a dedicated view, so no input field keeps focus.
     * The adapter calls this.
     */
    private fun clearFocus() {
        NavigationUtils.hideSoftKeyboard(context, view)
        binding.focusCatcher.requestFocus()
    }

    /**
     * Throws IllegalStateException if the current router is not an AddonsRouter. Every caller
     * therefore fails fast when the host is wrong.
     */
    private fun getRequiredRouter(): Router = currentRouter as? AddonsRouter ?: throw IllegalStateException("Expected ${Router::class.java.simpleName}, got $currentRouter")

    private fun onNegativeButtonClick() {
        // In insert mode, skipping needs confirmation. In update mode it cancels straight away
        // through the router.
        if (isInsertMode) {
            val dialog = AlertDialog.Builder(requireContext()).create()
            DialogUtils.createCustomDialog(
                dialog,
                requireContext(),
                title = getLocalisedString("edit_addon_service_skip_dialog_title"),
                message = getLocalisedString("edit_addon_service_skip_dialog_description"),
                positiveButtonText = getLocalisedString("edit_addon_service_skip_dialog_skip"),
                positiveButtonOnClickListener = View.OnClickListener {
                    dialog.dismiss()
                    // Clearing the user info before proceeding means the router continues with no
                    // collected data, not with stale data.
                    getRequiredRouter().addonServiceUserInfo = null
                    proceed()
                },
                negativeButtonText = getLocalisedString("edit_addon_service_skip_dialog_cancel"),
                negativeButtonOnClickListener = View.OnClickListener {
                    dialog.dismiss()
                },
            ).apply { setCancelable(true) }.show()
        } else {
            getRequiredRouter().onCancelEdit(
                navigator,
                requireActivity()
            )
        }
    }

    private fun onPositiveButtonClick(addonService: AddonService?) {
        addonService?.let {
            // Flattens every section's chunks, in order, into one list. A null service does
            // nothing and does not proceed.
            getRequiredRouter().addonServiceUserInfo = it.requiredUserInfo.sections.flatMap { it.informationChunks }.map {
                if (isInsertMode) {
                    // Insert mode builds each chunk from the master key and its value. Update mode
                    // uses the plain key and its value.
                    toInformationChunk(it, it.masterKey, it.masterKeyValue)
                } else {
                    toInformationChunk(it, it.key, it.keyValue)
                }
            }
            proceed()
        }
    }

    /**
     * Opens the linked page inside a dialog's web view, so the user stays on this screen.
     */
    private fun onServiceLinkClick(url: String) {
        val dialog = AlertDialog.Builder(requireContext()).create()
        DialogUtils.showCustomDialogWithWebView(
            dialog,
            requireContext(),
            url
        )
    }

    /**
     * Only insert mode stores the view model's current service on the router. In update mode the
     * router's service is left unchanged.
     */
    private fun proceed() {
        if (isInsertMode) {
            getRequiredRouter().addonService = viewModel.addonService.value
        }
        getRequiredRouter().onEditAccepted(navigator, parentFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        KeyboardModeChange(this, lifecycle)

        setupActionBarLocalized(if (isInsertMode) "edit_addon_service_title" else "edit_addon_update_service_title")

        adapter = EditAddonServiceAdapter(
            context = requireContext(),
            getLocalisedString = getLocalisedString,
            isInsertMode = isInsertMode,
            myAddon = getRequiredRouter().myAddon,
            transactionStatus = getRequiredRouter().transactionStatus,
            clearFocus = ::clearFocus,
            onPositiveButtonClick = ::onPositiveButtonClick,
            onNegativeButtonClick = ::onNegativeButtonClick,
            onServiceLinkClick = ::onServiceLinkClick
        )

        // Throws IllegalStateException unless the router already holds device and service details
        // when the view is created.
        val deviceDetails = checkNotNull(getRequiredRouter().deviceDetails)
        val addonServiceDetails = checkNotNull(getRequiredRouter().addonServiceDetails)
        viewModel.init(
            deviceUID = deviceDetails.deviceUID,
            serviceUID = addonServiceDetails.serviceUID
        )

        // Each emission re-renders the bound views through the adapter.
        viewModel.addonService.observe(viewLifecycleOwner) {
            adapter.update(binding, it!!)
        }

        // Only the Error state is acted on. Every other state is ignored here.
        viewModel.screenState.observe(viewLifecycleOwner) {
            when (it) {
                is EditAddonsServiceViewModel.ScreenState.Error -> {
                    getRequiredRouter().onEditError(navigator)
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Uses the same "insertMode" key that isInsertMode reads.
         */
        fun arguments(insertMode: Boolean): Bundle = Bundle().also {
            it.putBoolean("insertMode", insertMode)
        }

        /**
         * Creating the fragment through the factory supplies its injected constructor arguments.
         * The mode bundle is then attached before the fragment is used.
         */
        fun newInstance(factory: DaggerFragmentFactory, insertMode: Boolean): EditAddonServiceFragment =
            factory.instantiate(EditAddonServiceFragment::class.java).apply {
                this.arguments = arguments(insertMode = insertMode)
            }
    }
}
