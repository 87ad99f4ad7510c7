/*
 * Hosts the scan-FAQ flow: the companion starts it with or without a request code, and onCreate
 * inflates the layout, binds the toolbar, attaches the FAQProductViewModel and hands the screen to
 * AddDeviceScanQRFAQSelectProductFragment. Screen states from the view model only toggle a loading
 * overlay. Back presses either close the activity with a cancelled result or are passed to the
 * visible BaseFragment. Every helper here reads the lateinit binding, so onCreate must inflate it
 * before any of them run.
 */
package com.ixvoza.smartlife.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.transition.Slide
import android.transition.Transition
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.IntDef
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.SmartlifeApplication
import com.ixvoza.smartlife.appfoundation.activity.SessionActivity
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.fragments.ToolbarOwner
import com.ixvoza.smartlife.appfoundation.utils.ActivityContextProviderForMockBuilds
import com.ixvoza.smartlife.common.observe
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.databinding.ActivityScanFaqBinding
import com.ixvoza.smartlife.scanfaq.AddDeviceScanQRFAQSelectProductFragment
import com.ixvoza.smartlife.scanfaq.FAQProductViewModel
import com.ixvoza.smartlife.scanfaq.Loaded
import com.ixvoza.smartlife.scanfaq.Loading
import com.ixvoza.smartlife.scanfaq.ProductError
import com.ixvoza.smartlife.scanfaq.ScanFAQScreenState

class ScanFAQActivity : SessionActivity(), ToolbarOwner {

    companion object {
        const val REQUEST_CODE_NONE = 0
        const val REQUEST_CODE_FROM_ERROR = 403
        const val REQUEST_CODE_FROM_FAQ = 404
        const val RESULT_CODE_SCAN = 405
        const val RESULT_CODE_PERMISSION_GRANTED = 406

        /*
            Consumer method (activity).
         */
        @JvmOverloads
        @JvmStatic
        fun startScanFAQ(activity: Activity, @RequestCode requestCode: Int = REQUEST_CODE_NONE) {
            // Only REQUEST_CODE_NONE starts the screen without expecting a result; 403 or 404 make
            // the caller's onActivityResult receive the outcome under that code.
            Logger.d("ScanFAQActivity called...")
            val intent = Intent(activity, ScanFAQActivity::class.java)

            if (requestCode == REQUEST_CODE_NONE) {
                activity.startActivity(intent)
            } else {
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * Limits the requestCode parameter of startScanFAQ to 0, 403 and 404 for lint checks; the two
     * RESULT_CODE constants are not part of this set.
     */
    @IntDef(
        REQUEST_CODE_NONE,
        REQUEST_CODE_FROM_ERROR,
        REQUEST_CODE_FROM_FAQ
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class RequestCode

    /**
     * Assigned in onCreate right after super.onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityScanFaqBinding

    private lateinit var model: FAQProductViewModel


    private fun enterTransition(activity: AppCompatActivity) {
        // Slides only binding.container in from the top over 1000 ms, so binding must already be
        // inflated when this runs.
        val transition = Slide(Gravity.TOP)
        transition.addTarget(binding.container)
        transition.interpolator =
            AnimationUtils.loadInterpolator(activity, android.R.interpolator.linear_out_slow_in)
        transition.duration = 1000

        activity.apply {
            window.enterTransition = transition
        }
    }

    private fun exitTransition(activity: AppCompatActivity) {
        // Uses the same 1000 ms setup as the enter transition but slides toward the bottom; it is
        // installed just before finish in onBackPressed.
        val transition = Slide(Gravity.BOTTOM)
        transition.addTarget(binding.container)
        transition.interpolator =
            AnimationUtils.loadInterpolator(activity, android.R.interpolator.linear_out_slow_in)
        transition.duration = 1000

        activity.apply {
            window.exitTransition = transition
        }
    }

    /**
     * Observers
     */
    internal fun screenStateChanged(scanFAQScreenState: ScanFAQScreenState?): ActivityScanFaqBinding {
        // A null state is ignored and leaves the overlay as it was; Loading shows the overlay,
        // while Loaded and ProductError both hide it.
        scanFAQScreenState?.let {
            Logger.d("Error received on ScanFAQActivity $it")
            when (it) {
                is Loading -> {
                    binding.loadingOverlayActivity.visibility = View.VISIBLE
                }
                is Loaded -> {
                    binding.loadingOverlayActivity.visibility = View.GONE
                }
                is ProductError -> {
                    binding.loadingOverlayActivity.visibility = View.GONE
                }
            }
        }
        // Returns binding so the caller can chain on it; the return value is not used when called
        // as an observer.
        return binding
    }

    /**
     * UI
     */
    override fun setToolbar(customToolbar: Toolbar?) {
        // Hides the current action bar first, then installs the given toolbar or, when null, falls
        // back to the layout's own toolbar.
        supportActionBar?.hide()
        setSupportActionBar(customToolbar ?: binding.toolbar)
    }

    private fun setupUI() {
        // Calls startScanFAQFragment with the fragment's companion object as receiver, while this
        // activity stays in scope as the outer receiver.
        with(AddDeviceScanQRFAQSelectProductFragment) { startScanFAQFragment() }
    }

    override fun onBackPressed() {
        // With exactly one back-stack entry the right side is not evaluated; otherwise the
        // activity closes when the last attached fragment's simple class name matches the
        // select-product fragment.
        if (supportFragmentManager.backStackEntryCount == 1 ||
            supportFragmentManager.fragments.last().javaClass.simpleName == AddDeviceScanQRFAQSelectProductFragment::class.java.simpleName
        ) {
            // Installs the slide-down transition before finish so it applies when the window
            // leaves.
            exitTransition(this)
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            // Delegate back navigation to the visible fragment
            supportFragmentManager.fragments
                .firstOrNull { it.isVisible && it is BaseFragment }
                ?.let { it as? BaseFragment }
                ?.onBackPressed()
        }
    }

    /**
     *
     * Lifecycle
     *
     */

    override fun onCreate(savedInstanceState: Bundle?) {

        ActivityContextProviderForMockBuilds.setContextProviderForMockBuild(this)

        // Injection runs before super.onCreate and before viewModelFactory is read to build the
        // view model.
        SmartlifeApplication.instance
            .applicationComponent
            .inject(this)

        super.onCreate(savedInstanceState)

        // Inflated before the toolbar, observers, setupUI and enterTransition, since each of them
        // reads binding.
        binding = ActivityScanFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /*Layout*/
        setSupportActionBar(binding.toolbar)

        /*Observers*/
        model = ViewModelProvider(this, viewModelFactory).get(FAQProductViewModel::class.java) /*VIEW MODEL*/

        // Sends each screenState value to screenStateChanged.
        observe(model.screenState, ::screenStateChanged)
        /*UI*/
        setupUI()
        enterTransition(this)
    }

    /**
     * Routes the toolbar up arrow through the same logic as the system back button and always
     * reports it as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
