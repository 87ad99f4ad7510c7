/*
 * Shows a feedback survey for one device and forwards every answer to a view model scoped to this
 * fragment. The device comes from the arguments set by newInstance. onViewCreated initialises the
 * view model with it and any saved state, reads the survey, and then builds the adapter in setUI.
 * The adapter calls back through ProductFeedbackInterface for checkbox and text-area values, and
 * any change to reasons or text re-evaluates whether Submit is enabled. Both buttons leave through
 * goToPlanCancel, which pops this fragment and advances the navigation view model shared across
 * the activity. The soft input mode is switched to adjust-pan in onViewCreated and restored in
 * onDestroy.
 */
package com.ixvoza.smartlife.planservices.productfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.fragments.SmartLifeFragment
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.utils.setSoftInputMode
import com.ixvoza.smartlife.commonui.utils.setSoftInputModeAndReturnOriginal
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.settings.products.ProductFeedback
import com.ixvoza.smartlife.data.settings.products.ProductFeedbackInput
import com.ixvoza.smartlife.planservices.priceplan.DevicePlanNavigationViewModel
import com.ixvoza.smartlife.planservices.productfeedback.viewmodels.ProductFeedbackViewModel
import com.ixvoza.smartlife.priceplan.R
import com.ixvoza.smartlife.priceplan.databinding.FragmentProductFeedbackBinding
import javax.inject.Inject

private const val EXTRA_DEVICE = "extra_device"

class ProductFeedbackFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : SmartLifeFragment(), ProductFeedbackInterface {
    /**
     * Scoped to the activity, so advancing the step and disabling feedback reach the flow that
     * hosts this fragment, while viewModel below lives only as long as this fragment.
     */
    private val navigationViewModel: DevicePlanNavigationViewModel by activityViewModels { viewModelFactory }
    private val viewModel: ProductFeedbackViewModel by viewModels { viewModelFactory }

    /**
     * Set in onViewCreated only when arguments exist, and setUI reads it right after, so this
     * fragment must be created through newInstance.
     */
    private lateinit var productFeedback: ProductFeedback
    private var productFeedbackInputAdapter: ProductFeedbackInputAdapter? = null
    private val binding by viewBinding(FragmentProductFeedbackBinding::bind)
    /**
     * The mode in force before onViewCreated changed it; it stays 0 until then and is written back
     * as-is in onDestroy.
     */
    private var originalSoftInputMode: Int = 0
    override val isBackPressEnabled: Boolean get() {
        return false
    }

    private fun dismissKeyboard() {
        NavigationUtils.hideSoftKeyboard(context, view)
        activity?.currentFocus?.clearFocus()
    }

    /**
     * Hide the keyboard and clear focus, remove this fragment from the back stack, then move the
     * navigation flow to its next step.
     */
    private fun goToPlanCancel() {
        dismissKeyboard()
        fragmentManager?.popBackStack()
        navigationViewModel.next()
    }

    private fun setUI() {
        with(binding) {
            feedbackCancelButtonSelected.setOnClickListener { goToPlanCancel() }

            // Submit sends the survey and disables feedback for the device before leaving, while
            // Cancel leaves without doing either.
            feedbackSubmitButtonSelected.setOnClickListener {
                viewModel.submitFeedbackSurvey()
                navigationViewModel.disableFeedbackForDevice()
                goToPlanCancel()
            }

            // The lambda is run on checkbox interaction, hiding the keyboard so a focused text
            // area gives up focus.
            productFeedbackInputAdapter = ProductFeedbackInputAdapter(productFeedback, this@ProductFeedbackFragment) {
                dismissKeyboard()
            }

            feedbackInputRecyclerView.adapter = productFeedbackInputAdapter
        }
    }

    /**
     * Called from both LiveData observers, so Submit's enabled state follows every reason or text
     * change.
     */
    private fun updateBottomContainer() = with(binding) {
        feedbackSubmitButtonSelected.isEnabled = viewModel.isSubmitEnable()
    }

    override fun getTextAreaValue(textArea: ProductFeedbackInput): String = viewModel.getTextAreaValue(textArea)

    override fun isCheckboxChecked(checkBox: ProductFeedbackInput): Boolean = viewModel.isCheckboxChecked(checkBox)

    override fun onCheckboxChanged(checkBox: ProductFeedbackInput, isChecked: Boolean) {
        viewModel.saveReason(checkBox, isChecked)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_product_feedback, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        setSoftInputMode(originalSoftInputMode)
        Logger.v("Original state of keyboard was -> $originalSoftInputMode")
    }

    /**
     * Lets the view model write its answers into the bundle; onViewCreated passes that bundle back
     * to viewModel.init on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    override fun onTextAreaChanged(textArea: ProductFeedbackInput, text: String) {
        viewModel.saveTextAreas(textArea, text)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adjust-pan moves the window so a focused text area stays visible above the keyboard; the
        // previous mode is kept for onDestroy.
        originalSoftInputMode = setSoftInputModeAndReturnOriginal(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        Logger.v("Original state of keyboard was -> $originalSoftInputMode")
        arguments?.let {
            // A missing device throws at once instead of showing an empty survey.
            val device = it.getParcelable<DeviceDetails>(EXTRA_DEVICE)
                ?: throw IllegalStateException("DeviceDetails must not be null")
            viewModel.init(device, savedInstanceState)
            viewModel.reasons.observe(viewLifecycleOwner) {
                updateBottomContainer()
            }
            viewModel.textAreas.observe(viewLifecycleOwner) {
                updateBottomContainer()
            }
            // Read after init, so the survey matches the device just passed in.
            productFeedback = viewModel.productFeedback()
        }
        setupActionBarLocalized(
            "toolbar_title_deactivation_feedback",
            ActionBarStyle.White,
            upNavigationStyle = UpNavigationStyle.Hidden
        )
        setUI()
    }

    companion object {
        @JvmStatic
        fun newInstance(factory: DaggerFragmentFactory, device: DeviceDetails): ProductFeedbackFragment {
            val fragment = factory.instantiate(ProductFeedbackFragment::class.java)
            val args = Bundle()
            args.putParcelable(EXTRA_DEVICE, device)
            fragment.arguments = args
            return fragment
        }
    }
}
