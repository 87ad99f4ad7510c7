/*
 * Hosts the welcome and login flow in login_fragment_container, starting with WelcomeFragment, and
 * owns the toolbar that fragments may replace. Navigation to the dashboard or the upgrade screen
 * starts only while the activity is resumed. Otherwise it is stored in pendingAction and replayed
 * from onResume, after any pending fragment transition. Back presses reach fragments first, and
 * backing out through this activity resets the authentication manager.
 */
package com.ixvoza.smartlife.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.ixvoza.smartlife.R
import com.ixvoza.smartlife.SmartlifeApplication
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.fragments.ToolbarOwner
import com.ixvoza.smartlife.appfoundation.fragments.WebViewFragment
import com.ixvoza.smartlife.appfoundation.pendingtransition.PendingFragmentTransitionSingleton
import com.ixvoza.smartlife.appfoundation.utils.ActivityContextProviderForMockBuilds
import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.databinding.ActivityWelcomeBinding
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.welcome.WelcomeFragment
import javax.inject.Inject
import kotlin.jvm.JvmField

class WelcomeActivity : AppCompatActivity(), ToolbarOwner {

    private lateinit var binding: ActivityWelcomeBinding

    @JvmField
    @Inject
    var authenticationManager: AuthenticationManager? = null
    /**
     * Holds one deferred navigation. A later deferred call replaces an earlier one, so only the
     * most recent request runs on resume.
     */
    private var pendingAction: (() -> Unit)? = null
    private var isForeground = false
    val containerLayout: ViewGroup get() = binding.containerLayout
    val inAppMessageBannerView: TextView get() = binding.inAppMessageBanner

    public override fun onBackPressed() {
        NavigationUtils.notifyBackPressedToFragments(supportFragmentManager)
        // While a WebViewFragment is shown in the container, back is consumed here: nothing is
        // popped and authentication state is left as is.
        if (supportFragmentManager.findFragmentById(R.id.login_fragment_container) is WebViewFragment) {
            return
        }
        super.onBackPressed()
        // Runs after super.onBackPressed(), so cleanup happens whether the press popped a fragment
        // or finished the activity.
        authenticationManager?.cleanUp()
        authenticationManager?.clearStates()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityContextProviderForMockBuilds.setContextProviderForMockBuild(this)
        super.onCreate(savedInstanceState)
        SmartlifeApplication.instance.applicationComponent.inject(this)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportFragmentManager.addOnBackStackChangedListener {
            supportFragmentManager.findFragmentById(R.id.login_fragment_container)
                ?.let { Logger.d(WelcomeActivity::class.java, "Current fragment is now %s", it.javaClass.simpleName) }
        }
        // WelcomeFragment is shown on every creation, including recreation with a saved state.
        NavigationUtils.goToFragment(supportFragmentManager, WelcomeFragment.newInstance(false), R.id.login_fragment_container, false)
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
        PendingFragmentTransitionSingleton.executePendingTransition(this)
        pendingAction?.let { action ->
            action()
            pendingAction = null
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun setToolbar(customToolbar: Toolbar?) {
        supportActionBar?.hide()
        // Falls back to the activity's own toolbar when null is passed; the current action bar is
        // hidden before the switch.
        setSupportActionBar(customToolbar ?: binding.toolbar)
    }

    fun startHomeActivity() {
        if (isForeground) {
            // Resets hasSeenWarningForCancelledStatusDeviceUIDList to an empty list before the
            // dashboard opens. finish() removes this activity so back does not return to it.
            DefaultPreferences().hasSeenWarningForCancelledStatusDeviceUIDList = listOf()
            startActivity(Intent(this, DashboardActivity::class.java))
            finish()
        } else {
            pendingAction = { startHomeActivity() }
        }
    }

    fun startUpgradeRequiredActivity() {
        if (isForeground) {
            UpgradeRequiredActivity.start(this)
        } else {
            pendingAction = { startUpgradeRequiredActivity() }
        }
    }

    companion object {
        fun launch(currentActivity: Activity?) {
            if (currentActivity !is WelcomeActivity) {
                // From any other activity, or a null one, this starts WelcomeActivity with
                // NEW_TASK and CLEAR_TOP and should_animate set to false. If WelcomeActivity is
                // already current, only its fragment is reset to WelcomeFragment.
                NavigationUtils.startActivity(currentActivity, WelcomeActivity::class.java, intArrayOf(Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TOP), bundleOf("should_animate" to false))
            } else {
                NavigationUtils.goToFragment(currentActivity.supportFragmentManager, WelcomeFragment.newInstance(false), R.id.login_fragment_container, false)
            }
        }
    }
}
