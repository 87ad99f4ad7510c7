/*
 * Shows the error screen for a failed callback request, with a primary button that retries and a
 * secondary button that leaves. Retrying finds ContactSupportFragment by its simple-name tag, asks
 * it to show the callback form, then pops this screen. Leaving pops this screen and the
 * ContactSupportFragment entry, then triggers the activity's back handling. Both paths rely on
 * back-stack entries named after the classes' simple names.
 */
package com.ixvoza.smartlife.help.callback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import com.ixvoza.smartlife.appfoundation.DisabledBackNavigationFragment
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.configuration.ChatItemType
import com.ixvoza.smartlife.help.ContactSupportFragment
import com.ixvoza.smartlife.help.R
import com.ixvoza.smartlife.help.databinding.FragmentCallbackRequestErrorBinding

class CallbackRequestFailed1ErrorFragment :
    BaseFragment(R.layout.fragment_callback_request_error),
    DisabledBackNavigationFragment {

    private val binding: FragmentCallbackRequestErrorBinding by viewBinding(
        FragmentCallbackRequestErrorBinding::bind
    )

    /**
     * Each inclusive pop removes the named entry and every entry above it. If no entry has that
     * name, the call does nothing.
     */
    private fun onBack() {
        parentFragmentManager.popBackStack(
            CallbackRequestFailed1ErrorFragment::class.java.simpleName,
            POP_BACK_STACK_INCLUSIVE
        )
        parentFragmentManager.popBackStack(
            ContactSupportFragment::class.java.simpleName,
            POP_BACK_STACK_INCLUSIVE
        )
        requireActivity().onBackPressed()
    }

    private fun openContactSupportFragment() {
        val fragment =
            parentFragmentManager.findFragmentByTag(ContactSupportFragment::class.java.simpleName)
        // If no fragment has that tag, or it is another type, the form is not opened, but this
        // screen is still popped.
        if (fragment is ContactSupportFragment) fragment.goTo(ChatItemType.CallbackRequest(shouldShowForm = true))

        parentFragmentManager.popBackStack(
            CallbackRequestFailed1ErrorFragment::class.java.simpleName,
            POP_BACK_STACK_INCLUSIVE
        )
    }

    /**
     * The title and both buttons are set through translation keys, not literal text.
     */
    private fun setupView() {
        binding.infoView.apply {
            setTitleTranslationKey("generic_error_view_title")
            setPrimaryCTATranslationKey("contact_us_callback_error1_request_callback_button")
            setOnPrimaryClick { openContactSupportFragment() }
            setSecondaryCTATranslationKey("contact_us_callback_error_back_button")
            setOnSecondaryClick { onBack() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action bar is hidden on this screen.
        setupActionBarLocalized(
            actionBarStyle = ActionBarStyle.Hidden
        )
        setupView()
    }
}
