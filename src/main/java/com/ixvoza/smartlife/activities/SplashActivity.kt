/*
 * Runs the splash screen as a chain of checks driven by the states that SplashViewModel emits: an
 * update check first, then a Play Services check, then routing by authentication status to the
 * upgrade, error, dashboard or welcome screen. Each collected state calls a method that either
 * sends the next action back to the view model or navigates. Navigation methods only start an
 * activity while the activity is at least STARTED and not finishing. Otherwise they park
 * themselves in pendingAction, which onResume runs once. Authentication status is observed as
 * LiveData and the observer is removed once a status is consumed.
 */
package com.ixvoza.smartlife.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixvoza.smartlife.SmartlifeApplication
import com.ixvoza.smartlife.SplashViewModelFactory
import com.ixvoza.smartlife.analytics.SMAPIManager
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.utils.ActivityContextProviderForMockBuilds
import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.authentication.AuthenticationStatus
import com.ixvoza.smartlife.common.ILogoutCleaning
import com.ixvoza.smartlife.common.ServiceUtils
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.livedata.Event
import com.ixvoza.smartlife.commonui.utils.showAsGenericError
import com.ixvoza.smartlife.databinding.ActivitySplashBinding
import com.ixvoza.smartlife.upgrade.UpgradeRequiredLifecycleManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Activity containing the splash screen.
 * Here the user can be initialised and redirected to either [DashboardActivity] or [WelcomeActivity]
 */
class SplashActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate from the application's provider rather than injected, so it must not be
     * read before onCreate runs.
     */
    private lateinit var authenticationManager: AuthenticationManager
    private lateinit var binding: ActivitySplashBinding

    /**
     * Extras handed to WelcomeActivity; reset to null in onPause.
     */
    private var flowBundle: Bundle? = null

    @Inject
    internal lateinit var viewModelFactory: SplashViewModelFactory

    /**
     * The delegate is lazy, so viewModelFactory must already be injected when viewModel is first
     * read in observeCheckStates.
     */
    internal val viewModel: SplashViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var logoutCleaning: ILogoutCleaning

    @Inject
    lateinit var upgradeRequiredLifecycleManager: UpgradeRequiredLifecycleManager

    @Inject
    lateinit var smapiManager: SMAPIManager

    /**
     * Holds at most one deferred navigation; a newer deferral overwrites an older one.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Reports the result to the view model, whose next state is handled in observeCheckStates.
     */
    internal fun checkForPlayServices() {
        val hasPlayServices = ServiceUtils.hasPlayServices(this)
        hideErrorView()
        viewModel.handleAction(SplashViewModel.Action.CheckForPlayServices(hasPlayServices))
    }

    internal fun checkForUpdatesAvailability() {
        viewModel.handleAction(SplashViewModel.Action.CheckForUpdates)
    }

    private fun hideErrorView() {
        binding.errorView.gone()
    }

    /**
     * Only these two statuses count as errors; onAuthenticationStatus ignores every status that is
     * neither an error nor Initialised.
     */
    private fun isErrorState(authenticationStatus: AuthenticationStatus): Boolean =
            authenticationStatus is AuthenticationStatus.SessionExpired
                    || authenticationStatus is AuthenticationStatus.LoginFailed

    internal fun observeAuthenticationStatus() {
        //remove any pending observers when we receive status from the authManager
        authenticationManager.authenticationStatus.observe(this, ::onAuthenticationStatus)
    }

    /**
     * Collection stops when the activity drops below STARTED and starts again when it returns to
     * STARTED.
     */
    private fun observeCheckStates() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect { viewState ->
                    when (viewState) {
                        SplashViewModel.State.CheckingUpdateAvailability -> checkForUpdatesAvailability()
                        SplashViewModel.State.NoUpdateAvailable -> checkForPlayServices()
                        SplashViewModel.State.UpdateAvailable -> showUpdateDialog()
                        SplashViewModel.State.PlayServicesAvailable -> startWelcomeOrHomeScreen()
                        // Without Play Services, routing waits for an authentication status
                        // instead of calling startWelcomeOrHomeScreen directly.
                        SplashViewModel.State.NoPlayServicesAvailable -> observeAuthenticationStatus()
                        SplashViewModel.State.GenericError -> showErrorView()
                        SplashViewModel.State.Loading -> showLoading()
                        SplashViewModel.State.NoInternet -> showErrorView(true)
                    }
                }
            }
        }
    }

    /**
     * For Initialised with a logged-in user the result is the dashboard, and for Initialised with
     * no user nothing happens. For an error status with a logged-in user it opens the error
     * screen. For an error status with no user it calls startWelcomeOrHomeScreen when Play
     * Services exist, which cleans up and opens the welcome screen.
     */
    private fun onAuthenticationStatus(event: Event<AuthenticationStatus>?) {
        val status = event?.getContentIfNotHandled()
        status?.let {
            // Removed before navigating so a later status cannot trigger a second navigation.
            stopObservingAuthenticationStatus()
            if (it is AuthenticationStatus.Initialised) {
                if (authenticationManager.isUserLoggedIn) {
                    startHomeActivity()
                }
            } else if (isErrorState(it)) {
                if (authenticationManager.isUserLoggedIn) {
                    startErrorActivity()
                } else {
                    if (ServiceUtils.hasPlayServices(this)) {
                        startWelcomeOrHomeScreen()
                    }
                }
            }
        }
    }

    /**
     * Set just before leaving the splash for the dashboard, error or welcome screen, but not
     * before the upgrade screen.
     */
    private fun setUpgradeCheckDone() {
        upgradeRequiredLifecycleManager.shouldCheckForUpdates = true
    }

    internal fun showErrorView(noInternet: Boolean = false) {
        // The retry callback restarts the whole chain from the update check.
        binding.errorView.showAsGenericError(noInternet) { this.checkForUpdatesAvailability() }
    }

    internal fun showLoading() {
        binding.errorView.setLoading(true)
    }

    internal fun showUpdateDialog() {
        hideErrorView()
        // Stops authentication routing so a status arriving later cannot navigate away from the
        // upgrade screen.
        authenticationManager.authenticationStatus.removeObservers(this)
        startUpgradeRequiredActivity()
    }

    internal fun startErrorActivity() {
        // Starting an activity while stopped or finishing is avoided; the deferred call is retried
        // in onResume, which checks this guard again.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && !isFinishing) {
            setUpgradeCheckDone()
            with(ErrorScreenActivity) { startErrorScreenActivity() }
        } else {
            pendingAction = ::startErrorActivity
        }
    }

    internal fun startHomeActivity() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && !isFinishing) {
            setUpgradeCheckDone()
            startActivity(Intent(this, DashboardActivity::class.java))
            // Finishing removes the splash from the back stack on this path.
            finish()
        } else {
            pendingAction = ::startHomeActivity
        }
    }

    internal fun startUpgradeRequiredActivity() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && !isFinishing) {
            UpgradeRequiredActivity.start(this)
        } else {
            pendingAction = ::startUpgradeRequiredActivity
        }
    }

    /**
     * There are three cases. A logged-in and initialised user goes straight to the dashboard. A
     * logged-in but uninitialised user has initialisation started and its status observed. A user
     * who is not logged in has local data cleared and is sent to the welcome screen.
     */
    internal fun startWelcomeOrHomeScreen() {
        if (authenticationManager.isUserLoggedIn) {
            lifecycleScope.launch {
                if (authenticationManager.isInitialised) {
                    stopObservingAuthenticationStatus()
                    startHomeActivity()
                } else {
                    // Consume a pending error status so it is not handled again once observing starts
                    val eventWithStatus = authenticationManager.authenticationStatus.value
                    eventWithStatus?.let { event ->
                        val currentState = event.peekContent()
                        if (isErrorState(currentState)) {
                            // Marks the stale error as handled so the observer registered below
                            // does not immediately route to the error screen from an old status.
                            event.getContentIfNotHandled()
                        }
                    }
                    authenticationManager.initializeIdtm()
                    observeAuthenticationStatus()
                }
            }
        } else {
            // Clears leftover session data before the welcome screen opens.
            logoutCleaning.cleanUp()
            authenticationManager.deleteUserData()
            startWelcomeScreen()
            stopObservingAuthenticationStatus()
        }
    }


    internal fun startWelcomeScreen() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && !isFinishing) {
            setUpgradeCheckDone()
            // Both flags are OR-ed into a single array element.
            val flags = intArrayOf(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            NavigationUtils.startActivity(this, WelcomeActivity::class.java, flags, flowBundle)
        } else {
            pendingAction = ::startWelcomeScreen
        }
    }

    private fun stopObservingAuthenticationStatus() {
        authenticationManager.authenticationStatus.removeObservers(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so it is in place before anything else in this method runs.
        ActivityContextProviderForMockBuilds.setContextProviderForMockBuild(this)
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        SmartlifeApplication.instance.apply {
            splashScreenLoaded(false)
            // Injection must happen before observeCheckStates, which reads viewModel through the
            // injected factory.
            applicationComponent.inject(this@SplashActivity)
            this@SplashActivity.authenticationManager = authenticationManager.get()
        }
        setContentView(binding.root)
        observeCheckStates()
        smapiManager.turnSmapiOnOff()
    }

    override fun onPause() {
        super.onPause()
        flowBundle = null
    }

    override fun onResume() {
        super.onResume()
        // The action is cleared before it is invoked, so if it defers itself again the new value
        // survives instead of being wiped afterwards.
        pendingAction?.also { pendingAction = null }?.invoke() //process any pending state requests
    }
}
