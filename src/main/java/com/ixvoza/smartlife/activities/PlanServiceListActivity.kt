/*
 * Runs a plan-services screen flow for one device, where a navigation view model's current-screen
 * state decides whether to show the services list fragment, launch a child screen, or finish with
 * a result. The device, addons and services come from intent extras and are handed to the view
 * model in onCreate together with any saved state, and onSaveInstanceState writes the view model
 * back out. Results from DevicePlanActivity arrive in onActivityResult and either pass a support
 * request on to this activity's caller or close the flow. Back presses and the toolbar home button
 * both go through the view model instead of finishing directly.
 */
package com.ixvoza.smartlife.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import com.ixvoza.smartlife.R
import com.ixvoza.smartlife.SmartlifeApplication
import com.ixvoza.smartlife.addons.AddonsRouter
import com.ixvoza.smartlife.appfoundation.activity.SessionActivity
import com.ixvoza.smartlife.appfoundation.utils.ActivityContextProviderForMockBuilds
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.common.toArrayList
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.databinding.ActivityPlanServiceListBinding
import com.ixvoza.smartlife.planservices.core.ProductType
import com.ixvoza.smartlife.planservices.ui.PlanServiceListFragment
import com.ixvoza.smartlife.planservices.ui.viewmodel.PlanServiceNavigationViewModel
import com.ixvoza.smartlife.planservices.ui.viewmodel.PlanServiceNavigationViewModel.Screen
import androidx.lifecycle.ViewModelProvider

class PlanServiceListActivity : SessionActivity() {

    private lateinit var viewModel: PlanServiceNavigationViewModel
    private lateinit var binding: ActivityPlanServiceListBinding

    /**
     * These are read lazily, first in onCreate when the view model is initialised; a missing extra
     * makes the non-null cast throw at that point.
     */
    private val device: DeviceDetails by lazy { intent.getParcelableExtra<Parcelable>(EXTRA_DEVICE) as DeviceDetails }
    private val addons: ArrayList<MyAddon> by lazy { intent.getParcelableArrayListExtra<MyAddon>(EXTRA_MY_ADDONS) as ArrayList<MyAddon> }
    private val services: ArrayList<AddonService> by lazy { intent.getParcelableArrayListExtra<AddonService>(EXTRA_SERVICES) as ArrayList<AddonService> }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Logger.d("onActivityResult $resultCode")

        // A support request from the child is copied into a new result for this activity's own
        // caller, so it travels up one more level before the flow closes.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data?.hasExtra("shouldOpenSupport") == true) {
            val goToAssistanceIntent = Intent()
            goToAssistanceIntent.putExtra("shouldOpenSupport", true)
            setResult(Activity.RESULT_OK, goToAssistanceIntent)

            viewModel.finish()
        } else if (requestCode == REQUEST_CODE && resultCode == SUCCESS_RESULT) {
            viewModel.finish()
        }
    }

    override fun onBackPressed() {
        viewModel.back()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityContextProviderForMockBuilds.setContextProviderForMockBuild(this)
        SmartlifeApplication.instance.applicationComponent.inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivityPlanServiceListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        UiUtils.setupActionBar(this) {
            setHasOwnActionBar(binding.toolbar)
            setFragmentID(R.id.fragmentContainer)
        }

        // Fetched under an explicit key, so any lookup in this activity's store with the same key
        // and class returns this same instance.
        viewModel = ViewModelProvider(this).get("NavigableViewModel", PlanServiceNavigationViewModel::class.java)
        // init runs before the observer is attached, so the extras and any restored state are in
        // place before the first screen state is delivered.
        viewModel.init(device, addons, services, savedInstanceState)

        viewModel.currentScreen.observe(this) {
            Logger.d("Received current screen state $it")

            when (it) {
                Screen.SERVICES -> {
                    val fragment = PlanServiceListFragment.newInstance(fragmentFactory)

                    val oldFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
                    Logger.d("Current screen changed to $it $oldFragment $fragment")

                    // LiveData delivers SERVICES again when the observer restarts, and this check
                    // keeps an existing list fragment instead of replacing it with a fresh one.
                    if (oldFragment?.javaClass != fragment.javaClass) {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragmentContainer, fragment)
                            .commit()
                    }
                }
                Screen.DEVICE -> {
                    // back() moves the state off DEVICE before launching, so it is not handled
                    // again when the observer restarts; the second half of action must be set or
                    // the !! throws.
                    viewModel.back()
                    startActivityForResult(
                        DevicePlanActivity.newIntent(this, device, viewModel.action!!.second!!),
                        REQUEST_CODE
                    )
                }
                Screen.ADDONS -> {
                    viewModel.back()

                    val navigator = Navigator(
                        supportFragmentManager,
                        R.id.fragmentContainer
                    )

                    // The addon flow runs inside this activity's fragment container; action's
                    // first half must be a ProductType.Addon or the cast throws.
                    AddonsRouter.startAddonPlanFlow(
                        navigator,
                        this,
                        (viewModel.action!!.first as ProductType.Addon).myAddon,
                        viewModel.action!!.second!!
                    )
                }
                Screen.CUSTOMER_CARE -> {
                    // Same result shape as in onActivityResult, so the caller handles both paths
                    // alike.
                    val intent = Intent()
                    intent.putExtra("shouldOpenSupport", true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                Screen.CLOSE -> finish()
                else -> {}
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Routing home through onBackPressed keeps both back actions on viewModel.back().
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the savedInstanceState passed to init, so the view model's state survives
        // recreation.
        viewModel.writeTo(outState)
    }

    companion object {
        private const val EXTRA_DEVICE = "extra_device"
        private const val EXTRA_MY_ADDONS = "extra_my_addons"
        private const val EXTRA_SERVICES = "extra_services"

        /**
         * REQUEST_CODE tags the DevicePlanActivity launch; a SUCCESS_RESULT from that child closes
         * this flow.
         */
        const val REQUEST_CODE = 100
        const val SUCCESS_RESULT = 200
        const val BACK_RESULT = 304

        /**
         * The lists are converted to ArrayList because putParcelableArrayListExtra only accepts
         * ArrayList.
         */
        fun newIntent(context: Context, device: DeviceDetails, myAddons: List<MyAddon>, services: List<AddonService>): Intent =
            Intent(context, PlanServiceListActivity::class.java)
                .putExtra(EXTRA_DEVICE, device)
                .putParcelableArrayListExtra(EXTRA_MY_ADDONS, myAddons.toArrayList())
                .putParcelableArrayListExtra(EXTRA_SERVICES, services.toArrayList())
    }
}
