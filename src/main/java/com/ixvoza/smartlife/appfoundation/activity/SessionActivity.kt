/*
 * Base activity that turns authentication status changes into navigation and dialogs. It observes
 * the authentication manager's status and reacts in one of three ways: it opens the welcome
 * screen, it logs out and shows a session-expired dialog, or it cleans up after a failed login.
 * `onCreate` installs the injected fragment factory, a back-stack listener and the dialog manager
 * before calling super, so fragments restored by super are built by that factory. `onResume` runs
 * any pending fragment transition and shows the same expiry dialog whenever login is not
 * completed. Back presses go to the current fragment in `home_fragment_container` when it is an
 * activation or action-success fragment.
 */
package com.ixvoza.smartlife.appfoundation.activity

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.IActionSuccessFragment
import com.ixvoza.smartlife.appfoundation.IActivationFragment
import com.ixvoza.smartlife.appfoundation.R
import com.ixvoza.smartlife.appfoundation.api.IOnBackPressed
import com.ixvoza.smartlife.appfoundation.pendingtransition.PendingFragmentTransitionSingleton
import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.authentication.AuthenticationStatus
import com.ixvoza.smartlife.common.errors.IGenericApiCallsError
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.getNavigationViewModel
import com.ixvoza.smartlife.commonui.dialogs.DialogManager
import com.ixvoza.smartlife.commonui.dialogs.DialogTypes
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject
import vapp.analytics.authentication.AuthenticationAnalyticsEventSender

/**
 * Purpose of the Activity:
 * - Activities should extend this class if they want to handle session management i.e. expiry and logout
 */
abstract class SessionActivity : AppCompatActivity(), IGenericApiCallsError {

    @Inject
    lateinit var fragmentFactory: DaggerFragmentFactory

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var welcomeActivityLauncher: IWelcomeActivityLauncher

    @Inject
    lateinit var getLocalisedString: LocalisedStringV2

    @Inject
    lateinit var authenticationManagerAnalyticsEventSender: AuthenticationAnalyticsEventSender

    /**
     * Created in `onCreate`, so calling `provideDialogManager` before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var dialogManager: DialogManager

    /**
     * Kept in a field so that `onDestroy` can remove the same instance that `onCreate` added; on
     * each back-stack change it sends the new entry count to the navigation view model.
     */
    private val listener: FragmentManager.OnBackStackChangedListener =
        FragmentManager.OnBackStackChangedListener {
            getNavigationViewModel().onBackStackSizeChange(supportFragmentManager.backStackEntryCount)
        }

    override fun customerNotEligible() {
        // no-op by default
    }

    override fun onGetUserDetailsMissingData() {
        // no-op by default
    }

    private fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.home_fragment_container)
    }

    /**
     * Logs out first and then queues the confirm dialog with the dialog manager under
     * `AUTHENTICATION_ERROR`. The logout state is updated only when the user presses yes. The
     * `onResume` path uses the default `false`; the session-expired path passes the status's own
     * flag.
     */
    private fun onAuthenticationError(shouldCauseIdtmLogout: Boolean = false) {
        authenticationManager.logoutAndCleanup(shouldCauseIdtmLogout)
        val alertDialog = AlertDialog.Builder(this).create()
        val dialogParams = DialogUtils.createCustomDialog(dialog = alertDialog,
            context = this,
            message = getLocalisedString("home_dialog_session_expired"),
            positiveButtonText = getLocalisedString("global_dialog_yes"),
            positiveButtonOnClickListener = {
                alertDialog.dismiss()
                authenticationManager.updateLogOutState()
            })
        provideDialogManager().addDialog(DialogTypes.AUTHENTICATION_ERROR, dialogParams)
    }

    fun provideDialogManager(): DialogManager {
        return dialogManager
    }

    private fun sendRefreshTokenSessionExpiredEvent(authenticationStatusSessionExpired: AuthenticationStatus.SessionExpired) {
        // No analytics event is sent when the expired status carries no transaction id.
        authenticationStatusSessionExpired.transactionId?.let { transactionId ->
            authenticationManagerAnalyticsEventSender.sendRefreshTokenEvent(
                description = "IDTM returned an error attempting to refresh for an access token: calling from ${this@SessionActivity::class.java.simpleName}",
                actionTaken = "shows session expired dialog and updates the users logout status",
                transactionId = transactionId.value
            )
        }
    }

    override fun onBackPressed() {
        val currentFragment = getCurrentFragment()
        // These fragments take over back handling completely and super is not called. They must
        // also implement `IOnBackPressed`, because the cast is unchecked.
        if (currentFragment is IActivationFragment || currentFragment is IActionSuccessFragment) {
            (currentFragment as IOnBackPressed).onBackWasPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        supportFragmentManager.addOnBackStackChangedListener(listener)
        supportFragmentManager.fragmentFactory = fragmentFactory
        // Ties the dialog manager to this activity's lifecycle.
        dialogManager = DialogManager(lifecycle)
        super.onCreate(savedInstanceState)

        // Each event is unwrapped with `getContentIfNotHandled`, and a null event or null content
        // is skipped.
        authenticationManager.authenticationStatus.observe(this@SessionActivity) { event ->
            if (isFinishing) return@observe
            val authenticationStatus = event?.getContentIfNotHandled()
            authenticationStatus?.let {
                when (it) {
                    is AuthenticationStatus.LoggedOut -> {
                        welcomeActivityLauncher.launch(this@SessionActivity)
                    }

                    is AuthenticationStatus.SessionExpired -> {
                        sendRefreshTokenSessionExpiredEvent(it)
                        onAuthenticationError(shouldCauseIdtmLogout = it.shouldCauseIdtmLogout)
                    }

                    is AuthenticationStatus.LoginFailed -> {
                        // A failed login cleans up and updates the logout state without showing
                        // any dialog; all other statuses are ignored.
                        authenticationManager.logoutCleanupWithUpdatingLogoutState()
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onDestroy() {
        supportFragmentManager.removeOnBackStackChangedListener(listener)

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs after `super.onResume`, so the transition is applied to a resumed activity.
        PendingFragmentTransitionSingleton.executePendingTransition(this)

        // Repeats on every resume while login is incomplete, logging out again and queuing another
        // dialog each time.
        if (!authenticationManager.isLoginCompleted) {
            onAuthenticationError()
        }
    }
}
