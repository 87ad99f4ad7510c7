/*
 * Lets the user edit a device's primary contact. The fragment reads a LegacyDevice from its
 * arguments, hands it to EditPrimeContactViewModel, and forwards the contact view's link and save
 * clicks to that view model. Its state drives rendering of the contact and the loading overlay.
 * Its one-off events open an FAQ web view dialog or ask the DeviceDetailsRouter to leave the
 * screen or retry saving. Instances come from newInstance, which builds them through the Dagger
 * factory and stores the device in the arguments.
 */
package com.ixvoza.smartlife.devicedetails.ui.primecontact

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.dialogs.showCustomDialogWithWebView
import com.ixvoza.smartlife.commonui.utils.enableClipChildren
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.devicedetails.R
import com.ixvoza.smartlife.devicedetails.databinding.FragmentVHomeEditPrimeContactBinding
import com.ixvoza.smartlife.devicedetails.updated.DeviceDetailsRouter
import javax.inject.Inject

class VHomeEditPrimeContactFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_v_home_edit_prime_contact) {

    private val binding by viewBinding(FragmentVHomeEditPrimeContactBinding::bind)

    private val viewModel: EditPrimeContactViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized("toolbar_smart_home_device_configuration")

        // init runs before the observers are attached, so the view model has the device before any
        // state is rendered.
        initViewModel()
        setupView()
        viewModel.viewState.observe(viewLifecycleOwner) { handleViewState(it) }
        viewModel.viewEvent.observe(viewLifecycleOwner) { handleViewEvent(it) }

        view.enableClipChildren()
    }

    private fun initViewModel() {
        // If the arguments or the device entry are missing, init is silently skipped.
        arguments?.getParcelable<LegacyDevice>(EXTRA_DEVICE)?.let { viewModel.init(it) }
    }

    private fun setupView() = binding.apply {
        primaryContactView.onLinkClicked = { viewModel.onLinkClicked() }
        primaryContactView.onSaveClicked = { viewModel.onSaveContactClicked(it) }
    }

    /**
     * The router is looked up on every event rather than cached. It throws when the current router
     * is not a DeviceDetailsRouter, naming the router actually found.
     */
    private fun getRouter(): DeviceDetailsRouter =
        getCurrentRouter() as? DeviceDetailsRouter
            ?: throw IllegalStateException("Expected ${DeviceDetailsRouter::class.java.simpleName}, got ${getCurrentRouter()}")

    private fun handleViewEvent(viewEvent: EditPrimeContactViewModel.ViewEvent) {
        when (viewEvent) {
            is EditPrimeContactViewModel.ViewEvent.ShowFaqDialog -> showFaqDialog(viewEvent)
            is EditPrimeContactViewModel.ViewEvent.LeaveScreen -> getRouter().cancelPrimeContactEdit(
                navigator
            )
            is EditPrimeContactViewModel.ViewEvent.ShowTryAgainScreen -> getRouter().retrySaveEditedPrimeContact(
                navigator
            )
        }
    }

    private fun showFaqDialog(viewEvent: EditPrimeContactViewModel.ViewEvent.ShowFaqDialog) {
        // Inside this block, context resolves to the created dialog's own context, because the
        // dialog is the receiver.
        with(AlertDialog.Builder(requireContext()).create()) {
            showCustomDialogWithWebView(context, viewEvent.url)
        }
    }

    private fun handleViewState(viewState: EditPrimeContactViewModel.ViewState) = binding.apply {
        primaryContactView.render(viewState.contact)
        // The overlay is visible only while isLoading is true.
        loadingOverlay.root.isVisible = viewState.isLoading
    }

    companion object {

        /**
         * Key shared by newInstance, which writes the device, and initViewModel, which reads it.
         */
        private const val EXTRA_DEVICE = "extra_device"

        @JvmStatic
        fun newInstance(
            factory: DaggerFragmentFactory,
            device: LegacyDevice
        ): Fragment = factory.instantiate(VHomeEditPrimeContactFragment::class.java).apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_DEVICE, device)
            }
        }
    }
}
