/*
 * Shows a dialog with terms-and-conditions and privacy-policy links and reports the user's choice
 * through the Fragment Result API. newInstance creates the dialog through the injected factory and
 * stores both URLs in its arguments. The lazy properties read the URLs back when the view is set
 * up. Each tap handler dismisses the dialog and posts a Result under REQUEST_KEY and RESULT_KEY.
 */
package com.ixvoza.smartlife.commonui.dialogs

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.databinding.FragmentTcDialogBinding
import com.ixvoza.smartlife.commonui.utils.setTermsConditionAndPrivacyPolicyLinks
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import kotlinx.parcelize.Parcelize

class TCDialogFragment : DialogFragment(R.layout.fragment_tc_dialog) {
    @Parcelize
    enum class Result: Parcelable {
        ACCEPTED, DISMISSED
    }

    companion object {

        /**
         * Listeners register on this key with the fragment manager that shows the dialog, and both
         * outcomes are posted under it.
         */
        const val REQUEST_KEY = "requestKey"

        const val RESULT_KEY = "resultKey"

        private const val TERMS_AND_CONDITIONS_URI = "termsAndConditionsUri"
        private const val PRIVACY_POLICY_URI = "privacyPolicyUri"

        @JvmStatic
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            termsAndConditionsUrl: String,
            privacyPolicyUrl: String,
        ): TCDialogFragment =
            (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                TCDialogFragment::class.java.name
            ) as TCDialogFragment)
                .also {
                    // Arguments are set after the factory builds the instance, so the URLs survive
                    // recreation of the fragment.
                    it.arguments = Bundle().apply {
                        putString(TERMS_AND_CONDITIONS_URI, termsAndConditionsUrl)
                        putString(PRIVACY_POLICY_URI, privacyPolicyUrl)
                    }
                }
    }

    private val binding by viewBinding(FragmentTcDialogBinding::bind)

    private val termsAndConditionsUri by lazy {
        // Throws IllegalStateException on first access if the argument is absent, for example when
        // the dialog was not built through newInstance.
        checkNotNull(arguments?.getString(TERMS_AND_CONDITIONS_URI))
    }
    private val privacyPolicyUri by lazy {
        checkNotNull(arguments?.getString(PRIVACY_POLICY_URI))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, com.ixvoza.smartlife.designsystem.R.style.Theme_SmartLife_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            buttonConfirm.setOnClickListener {
                dismiss()
                setFragmentResult(REQUEST_KEY, Bundle().apply { putParcelable(RESULT_KEY, Result.ACCEPTED) })
            }

            // A tap on the root view that no child consumes is reported as DISMISSED.
            tcDialogRoot.setOnClickListener {
                dismiss()
                setFragmentResult(REQUEST_KEY, Bundle().apply { putParcelable(RESULT_KEY, Result.DISMISSED) })
            }

            tcDialogText.setTermsConditionAndPrivacyPolicyLinks(
                requireContext(),
                "device_catalog_tc_dialog_body",
                tcLink = termsAndConditionsUri,
                ppLink = privacyPolicyUri
            )
        }
    }
}
