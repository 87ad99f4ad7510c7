/*
 * Hosts the dashboard screen. On creation it injects itself from the application component,
 * installs the Dagger fragment factory, and picks a root route from the view model's current deep
 * link. View model events send the user to the welcome screen on logout, or show a dialog when the
 * session expires. A back stack listener reports the stack depth to the navigation view model, and
 * back and up presses go to the first visible BaseFragment.
 */
package com.ixvoza.smartlife.activities

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.DashboardActivityViewModel
import com.ixvoza.smartlife.DashboardActivityViewModel.Event
import com.ixvoza.smartlife.R
import com.ixvoza.smartlife.SmartlifeApplication
import com.ixvoza.smartlife.appfoundation.fragmentContainerId
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.fragments.ToolbarOwner
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.ActivityContextProviderForMockBuilds
import com.ixvoza.smartlife.appfoundation.utils.LoaderProvider
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.di.RouterInjectorsProvider
import com.ixvoza.smartlife.common.navigation.getNavigationViewModel
import com.ixvoza.smartlife.commonui.dialogs.DialogManager
import com.ixvoza.smartlife.commonui.dialogs.DialogTypes
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils
import com.ixvoza.smartlife.dashboard.DashboardRouter
import com.ixvoza.smartlife.dashboard.UpgradeRequiredNavigationDelegate
import com.ixvoza.smartlife.databinding.ActivityDashboardBinding
import com.ixvoza.smartlife.deeplinks.DeepLink
import com.ixvoza.smartlife.deeplinks.DeepLinkActionDeviceSelect
import com.ixvoza.smartlife.designsystem.components.loader.Loader
import dagger.MembersInjector
import javax.inject.Inject
import javax.inject.Provider

class DashboardActivity : AppCompatActivity(), RouterInjectorsProvider, LoaderProvider, ToolbarOwner,
    UpgradeRequiredNavigationDelegate {
    
    @Inject
    lateinit var fragmentFactory: DaggerFragmentFactory

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var injectors1: @JvmSuppressWildcards Map<Class<*>, Provider<MembersInjector<out Router>>>

    override val injectors: Map<Class<*>, Provider<MembersInjector<out Router>>>
        get() = injectors1

    /**
     * Reads the lateinit binding, so it is only usable after onCreate has inflated the layout.
     */
    override val loader: Loader get() = binding.toolbarProgressSpinner

    /**
     * The lazy delegate only reads viewModelFactory on first access, so viewModel must not be
     * touched before inject(this) runs in onCreate.
     */
    private val viewModel: DashboardActivityViewModel by viewModels { viewModelFactory }
    private lateinit var binding: ActivityDashboardBinding
    private lateinit var dialogManager: DialogManager

    /**
     * Passes the current backStackEntryCount on every change; it is registered in onCreate and
     * removed in onDestroy.
     */
    private val onBackStackChangedListener = FragmentManager.OnBackStackChangedListener {
        getNavigationViewModel().onBackStackSizeChange(supportFragmentManager.backStackEntryCount)
    }

    /**
     * If no BaseFragment is visible, the press is dropped and the default back behaviour never
     * runs.
     */
    override fun onBackPressed() {
        supportFragmentManager.fragments.firstOrNull { it.isVisible && it is BaseFragment }
            .let { (it as? BaseFragment)?.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityContextProviderForMockBuilds.setContextProviderForMockBuild(this)
        // Injection and the fragment factory come before super.onCreate because super.onCreate can
        // recreate fragments from saved state, and those must be built by the injected factory.
        SmartlifeApplication.instance.applicationComponent.inject(this)
        supportFragmentManager.fragmentFactory = fragmentFactory
        supportFragmentManager.addOnBackStackChangedListener(onBackStackChangedListener)
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The keyboard overlays the content instead of resizing or panning the window.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        setSupportActionBar(binding.toolbar)
        dialogManager = DialogManager(lifecycle)
        observeViewModelEvents()
        viewModel.observeAuthenticationStatus(this)
        // Assigned before createRoute() so the container id is already set when the root route is
        // built next.
        fragmentContainerId = R.id.container
        createRoute()
    }

    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.removeOnBackStackChangedListener(onBackStackChangedListener)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, not only at creation, so returning to the activity checks
        // again.
        viewModel.checkIsLoginCompleted()
    }

    private fun createRoute() {
        viewModel.currentDeepLink.let { currentDeepLink ->
            when (currentDeepLink) {
                is DeepLinkActionDeviceSelect -> onDeviceDeeplink(currentDeepLink)
                null -> goDefaultRoute()
            }
        }
    }

    private fun goDefaultRoute() {
        // The fragment lambda ignores both of its arguments and always returns this router's
        // initial fragment.
        val dashboardRouter = DashboardRouter()
        getNavigationViewModel().setRootRouter(
            navigator,
            dashboardRouter,
            { _, _ -> dashboardRouter.createInitialFragment() },
        )
    }

    private fun goDeviceDetailsRoute(deepLink: DeepLink) {
        Logger.d("Start deeplink route", deepLink)
        // Every device deep link only gets logged and then lands on the same default dashboard
        // route.
        goDefaultRoute()
    }

    private fun observeViewModelEvents() {
        viewModel.events.observe(this) { event ->
            when (event) {
                is Event.OnLoggedOut -> {
                    // Launched on each OnLoggedOut event; this activity is not finished here.
                    WelcomeActivity.launch(this)
                }
                is Event.OnSessionExpired -> {
                    showSessionExpiredDialog(event)
                }
            }
        }
    }

    private fun onDeviceDeeplink(deepLink: DeepLink) {
        // Reading .exhaustive on the result makes this when an expression, so the compiler rejects
        // it if a DeepLink subtype is not listed.
        when (deepLink) {
            is DeepLink.Calendar,
            is DeepLink.CalendarDetails,
            is DeepLink.Device,
            is DeepLink.Activity,
            is DeepLink.Images,
            is DeepLink.Firmware,
            is DeepLink.Chat,
            is DeepLink.ManageGuests,
            -> {
                goDeviceDetailsRoute(deepLink)
            }
        }.exhaustive
    }

    private fun showSessionExpiredDialog(event: Event.OnSessionExpired) {
        // The dialog is built first so the button listener can dismiss this same instance before
        // it runs event.action.
        val dialog = AlertDialog.Builder(this).create()

        DialogUtils.createCustomDialog(
            dialog = dialog,
            context = this,
            message= event.message,
            positiveButtonText = event.actionLabel,
            positiveButtonOnClickListener = {
                dialog.dismiss()
                event.action.invoke()
            },
        ).apply {
            // Registered under AUTHENTICATION_ERROR with a DialogManager tied to this activity's
            // lifecycle.
            dialogManager.addDialog(DialogTypes.AUTHENTICATION_ERROR, this)
        }
    }

    /**
     * The toolbar up arrow reuses the same back handling, and returning true marks the event as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun setToolbar(customToolbar: Toolbar?) {
        // The current action bar is hidden first, then replaced; a null toolbar restores the
        // layout's own toolbar.
        supportActionBar?.hide()
        setSupportActionBar(customToolbar ?: binding.toolbar)
    }

    override fun showUpgradeRequired() {
        UpgradeRequiredActivity.start(this)
    }
}
