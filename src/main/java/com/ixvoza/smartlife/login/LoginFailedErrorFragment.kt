/*
 * Shows a login-failure screen with localized title and texts and a single retry button.
 * newInstance places the optional LoginOption in the argument bundle, and loginOption reads it
 * back lazily. On retry, the fragment pops its own back stack entry. Inside WelcomeActivity it
 * then authenticates, either directly or after reinitializing IDTM with the option's parameters.
 * Inside ErrorScreenActivity it restarts WelcomeActivity with new-task and clear-top flags.
 */
package com.ixvoza.smartlife.login

import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.ixvoza.smartlife.SmartlifeApplication
import com.ixvoza.smartlife.activities.ErrorScreenActivity
import com.ixvoza.smartlife.activities.WelcomeActivity
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.fragments.BaseErrorFragment
import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.authentication.analytics.TransactionId
import com.ixvoza.smartlife.data.settings.LoginOption
import com.ixvoza.smartlife.translations.LocalisedStringV2

import javax.inject.Inject

/**
 * Fragment shown when login fails
 */
class LoginFailedErrorFragment : BaseErrorFragment() {

    companion object {
        private const val ARG_LOGIN_OPTION = "ARG_LOGIN_OPTION"

        fun newInstance(loginOption: LoginOption? = null): LoginFailedErrorFragment {
            return LoginFailedErrorFragment().apply {
                // A null loginOption is stored as a null bundle value, so the lazy getter later
                // returns null and retry skips IDTM reinitialization.
                arguments = bundleOf(ARG_LOGIN_OPTION to loginOption)
            }
        }
    }

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var getLocalisedString: LocalisedStringV2

    private val loginOption by lazy {
        // requireArguments throws if the fragment was created without arguments, as happens when
        // newInstance is bypassed.
        requireArguments().getParcelable<LoginOption>(ARG_LOGIN_OPTION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit fields below are filled here, so reading them before this call throws.
        SmartlifeApplication.instance.applicationComponent.inject(this)
    }

    override fun setupView() {
        setupViewTexts(
            title = getLocalisedString("welcome_login_error_title"),
            subtitle = getLocalisedString("welcome_login_error_text"),
            info = getLocalisedString("welcome_login_error_text2"),
            null
        )
        setupViewButtons(
            positiveButtonText = getLocalisedString("retry_login_button"),
            positiveButtonOnClickListener = {
                parentFragmentManager.popBackStack(LoginFailedErrorFragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                val activity = requireActivity()
                // within WelcomeActivity
                if (activity is WelcomeActivity) {
                    if (loginOption == null) {
                        // With no saved option, the current IDTM setup is reused and
                        // authentication starts at once.
                        authenticationManager.authenticate(TransactionId())
                    } else {
                        // loginOption is defined, IDTM needs to be reinitialized
                        authenticationManager.initializeIdtm(loginOption?.idtmParams) {
                            authenticationManager.authenticate(TransactionId())
                        }
                    }
                } else if (activity is ErrorScreenActivity) { // within ErrorScreenActivity
                    // start welcome activity
                    NavigationUtils.startActivity(
                        activity,
                        WelcomeActivity::class.java,
                        intArrayOf(Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        null
                    )
                }
            },
            null,
            null,
            false
        )
    }
}
