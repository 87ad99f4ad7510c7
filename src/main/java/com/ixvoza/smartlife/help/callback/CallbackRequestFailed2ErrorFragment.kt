/*
 * Shows an error screen after a failed callback request, offering a back button and, when the view
 * model allows, a button that opens a contact-support chat. The info view stays hidden until the
 * view model's viewState emits, and then its title, button keys and click handlers are set from
 * that state. An Error state is handled like a Success with no redirect and ChatItemType.Unknown.
 * Both buttons pop this fragment off the parent back stack by its class-name tag.
 */
package com.ixvoza.smartlife.help.callback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.DisabledBackNavigationFragment
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.configuration.ChatItemType
import com.ixvoza.smartlife.help.ContactSupportFragment
import com.ixvoza.smartlife.help.R
import com.ixvoza.smartlife.help.databinding.FragmentCallbackRequestErrorBinding
import javax.inject.Inject

class CallbackRequestFailed2ErrorFragment @Inject constructor(private val viewModelFactory: ViewModelProvider.Factory) :
    BaseFragment(R.layout.fragment_callback_request_error),
    DisabledBackNavigationFragment {
    /**
     * Built by the injected factory and scoped to this fragment.
     */
    private val viewModel by viewModels<CallbackRequestFailed2ErrorViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentCallbackRequestErrorBinding::bind)

    private fun observeViewStates() = with(viewModel) {
        viewState.observe(viewLifecycleOwner) {
            when (it) {
                is CallbackRequestFailed2ErrorViewModel.ViewState.Error -> {
                    toggleSetupViewButtons(shouldRedirectToContactSupport = false, chatItemType = ChatItemType.Unknown)
                }
                is CallbackRequestFailed2ErrorViewModel.ViewState.Success -> toggleSetupViewButtons(
                    shouldRedirectToContactSupport = it.shouldRedirectToContactSupport,
                    chatItemType = it.chatItemType
                )
            }
        }
    }

    /**
     * Pops this fragment, then the contact-support entry, each inclusive by class-name tag, and
     * then hands a back press to the activity so the whole support flow is left.
     */
    private fun onBack() {
        parentFragmentManager.popBackStack(CallbackRequestFailed2ErrorFragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        parentFragmentManager.popBackStack(ContactSupportFragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        requireActivity().onBackPressed()
    }

    private fun openContactSupportFragment(chatItemType: ChatItemType) {
        // The tagged fragment passes takeIf only if it is null or a ContactSupportFragment, so
        // goTo runs only on an existing ContactSupportFragment; this fragment is popped in every
        // case.
        parentFragmentManager.findFragmentByTag(ContactSupportFragment::class.java.simpleName).takeIf { it == null || it is ContactSupportFragment }
            ?.let { it as ContactSupportFragment? }
            ?.goTo(chatItemType)
        parentFragmentManager.popBackStack(CallbackRequestFailed2ErrorFragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun toggleSetupViewButtons(shouldRedirectToContactSupport: Boolean, chatItemType: ChatItemType) = binding.infoView.run {
        setTitleTranslationKey("generic_error_view_title")
        // The chat button key is null unless redirect is allowed.
        val buttonText = "contact_us_callback_error2_chat_to_us_button"
            .takeIf { shouldRedirectToContactSupport }
        setPrimaryCTATranslationKey(buttonText)
        setOnPrimaryClick { openContactSupportFragment(chatItemType) }
        setSecondaryCTATranslationKey("contact_us_callback_error_back_button")
        setOnSecondaryClick { onBack() }
        show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBarLocalized(actionBarStyle = ActionBarStyle.Hidden)
        // Kept hidden until the first view state arrives, so no button shows before its click
        // handler is set.
        binding.infoView.hide()
        observeViewStates()
    }
}
