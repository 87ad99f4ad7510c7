/*
 * Shows a confirmation screen after a callback request. Every text and both button labels come
 * from the arguments bundle that newInstance builds. setupView copies them into the info view once
 * the view exists. The primary button pops the back stack through this fragment's named entry, and
 * the secondary button goes to the home screen.
 */
package com.ixvoza.smartlife.help.callback

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import com.ixvoza.smartlife.appfoundation.IActionSuccessFragment
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.help.R
import com.ixvoza.smartlife.help.databinding.FragmentGenericSuccessNewBinding

class CallbackSuccessFragment : BaseFragment(R.layout.fragment_generic_success_new), IActionSuccessFragment {

    private val binding by viewBinding(FragmentGenericSuccessNewBinding::bind)

    override val customToolbar: Toolbar? get() {
        return binding.closeableToolbar
    }

    override fun onPause() {
        super.onPause()

        // Hides any open soft keyboard whenever the screen pauses, so it does not stay up over the
        // next screen.
        NavigationUtils.hideSoftKeyboard(requireContext(), view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets up the action bar with back-style up navigation before the info view is filled.
        setupActionBarLocalized(upNavigationStyle = UpNavigationStyle.Back)

        setupView()
    }

    private fun setupView() {
        // Throws if the fragment was created without arguments, so it must be built through
        // newInstance.
        val args = requireArguments()

        binding.infoView.apply {
            // The two-argument getString returns the default when the key is missing or holds
            // null, so a null title shows as an empty string.
            setTitle(args.getString(TITLE_TAG, ""))

            // Null parts are dropped and the rest are joined one per line. For example, subtitle
            // "A", message1 null and message2 "B" give "A\nB". When all three are null the list is
            // empty, takeIf yields null, and the subtitle becomes "".
            val subtitle = listOfNotNull(
                args.getString(SUBTITLE_TAG),
                args.getString(MESSAGE_1_TAG),
                args.getString(MESSAGE_2_TAG)
            ).takeIf { it.isNotEmpty() }
                ?.joinToString(separator = "\n") ?: ""

            setSubtitle(subtitle)

            setPrimaryCTA(args.getString(BUTTON_TEXT_1_TAG, ""))
            // The primary button leaves this screen and the secondary button goes home.
            setOnPrimaryClick { goBack() }

            setSecondaryCTA(args.getString(BUTTON_TEXT_2_TAG, ""))
            setOnSecondaryClick { goHome() }
        }
    }

    private fun goBack() {
        // Pops every entry down to and including the one recorded under this class's simple name.
        // It only matches if the fragment was added to the back stack under that name; if no entry
        // has that name, nothing is popped.
        parentFragmentManager.popBackStackImmediate(CallbackSuccessFragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun goHome() {
        NavigationUtils.goToHome(parentFragmentManager)
    }

    companion object {
        private const val TITLE_TAG = "TITLE_TAG"
        private const val SUBTITLE_TAG = "SUBTITLE_TAG"
        private const val MESSAGE_1_TAG = "MESSAGE_1_TAG"
        private const val MESSAGE_2_TAG = "MESSAGE_2_TAG"
        private const val BUTTON_TEXT_1_TAG = "BUTTON_TEXT_1_TAG"
        private const val BUTTON_TEXT_2_TAG = "BUTTON_TEXT_2_TAG"

        fun newInstance(
            title: String?,
            subTitle: String?,
            message1: String?,
            message2: String?,
            buttonText1: String?,
            buttonText2: String?
        ): CallbackSuccessFragment {
            // Null values are stored as-is. setupView later turns them into "" or drops them from
            // the subtitle.
            val args = Bundle().apply {
                putString(TITLE_TAG, title)
                putString(SUBTITLE_TAG, subTitle)
                putString(MESSAGE_1_TAG, message1)
                putString(MESSAGE_2_TAG, message2)
                putString(BUTTON_TEXT_1_TAG, buttonText1)
                putString(BUTTON_TEXT_2_TAG, buttonText2)
            }
            return CallbackSuccessFragment().apply {
                arguments = args
            }
        }
    }
}
