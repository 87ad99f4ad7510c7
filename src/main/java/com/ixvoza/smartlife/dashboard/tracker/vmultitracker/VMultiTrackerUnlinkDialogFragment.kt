/*
 * Shows a confirmation dialog for unlinking a tracker device and reports the outcome to the
 * fragment that opened it. The companion builds the fragment through the Dagger factory and stores
 * the device in its arguments. onViewCreated passes those arguments to the view model factory,
 * wires the cancel and unlink buttons, then observes the view model. View states switch the dialog
 * view between its loading and normal states, and success or failure events go through sendResult,
 * which notifies the target fragment and dismisses the dialog.
 */
package com.ixvoza.smartlife.dashboard.tracker.vmultitracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.commonui.customviews.CommonInfoOrErrorView
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentUnlinkConfirmationDialogBinding
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import javax.inject.Inject

class VMultiTrackerUnlinkDialogFragment @Inject constructor(
    private val viewModelFactory: VMultiTrackerUnlinkViewModelFactory
) : DialogFragment() {

    companion object {
        /**
         * The target fragment receives REQUEST_CODE together with UNLINK_SUCCESS or UNLINK_FAILED
         * as the result code.
         */
        const val REQUEST_CODE = 1
        const val UNLINK_SUCCESS = 201
        const val UNLINK_FAILED = 301
        const val ARGUMENT_DEVICE = "ARGUMENT_DEVICE"

        /**
         * Building through the factory lets it supply the injected constructor argument. The cast
         * throws if the factory returns a different fragment class.
         */
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory, deviceDetails: TrackerDevice):  DialogFragment {
            return daggerFragmentFactory
                .instantiate(daggerFragmentFactory.javaClass.classLoader!!, VMultiTrackerUnlinkDialogFragment::class.java.name)
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            ARGUMENT_DEVICE,
                            deviceDetails
                        )
                    }
                } as VMultiTrackerUnlinkDialogFragment
        }
    }

    private val binding by viewBinding(FragmentUnlinkConfirmationDialogBinding::bind)

    /**
     * The lazy delegate asks viewModelFactory for an instance the first time unlinkViewModel is
     * read.
     */
    private val unlinkViewModel by viewModels<VMultiTrackerUnlinkViewModel> {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(STYLE_NORMAL, com.ixvoza.smartlife.designsystem.R.style.AppTheme_Dialog_Custom)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog adds the returned view itself.
        return inflater.inflate(R.layout.fragment_unlink_confirmation_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This call comes before anything reads unlinkViewModel, so the factory has the arguments
        // before it is asked for the view model.
        viewModelFactory.bindBundle(arguments)
        binding.unlinkConfirmationDialogView.run {
            // The second parameter of setup keeps its default value
            setup(
                "acoount_linking_confirm_unlinking_title",
                cancelButton = CommonInfoOrErrorView.ButtonInfo(
                    "acoount_linking_confirm_unlinking_negative_cta"
                ) { dismiss() },
                acceptButton = CommonInfoOrErrorView.ButtonInfo(
                    "acoount_linking_confirm_unlinking_unlink_cta"
                ) { unlinkViewModel.unlink() }
            )
        }
        observeViewEvents()
        observeViewStates()
    }

    private fun observeViewEvents() {
        // Observing with viewLifecycleOwner removes the observer when the dialog's view is
        // destroyed.
        unlinkViewModel.viewEvent.observe(viewLifecycleOwner) { event ->
            if (event is VMultiTrackerUnlinkViewModel.ViewEvent.UnlinkFailed) {
                sendResult(VMultiTrackerUnlinkDialogFragment.UNLINK_FAILED)
            } else if (event is VMultiTrackerUnlinkViewModel.ViewEvent.UnlinkSucceeded) {
                sendResult(VMultiTrackerUnlinkDialogFragment.UNLINK_SUCCESS)
            }
        }
    }

    private fun observeViewStates() {
        unlinkViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState is VMultiTrackerUnlinkViewModel.ViewState.Loading) {
                binding.unlinkConfirmationDialogView.showLoadingState()
            } else if (viewState is VMultiTrackerUnlinkViewModel.ViewState.Completed) {
                binding.unlinkConfirmationDialogView.showNormalState()
            }
        }
    }

    private fun sendResult(resultCode: Int) {
        // With no target fragment, the result is dropped but the dialog is still dismissed.
        val target = targetFragment
        if (target != null) {
            target.onActivityResult(REQUEST_CODE, resultCode, null)
        }
        dismiss()
    }
}
