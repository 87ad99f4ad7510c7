/*
 * Shows the start screen of the KYC personal details step, with a start button and an underlined
 * FAQ link. On view creation it sets up the toolbar, starts collecting the view model's state and
 * calls setup with a FAQ context. Only a Success state wires the buttons, using the FAQ URL it
 * carries. Opening the FAQ dialog disables both buttons and back navigation until the dialog is
 * dismissed.
 */
package com.ixvoza.smartlife.onboarding.kyc.personaldetails

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.kyc.R
import com.ixvoza.smartlife.onboarding.kyc.base.KYCWithFaqViewModel
import com.ixvoza.smartlife.onboarding.kyc.databinding.FragmentKycStartPersonalDetailsBinding
import com.ixvoza.smartlife.onboarding.kyc.requiredKycRouter
import javax.inject.Inject
import kotlinx.coroutines.launch

class KYCStartPersonalDetailsFragment @Inject constructor(private val viewModelFactory: ViewModelProvider.Factory) :
    BaseFragment(R.layout.fragment_kyc_start_personal_details) {

    // Blocks back navigation while the FAQ dialog is shown
    private var isBackDisabled = false
    private val binding by viewBinding(FragmentKycStartPersonalDetailsBinding::bind)

    /**
     * Scoped to this fragment and built by the injected factory, so the constructor must receive
     * that factory before the property is first read.
     */
    internal val viewModel: KYCWithFaqViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = FragmentKycStartPersonalDetailsBinding.inflate(inflater, container, false)
        return root.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.setupActionBarLocalized(this, "toolbar_kyc_personal_details")
        observeState()

        // Called after observeState so the collector exists before setup runs.
        viewModel.setup(Enums.FAQ_CONTEXT.WHICH_DETAILS_SHOULD_I_ADD)
    }

    private fun observeState() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. Each re-emitted Success calls
            // setupButtons again, which is harmless because setOnClickListener replaces listeners
            // and OR-ing the underline flag is idempotent.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect {
                    if (it is KYCWithFaqViewModel.ViewState.Success) {
                        setupButtons(it.faqUrl)
                    }
                }
            }
        }
    }


    /**
     * Until a Success state arrives, neither view has a click listener, so taps do nothing.
     */
    private fun setupButtons(faqUrl: String) {
        binding.apply {
            personalDetailsStartButton.setOnClickListener {
                requiredKycRouter.onPersonalDetailsStart(navigator)
            }
            personalDetailsFaqLink.paintFlags = personalDetailsFaqLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            personalDetailsFaqLink.setOnClickListener {
                // Disabling both views and back stops a second dialog from opening, and stops the
                // user leaving, while this one is showing.
                personalDetailsFaqLink.isEnabled = false
                personalDetailsStartButton.isEnabled = false
                isBackDisabled = true

                val dialog = AlertDialog.Builder(requireContext()).create()
                DialogUtils.showCustomDialogWithWebView(dialog, requireContext(), faqUrl)
                // Restores exactly the three flags set above, whether the dialog is closed by a
                // button, back or an outside tap.
                dialog.setOnDismissListener {
                    personalDetailsFaqLink.isEnabled = true
                    personalDetailsStartButton.isEnabled = true
                    isBackDisabled = false
                }
            }
        }
    }

    /**
     * While the flag is set, the back press is swallowed instead of passed to the base class.
     */
    override fun onBackPressed() {
        if (!isBackDisabled) super.onBackPressed()
    }

    companion object {
        /**
         * Goes through the Dagger factory so the injected constructor receives its view model
         * factory.
         */
        fun newInstance(factory: DaggerFragmentFactory): KYCStartPersonalDetailsFragment {
            return factory.instantiate(KYCStartPersonalDetailsFragment::class.java)
        }
    }
}
