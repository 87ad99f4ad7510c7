/*
 * Shows the KYC screen that starts adding a payment card and offers an FAQ link. Once the view
 * exists, the fragment collects the view model's state while the view is at least STARTED and asks
 * the view model to set up the card FAQ context. Only a Success state wires the buttons, passing
 * its FAQ URL. The start button hands navigation to the KYC router. The FAQ link opens a web-view
 * dialog that locks both buttons and back navigation until it is dismissed.
 */
package com.ixvoza.smartlife.onboarding.kyc.payment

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
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.kyc.R
import com.ixvoza.smartlife.onboarding.kyc.base.KYCWithFaqViewModel
import com.ixvoza.smartlife.onboarding.kyc.databinding.FragmentKycStartAddCardBinding
import com.ixvoza.smartlife.onboarding.kyc.getRequiredKycRouter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The view model factory arrives through constructor injection, so instances come from the Dagger
 * fragment factory (see newInstance).
 */
internal class KYCStartAddCardFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_kyc_start_add_card) {

    private val binding by viewBinding(FragmentKycStartAddCardBinding::bind)
    internal val viewModel: KYCWithFaqViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentKycStartAddCardBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.setupActionBarLocalized(fragment = this, title = "toolbar_kyc_payment")

        observeState()

        // The FAQ context picks which FAQ the view model resolves, and its URL reaches
        // setupButtons only through a Success state.
        viewModel.setup(Enums.FAQ_CONTEXT.WHICH_CARDS_CAN_I_USE)
    }

    private fun observeState() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so setupButtons may run again
            // and replace the click listeners.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect {
                    // Any other state is ignored, which leaves both buttons without listeners
                    // until a Success arrives.
                    when (it) {
                        is KYCWithFaqViewModel.ViewState.Success -> {
                            setupButtons(it.faqUrl)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    // Blocks back navigation while the FAQ dialog is shown.
    private var isBackDisabled = false

    internal fun setupButtons(faqUrl: String) {
        with(binding) {
            startButton.setOnClickListener {
                getRequiredKycRouter().onPaymentStart(getNavigator())
            }

            faqLink.apply {
                // OR-ing in the flag adds an underline and keeps the existing paint flags.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    // Locking both controls and back stops a second dialog or navigation while the
                    // FAQ is open; the dismiss listener restores all three.
                    faqLink.isEnabled = false
                    startButton.isEnabled = false
                    isBackDisabled = true
                    val dialog = AlertDialog.Builder(requireContext()).create()
                    DialogUtils.showCustomDialogWithWebView(dialog, requireContext(), faqUrl)
                    dialog.setOnDismissListener {
                        faqLink.isEnabled = true
                        startButton.isEnabled = true
                        isBackDisabled = false
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // While the FAQ dialog is open, back presses are swallowed instead of reaching the base
        // fragment.
        if (!isBackDisabled) {
            super.onBackPressed()
        }
    }

    companion object {
        fun newInstance(factory: DaggerFragmentFactory) =
            factory.instantiate<KYCStartAddCardFragment>()
    }
}
